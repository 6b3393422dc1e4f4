/*
 * Stand-in for the app's servers (the news API, the sports engine, the match service, SSO,
 * predictions, mercato, the sponsorship dashboard, images and the other hosts the app reads),
 * which can't be had here. One small HTTP server answers all of them from the JSON files of a
 * data folder plus what the app sends, kept in memory; a gRPC port streams live match updates.
 *
 *   java stubs.server.StubServer <http port> <data folder> [grpc port]
 *   StubServer.start(0, dataDir)  -> a running server on a free port (tests)
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {

    private final HttpServer http;
    private final Data data;
    private final Security security;
    private final ContentApi content;
    private final SportsApi sports;
    private final AccountApi account;
    private final OtherHosts other;
    private final LiveUpdates live;

    private StubServer(int port, Path dataDir, int grpcPort) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        data = new Data(dataDir, base);
        security = new Security(data);
        content = new ContentApi(data);
        sports = new SportsApi(data);
        account = new AccountApi(data, security);
        other = new OtherHosts(data);
        live = grpcPort >= 0 ? new LiveUpdates(data, grpcPort) : null;
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        data.watch();
    }

    /** A running server: its base URL (ends in '/'), its ports, and stop(). */
    public static final class Handle {
        private final StubServer server;

        private Handle(StubServer server) {
            this.server = server;
        }

        public String baseUrl() {
            return server.data.base;
        }

        public int port() {
            return server.http.getAddress().getPort();
        }

        /** The gRPC port, or -1 when no live-update service was started. */
        public int grpcPort() {
            return server.live == null ? -1 : server.live.port();
        }

        public Data data() {
            return server.data;
        }

        public void stop() {
            server.http.stop(0);
            server.data.stop();
            if (server.live != null) server.live.stop();
        }
    }

    /** Starts the HTTP server (port 0 = a free one) without the gRPC service. */
    public static Handle start(int port, Path dataDir) throws IOException {
        return new Handle(new StubServer(port, dataDir, -1));
    }

    /** Starts the HTTP server and the gRPC live-update service (grpcPort 0 = a free one). */
    public static Handle start(int port, Path dataDir, int grpcPort) throws IOException {
        return new Handle(new StubServer(port, dataDir, grpcPort));
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: StubServer <http port> <data folder> [grpc port]");
            System.exit(2);
        }
        int grpc = args.length > 2 ? Integer.parseInt(args[2]) : -1;
        Handle h = start(Integer.parseInt(args[0]), Paths.get(args[1]), grpc);
        System.out.println("stub server on " + h.baseUrl() + " data " + Paths.get(args[1]).toAbsolutePath()
                + (h.grpcPort() > 0 ? ", gRPC live updates on port " + h.grpcPort() : ""));
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ dispatch

    private void handle(HttpExchange ex) throws IOException {
        Req req;
        try {
            req = new Req(ex);
        } catch (RuntimeException e) {
            send(ex, 400, "application/json", Json.err("bad request").getBytes(StandardCharsets.UTF_8));
            return;
        }
        Object out;
        int code = 200;
        try {
            out = route(req);
        } catch (HttpError e) {
            code = e.code;
            out = e.body != null ? e.body : Json.err(e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            out = Json.err(String.valueOf(e));
        }
        if (out instanceof Raw) {
            Raw r = (Raw) out;
            send(ex, r.code != 0 ? r.code : code, r.type, r.bytes);
        } else {
            String text = out instanceof JsonElement ? data.render((JsonElement) out) : String.valueOf(out);
            send(ex, code, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object route(Req r) {
        if (r.seg.isEmpty()) return Json.obj("name", "stub server", "base", data.base);
        String first = r.seg.get(0).toLowerCase(Locale.ROOT);
        List<String> rest = r.seg.subList(1, r.seg.size());
        switch (first) {
            case "api":
                if (!isOpenContentPath(rest)) security.checkHmac(r);
                return content.handle(r, rest);
            case "sportsengine":
                if (!(rest.size() == 2 && rest.get(0).equalsIgnoreCase("oauth"))) security.checkSportsToken(r);
                return sports.sportsEngine(r, rest, security);
            case "matchservice":
                security.checkMatchService(r);
                return sports.matchService(r, rest);
            case "mercato":
                return sports.mercato(r, rest);
            case "predict":
                return sports.predict(r, rest, security);
            case "sso":
                return account.handle(r, rest);
            case "sponsorship":
                return other.sponsorship(r, rest);
            case "images":
                return other.image(rest);
            case "media":
                return other.media(rest);
            case "admin":
                return adminRoute(r, rest);
            default:
                return other.handle(r, r.seg);
        }
    }

    private static boolean isOpenContentPath(List<String> rest) {
        if (rest.isEmpty()) return true;
        String p0 = rest.get(0).toLowerCase(Locale.ROOT);
        String last = rest.get(rest.size() - 1).toLowerCase(Locale.ROOT);
        return (p0.equals("time") && last.equals("getservertime"))
                || p0.equals("mobileappresources") || p0.equals("assets") || p0.equals("purchase-tracker");
    }

    /** Small write API for tests and tries: change a match and push it to live-update streams. */
    private Object adminRoute(Req r, List<String> rest) {
        if (rest.size() == 2 && rest.get(0).equalsIgnoreCase("matches") && r.method.equals("POST")) {
            return data.updateMatch(Json.toInt(rest.get(1)), Json.parseObject(r.bodyText()));
        }
        if (rest.size() == 1 && rest.get(0).equalsIgnoreCase("reload") && r.method.equals("POST")) {
            data.reload();
            return Json.obj("reloaded", true);
        }
        throw HttpError.notFound("no admin route " + r.path);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean empty = code == 204 || ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(code, empty ? -1 : body.length);
        if (!empty) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
        ex.close();
    }

    // ------------------------------------------------------------------ request / response types

    /** One request: method, decoded path segments, query parameters, headers and body. */
    public static final class Req {
        public final String method;
        public final String path;
        public final String rawUri;
        public final List<String> seg = new ArrayList<>();
        public final Map<String, List<String>> query = new LinkedHashMap<>();
        public final HttpExchange ex;
        public final byte[] body;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            rawUri = ex.getRequestURI().getRawPath()
                    + (ex.getRequestURI().getRawQuery() != null ? "?" + ex.getRequestURI().getRawQuery() : "");
            path = decode(ex.getRequestURI().getRawPath(), false);
            for (String s : ex.getRequestURI().getRawPath().split("/")) {
                if (!s.isEmpty()) seg.add(decode(s, false));
            }
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String part : q.split("&")) {
                    if (part.isEmpty()) continue;
                    int eq = part.indexOf('=');
                    String k = decode(eq < 0 ? part : part.substring(0, eq), true).trim();
                    String v = eq < 0 ? "" : decode(part.substring(eq + 1), true);
                    query.computeIfAbsent(k.toLowerCase(Locale.ROOT), x -> new ArrayList<>()).add(v);
                }
            }
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
        }

        private static String decode(String s, boolean plusIsSpace) {
            if (!plusIsSpace) s = s.replace("+", "%2B");
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (Exception e) {
                return s;
            }
        }

        /** Query parameter by case-insensitive name (first value), or null. */
        public String q(String name) {
            List<String> v = query.get(name.toLowerCase(Locale.ROOT));
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        public List<String> qAll(String name) {
            List<String> v = query.get(name.toLowerCase(Locale.ROOT));
            return v == null ? List.of() : v;
        }

        public int qInt(String name, int def) {
            String v = q(name);
            if (v == null || v.trim().isEmpty()) return def;
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw HttpError.badRequest("bad number for " + name + ": " + v);
            }
        }

        /** All values of the named parameter(s), split on commas, as ints. */
        public List<Integer> qInts(String... names) {
            List<Integer> out = new ArrayList<>();
            for (String n : names) {
                for (String v : qAll(n)) {
                    for (String p : v.split(",")) {
                        if (!p.trim().isEmpty()) out.add(Json.toInt(p.trim()));
                    }
                }
            }
            return out;
        }

        public String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        public List<String> headers(String name) {
            List<String> v = ex.getRequestHeaders().get(name);
            return v == null ? List.of() : v;
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** Form fields of an x-www-form-urlencoded body, names lower-cased. */
        public Map<String, String> form() {
            Map<String, String> m = new LinkedHashMap<>();
            for (String part : bodyText().split("&")) {
                if (part.isEmpty()) continue;
                int eq = part.indexOf('=');
                String k = decode(eq < 0 ? part : part.substring(0, eq), true);
                m.put(k.toLowerCase(Locale.ROOT), eq < 0 ? "" : decode(part.substring(eq + 1), true));
            }
            return m;
        }

        /** The URL as the client wrote it (scheme, Host header, raw path and query). */
        public String fullUrl() {
            String host = header("Host");
            return "http://" + (host != null ? host : "127.0.0.1") + rawUri;
        }
    }

    /** A non-JSON answer (an image, a page, a bare value). */
    public static final class Raw {
        final int code;
        final String type;
        final byte[] bytes;

        Raw(int code, String type, byte[] bytes) {
            this.code = code;
            this.type = type;
            this.bytes = bytes;
        }

        static Raw text(String type, String text) {
            return new Raw(0, type, text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** An HTTP error with its status code; the body is {"Message": ...} unless given. */
    public static final class HttpError extends RuntimeException {
        final int code;
        final Object body;

        HttpError(int code, String message, Object body) {
            super(message);
            this.code = code;
            this.body = body;
        }

        static HttpError notFound(String message) {
            return new HttpError(404, message, null);
        }

        static HttpError badRequest(String message) {
            return new HttpError(400, message, null);
        }

        static HttpError unauthorized(String message) {
            return new HttpError(401, message, null);
        }

        static HttpError of(int code, String message) {
            return new HttpError(code, message, null);
        }
    }
}
