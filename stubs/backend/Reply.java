/*
 * Stand-in for the app's backend server: the reply envelope the app's beans read,
 * {"status":200,"error_code":"0","result":"...","data":"<JSON string>"}; data is JSON written
 * into a string, which the app parses a second time into its RespBean classes.
 */
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

final class Reply {

    final int status;
    final String errorCode;
    final String result;
    /** Already JSON text, or null. */
    final String data;
    /** Top-level keys besides the envelope (the calls whose beans read only "code"). */
    final Map<String, Object> extra = new LinkedHashMap<>();

    private Reply(int status, String errorCode, String result, String data) {
        this.status = status;
        this.errorCode = errorCode;
        this.result = result;
        this.data = data;
    }

    static Reply of(int status, String errorCode, String result, Object data) {
        return new Reply(status, errorCode, result, data == null ? null : Json.write(data));
    }

    /** Success: status 200, error_code "0". */
    static Reply ok(String result, Object data) {
        return of(200, "0", result, data);
    }

    /** Success with nothing to hand back: data is an empty object. */
    static Reply ok(String result) {
        return of(200, "0", result, new LinkedHashMap<>());
    }

    /** Failure: the app shows result. */
    static Reply fail(int status, String result) {
        return new Reply(status, "1", result, null);
    }

    static Reply notFound(String result) {
        return fail(404, result);
    }

    static Reply bad(String result) {
        return fail(400, result);
    }

    /** A JSON object from key, value pairs, in that order. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    String toJson() {
        Map<String, Object> o = obj("status", status, "error_code", errorCode, "result", result, "data", data);
        o.putAll(extra);
        return Json.write(o);
    }
}
