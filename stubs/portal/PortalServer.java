/*
 * Stand-in for the news portal's server, which can't be had here: its HTTP API (the paths of the
 * app's Retrofit services) and the JSON files it publishes (channel lists, channel versions,
 * carousels, site and advert files ...). A small working server on the JDK's
 * com.sun.net.httpserver that answers those paths from the data of seed.json beside it and keeps
 * what the app posts (in memory, for as long as it runs). Only the paths that the app's code calls
 * are answered; any other path gets 404.
 *
 * Start: PortalServer.start(port) (0 takes a free port) and stop(), or its main method:
 *   java -cp target/classes:<gson jar> portal.PortalServer [port] [seed file]
 */
package portal;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PortalServer {

    /** Where the seed data is looked for when no file is named (the build runs from the root). */
    public static final String DEFAULT_SEED = "stubs/portal/seed.json";

    /** One request: its path, its parameters (query, form, JSON or multipart fields) and files. */
    public static final class Req {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> vars = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public String body = "";

        Req(String method, String path) {
            this.method = method;
            this.path = path;
        }

        /** A parameter, or null when it is missing or empty. */
        public String p(String name) {
            String v = params.get(name);
            if (v == null) {
                v = vars.get(name);
            }
            return v == null || v.isEmpty() ? null : v;
        }

        public String p(String name, String fallback) {
            String v = p(name);
            return v == null || v.isEmpty() ? fallback : v;
        }

        public int i(String name, int fallback) {
            try {
                return Integer.parseInt(p(name, String.valueOf(fallback)).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    /** Answers one path: a JsonElement (sent as JSON), a String (text), byte[] (a file), or null (404). */
    public interface Handler {
        Object answer(Req req) throws Exception;
    }

    private final Map<String, Handler> exact = new LinkedHashMap<>();
    private final List<Object[]> patterns = new ArrayList<>();
    private final PortalData data;
    private HttpServer http;
    private StorageRoutes storage;
    private ExecutorService executor;

    private PortalServer(PortalData data) {
        this.data = data;
        ContentRoutes.register(this, data);
        UserRoutes.register(this, data);
        MediaRoutes.register(this, data);
        LiveRoutes.register(this, data);
        ServiceRoutes.register(this, data);
        RftRoutes.register(this, data);
        PostRoutes.register(this, data);
        SignInRoutes.register(this, data);
    }

    /** Starts on loopback with the seed of {@link #DEFAULT_SEED}; port 0 takes a free port. */
    public static PortalServer start(int port) throws IOException {
        return start(port, new File(DEFAULT_SEED));
    }

    public static PortalServer start(int port, File seed) throws IOException {
        PortalServer server = new PortalServer(PortalData.load(seed));
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "portal-server");
            t.setDaemon(true);
            return t;
        });
        server.http.setExecutor(server.executor);
        server.http.createContext("/", server::serve);
        server.storage = StorageRoutes.register(server, server.data);
        server.http.start();
        server.data.setBaseUrl(server.baseUrl());
        return server;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        try {
            storage.close();
        } catch (IOException e) {
            // already closed
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:port/ : the base address the app's setting is pointed at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The last verification code the server sent to this phone (what the user would read in an SMS). */
    public String codeSentTo(String phone) {
        return data.codeSentTo(phone);
    }

    public PortalData data() {
        return data;
    }

    void on(String path, Handler handler) {
        if (path.contains("{")) {
            List<String> names = new ArrayList<>();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+?)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(path.substring(last)));
            patterns.add(new Object[]{Pattern.compile(regex.toString()), names, handler});
        } else {
            exact.put(path, handler);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            java.net.URI uri = exchange.getRequestURI();
            // An address with a doubled slash ("//upload/...") reads as an authority and a path.
            String rawPath = uri.getScheme() == null && uri.getRawAuthority() != null
                    ? "/" + uri.getRawAuthority() + uri.getRawPath() : uri.getRawPath();
            String path = rawPath.replaceAll("/{2,}", "/");
            path = decode(path.startsWith("/") ? path.substring(1) : path);
            Req req = new Req(exchange.getRequestMethod(), path);
            exchange.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.get(0)));
            parseForm(exchange.getRequestURI().getRawQuery(), req.params);
            readBody(exchange, req);
            Handler handler = exact.get(path);
            if (handler == null) {
                for (Object[] p : patterns) {
                    Matcher m = ((Pattern) p[0]).matcher(path);
                    if (m.matches()) {
                        @SuppressWarnings("unchecked")
                        List<String> names = (List<String>) p[1];
                        for (int i = 0; i < names.size(); i++) {
                            req.vars.put(names.get(i), m.group(i + 1));
                        }
                        handler = (Handler) p[2];
                        break;
                    }
                }
            }
            Object answer;
            synchronized (data) {
                answer = handler == null ? null : handler.answer(req);
            }
            if (answer == null) {
                JsonObject notFound = new JsonObject();
                notFound.addProperty("status", 404);
                notFound.addProperty("msg", "not found: /" + path);
                send(exchange, 404, "application/json; charset=utf-8", notFound.toString().getBytes(StandardCharsets.UTF_8));
            } else if (answer instanceof byte[]) {
                send(exchange, 200, path.endsWith(".zip") ? "application/zip" : "application/octet-stream", (byte[]) answer);
            } else if (answer instanceof JsonElement) {
                send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, path.endsWith(".html") ? "text/html; charset=utf-8" : "text/plain; charset=utf-8",
                        answer.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            JsonObject error = new JsonObject();
            error.addProperty("status", 500);
            error.addProperty("msg", String.valueOf(e));
            send(exchange, 500, "application/json; charset=utf-8", error.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void readBody(HttpExchange exchange, Req req) throws IOException {
        byte[] bytes;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            bytes = out.toByteArray();
        }
        if (bytes.length == 0) {
            return;
        }
        String type = req.headers.getOrDefault("content-type", "");
        if (type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (m.find()) {
                parseMultipart(bytes, m.group(1), req);
            }
            return;
        }
        req.body = new String(bytes, StandardCharsets.UTF_8);
        String text = req.body.trim();
        if (type.contains("json") || text.startsWith("{")) {
            try {
                JsonElement json = JsonParser.parseString(text);
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        JsonElement v = e.getValue();
                        req.params.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                }
                return;
            } catch (RuntimeException notJson) {
                // read as a form below
            }
        }
        parseForm(req.body, req.params);
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            into.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req req) {
        byte[] marker = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, marker, 0);
        while (pos >= 0) {
            int start = pos + marker.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, marker, start);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int contentEnd = next - 2;
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, contentEnd));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            String field = name.find() ? name.group(1) : "file";
            if (file.find()) {
                // a second file of a name already sent (two photos of one name) is kept beside it
                String base = file.group(1).isEmpty() ? field : file.group(1);
                String key = base;
                for (int n = 2; req.files.containsKey(key); n++) {
                    key = n + "_" + base;
                }
                req.files.put(key, content);
                req.params.merge(field, file.group(1).isEmpty() ? "" : key, (a, b) -> a + "," + b);
            } else {
                req.params.put(field, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File seed = new File(args.length > 1 ? args[1] : DEFAULT_SEED);
        PortalServer server = start(port, seed);
        System.out.println("portal stand-in serving " + seed + " at " + server.baseUrl());
        Thread.currentThread().join();
    }
}
