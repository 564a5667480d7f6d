// Stand-in for the self-care server, for tests and the start command: a small HTTP server on
// 127.0.0.1 (JDK com.sun.net.httpserver) that serves the app's CustomerApi and VersionApi, the
// card-payment bank page and the bill documents, from the in-memory State.
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    static final String API = "/hybris/selfcare/b2c/v1/";
    /** user/* calls that work without a session: log-in and the password-recovery steps. */
    static final Set<String> PUBLIC = Set.of("user/app/authorization", "user/password/forgottenpassword",
            "user/password/token", "user/password/reset");

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final ExecutorService executor;
    private final State state;
    private final Map<String, Api.Handler> routes;

    private StubServer(HttpServer http, State state) {
        this.http = http;
        this.state = state;
        this.routes = new Api(state).routes();
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "selfcare-stub");
            t.setDaemon(true);
            return t;
        });
        http.createContext("/", this::handle);
        http.setExecutor(executor);
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with the seed named by -Dstubs.seed or stubs/seed.json. */
    public static StubServer start(int port) throws IOException {
        return start(port, Path.of(System.getProperty("stubs.seed", "stubs/seed.json")));
    }

    public static StubServer start(int port, Path seed) throws IOException {
        StubServer server = new StubServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0), State.load(seed));
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the app's selfcare.host setting. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public State state() {
        return state;
    }

    /** The latest SMS code or e-mail token "sent" to a phone number or e-mail address, or null. */
    public String lastCode(String to) {
        synchronized (state) {
            return state.lastCode(to);
        }
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Self-care stub server on " + server.url() + "  (run the app with -Dselfcare.host=" + server.url() + ")");
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        Object result;
        try {
            Req r = new Req(ex);
            String path = ex.getRequestURI().getPath();
            String key;
            if (path.startsWith(API)) {
                String sub = path.substring(API.length());
                key = ex.getRequestMethod() + " " + sub;
                if (!routes.containsKey(key) && sub.contains("/")) {
                    key = ex.getRequestMethod() + " " + sub.substring(0, sub.lastIndexOf('/') + 1) + "*";
                    r.param = sub.substring(sub.lastIndexOf('/') + 1);
                }
                synchronized (state) {
                    r.user = state.userForToken(ex.getRequestHeaders().getFirst("Authorization"));
                    if (sub.startsWith("user/") && !PUBLIC.contains(sub) && r.user == null) {
                        throw new Fail(401, "InvalidTokenError", "Nevažeća ili istekla sesija");
                    }
                }
            } else {
                key = ex.getRequestMethod() + " " + path;
            }
            Api.Handler h = routes.get(key);
            if (h == null) throw new Fail(404, "NotFoundError", "Nepoznata adresa: " + ex.getRequestMethod() + " " + path);
            synchronized (state) {
                result = h.handle(r);
            }
        } catch (Fail f) {
            JsonObject error = Json.obj("type", f.type, "message", f.getMessage());
            // Both readers are served: {"errors":[...]} (ResponseHandler) and a bare Error (ListingLoader).
            JsonObject body = Json.obj("errors", List.of(error), "type", f.type, "message", f.getMessage());
            result = new Raw(f.status, "application/json", body.toString(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            result = new Raw(500, "application/json", Json.obj("errors", List.of(Json.obj("type", "ServerError",
                    "message", String.valueOf(e))), "type", "ServerError").toString(), null);
        }
        Raw raw = result instanceof Raw x ? x
                : new Raw(200, "application/json", result == null ? "" : GSON.toJson((JsonElement) result), null);
        byte[] bytes = raw.body().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", raw.type() + "; charset=utf-8");
        if (raw.location() != null) ex.getResponseHeaders().set("Location", raw.location());
        boolean empty = bytes.length == 0 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(raw.status(), empty ? -1 : bytes.length);
        if (!empty) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }

    /** A refused request: HTTP status plus the error type and message the app shows. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String type;

        Fail(int status, String type, String message) {
            super(message);
            this.status = status;
            this.type = type;
        }
    }

    /** A non-JSON or non-200 answer (HTML page, redirect, 201 without body). */
    record Raw(int status, String type, String body, String location) {}

    /** One request: query, form, multipart and JSON body readers, and the signed-in user. */
    static final class Req {
        final HttpExchange ex;
        final byte[] bytes;
        final Map<String, String> query;
        JsonObject user;
        String param;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            this.bytes = ex.getRequestBody().readAllBytes();
            this.query = decode(ex.getRequestURI().getRawQuery());
        }

        static Map<String, String> decode(String encoded) {
            Map<String, String> out = new LinkedHashMap<>();
            if (encoded == null || encoded.isEmpty()) return out;
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                out.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            return out;
        }

        String host() {
            String h = ex.getRequestHeaders().getFirst("Host");
            return "http://" + (h != null ? h : "127.0.0.1:" + ex.getLocalAddress().getPort());
        }

        String q(String name) {
            return query.get(name);
        }

        /** A required, non-blank query parameter. */
        String need(String name) {
            String v = query.get(name);
            if (v == null || v.isBlank()) throw new Fail(400, "ValidationError", "Nedostaje parametar " + name);
            return v.trim();
        }

        Map<String, String> form() {
            return decode(new String(bytes, StandardCharsets.UTF_8));
        }

        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // falls through to the refusal below
            }
            throw new Fail(400, "ValidationError", "Tijelo zahtjeva nije ispravan JSON objekat");
        }

        /** multipart/form-data: text parts by name; file parts as "name" -> "filename:size". */
        Map<String, String> parts() {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type == null || !type.contains("boundary=")) throw new Fail(400, "ValidationError", "Očekuje se multipart zahtjev");
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim();
            String body = new String(bytes, StandardCharsets.ISO_8859_1);
            Map<String, String> out = new LinkedHashMap<>();
            int files = 0;
            for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String value = part.substring(split + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                String name = attribute(head, "name");
                String file = attribute(head, "filename");
                if (file != null) out.put("file" + files++, file + ":" + value.length());
                else if (name != null) out.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
            return out;
        }

        private static String attribute(String head, String name) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }
    }

    /** Compact JSON building: obj("a", 1, "b", List.of(...)); nulls are left out when written. */
    static final class Json {
        static JsonObject obj(Object... keyValues) {
            JsonObject o = new JsonObject();
            for (int i = 0; i < keyValues.length; i += 2) o.add((String) keyValues[i], of(keyValues[i + 1]));
            return o;
        }

        static JsonElement of(Object v) {
            if (v == null) return JsonNull.INSTANCE;
            if (v instanceof JsonElement e) return e;
            if (v instanceof String s) return new JsonPrimitive(s);
            if (v instanceof Number n) return new JsonPrimitive(n);
            if (v instanceof Boolean b) return new JsonPrimitive(b);
            if (v instanceof Collection<?> c) {
                JsonArray a = new JsonArray();
                c.forEach(x -> a.add(of(x)));
                return a;
            }
            throw new IllegalArgumentException("not JSON: " + v);
        }
    }
}
