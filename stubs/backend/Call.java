/*
 * Stand-in for the app's backend server: one request as the handlers see it. The call name (the
 * query's leading name, e.g. "Login"), the text fields (form body, FormBody or multipart text
 * parts, all decoded) and the files of a multipart body.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Call {

    static final class FilePart {
        String name, fileName, contentType;
        byte[] bytes;
    }

    final String name;
    final Map<String, String> fields = new LinkedHashMap<>();
    final List<FilePart> files = new ArrayList<>();

    Call(String name) {
        this.name = name;
    }

    /** The field as sent, or null when it was not sent. */
    String get(String key) {
        return fields.get(key);
    }

    /** The field trimmed, or "" when it was not sent. */
    String opt(String key) {
        String v = fields.get(key);
        return v == null ? "" : v.trim();
    }

    boolean has(String key) {
        return fields.containsKey(key);
    }
}
