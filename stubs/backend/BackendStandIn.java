/*
 * Stand-in for the app's backend server: a small HTTP server on 127.0.0.1 answering the app's
 * appController.do?Name / appChatController.do?Name calls from an in-memory store.
 * Start: java -cp target/classes backend.BackendStandIn [port]   (port 0 or none: a free one;
 * prints "Backend stand-in listening on http://127.0.0.1:PORT/"). SMS codes are printed on
 * stdout ("SMS code for PHONE: CODE") and kept for lastCode(phone).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStandIn {

    /** One call: reads what the app sent, changes the store, answers the envelope. */
    interface Handler {
        Reply handle(Store store, Call call);
    }

    private static final Map<String, Handler> HANDLERS = new HashMap<>();

    static {
        AccountHandlers.register(HANDLERS);
        SchoolHandlers.register(HANDLERS);
        SocialHandlers.register(HANDLERS);
        CircleHandlers.register(HANDLERS);
        ActivityHandlers.register(HANDLERS);
    }

    private static HttpServer server;
    private static ExecutorService executor;
    private static Store store;

    private BackendStandIn() {
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        int bound = start(port);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + bound + "/");
    }

    /** Starts the server with an empty store on 127.0.0.1:port (0: a free port); answers the bound port. */
    public static synchronized int start(int port) throws IOException {
        if (server != null) {
            stop();
        }
        store = new Store();
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.createContext("/", BackendStandIn::serve);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        s.setExecutor(executor);
        s.start();
        server = s;
        int bound = s.getAddress().getPort();
        store.baseUrl = "http://127.0.0.1:" + bound + "/";
        return bound;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
    }

    /** The last SMS code made for the phone (sign-up or password reset), or null. */
    public static String lastCode(String phone) {
        Store s = store;
        if (s == null) return null;
        synchronized (s) {
            return s.lastCodes.get(phone);
        }
    }

    /** The join password of a class (told to its creator on stdout when the class is made), or null. */
    public static String classPassword(String classId) {
        Store s = store;
        if (s == null) return null;
        synchronized (s) {
            Store.SchoolClass c = s.classes.get(classId);
            return c == null ? null : c.password;
        }
    }

    /** The operator's view of the reports received (each the fields sent, without a password), oldest first. */
    public static java.util.List<Map<String, String>> reports() {
        Store s = store;
        if (s == null) return new java.util.ArrayList<>();
        synchronized (s) {
            return new java.util.ArrayList<>(s.reports);
        }
    }

    /** Operator's switch: UserStatus of the account with this phone ("0" frozen, "1" normal). */
    public static boolean setUserStatus(String phone, String userStatus) {
        Store s = store;
        if (s == null) return false;
        synchronized (s) {
            Store.User u = s.userByPhone(phone);
            if (u == null) return false;
            u.userStatus = userStatus;
            return true;
        }
    }

    /** Operator's switch: AuditStatus of the account with this phone ("2" refused, "3" approved...). */
    public static boolean setAuditStatus(String phone, String auditStatus) {
        Store s = store;
        if (s == null) return false;
        synchronized (s) {
            Store.User u = s.userByPhone(phone);
            if (u == null) return false;
            u.auditStatus = auditStatus;
            return true;
        }
    }

    /**
     * The school's side: a news item of the university (news come from the school, no app call makes
     * them); url is the page's path on the app's host.
     */
    public static void addNews(String universityId, String title, String url) {
        Store s = store;
        if (s == null) return;
        synchronized (s) {
            Store.News n = new Store.News();
            n.id = s.newId();
            n.universityId = universityId;
            n.title = title;
            n.summary = "";
            n.image = "";
            n.urlPath = url;
            n.time = Store.now();
            s.news.add(n);
        }
    }

    /**
     * The school's side: an advert in the university's circle list (adverts come from the school, no app
     * call makes them); image is the picture's path on the app's host, link an http address or "".
     */
    public static void addAdvert(String universityId, String title, String image, String link, String text) {
        Store s = store;
        if (s == null) return;
        synchronized (s) {
            Store.Moment m = new Store.Moment();
            m.id = s.newId();
            m.userId = "";
            m.advertOf = universityId;
            m.title = title;
            m.link = link;
            m.content = text;
            m.time = Store.now();
            m.images.add(image);
            s.moments.put(m.id, m);
        }
    }

    // ---------------------------------------------------------------- HTTP

    private static void serve(HttpExchange ex) throws IOException {
        try {
            Store s = store;
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/upload/")) {
                Store.Upload up;
                synchronized (s) {
                    up = s.uploads.get(path.substring("/upload/".length()));
                }
                if (up == null) {
                    send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, up.contentType, up.bytes);
                }
                return;
            }
            String query = ex.getRequestURI().getRawQuery();
            String controller = path.substring(path.lastIndexOf('/') + 1);
            String name = query == null ? "" : query.split("[&=]", 2)[0];
            Handler h = HANDLERS.get(controller + "?" + name);
            if (h == null) {
                Reply r = Reply.notFound("no such call: " + controller + "?" + name);
                send(ex, 404, "application/json; charset=utf-8", r.toJson().getBytes(StandardCharsets.UTF_8));
                return;
            }
            Call call = new Call(name);
            if (query != null && query.contains("&")) {
                parseForm(query.substring(query.indexOf('&') + 1), call);
            }
            parseBody(ex, readAll(ex.getRequestBody()), call);
            Reply r;
            synchronized (s) {
                r = h.handle(s, call);
            }
            send(ex, 200, "application/json; charset=utf-8", r.toJson().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            Reply r = Reply.fail(500, "server error: " + e);
            send(ex, 500, "application/json; charset=utf-8", r.toJson().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");

    private static void parseBody(HttpExchange ex, byte[] body, Call call) {
        if (body.length == 0) return;
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            Matcher m = BOUNDARY.matcher(type);
            if (m.find()) {
                parseMultipart(body, m.group(1), call);
            }
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), call);
        }
    }

    /** a=1&b=%E4%B8%AD → fields, each name and value form-decoded once. */
    static void parseForm(String form, Call call) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            call.fields.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static final Pattern PART_NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern PART_FILE = Pattern.compile("filename=\"([^\"]*)\"");

    /** Text parts become fields; parts with a filename are kept as files. */
    private static void parseMultipart(byte[] body, String boundary, Call call) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next - 2; // CRLF before the next delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > end) {
                pos = next;
                continue;
            }
            String headers = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
            String partName = null, fileName = null, partType = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    Matcher n = PART_NAME.matcher(line);
                    if (n.find()) partName = n.group(1);
                    Matcher f = PART_FILE.matcher(line);
                    if (f.find()) fileName = f.group(1);
                } else if (lower.startsWith("content-type:")) {
                    partType = line.substring("content-type:".length()).trim();
                }
            }
            if (partName != null) {
                if (fileName != null) {
                    Call.FilePart fp = new Call.FilePart();
                    fp.name = partName;
                    fp.fileName = fileName;
                    fp.contentType = partType;
                    fp.bytes = content;
                    call.files.add(fp);
                } else {
                    call.fields.put(partName, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
