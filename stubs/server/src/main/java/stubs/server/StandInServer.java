/*
 * Stand-in for the app's REST server (the real one runs alarm monitoring and cannot be had).
 * Used by the tests, which start it in-process, and by the README's start command, which runs main.
 * JDK HttpServer + Gson; data lives in memory, loaded from an editable JSON seed file.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stand-in server: HTTP plumbing, routing, the three ways a request is authorised, and main.
 *
 * <p>Usage from a test: {@code StandInServer s = new StandInServer(seed); s.start(); s.getBaseUrl(); s.stop();}
 * (port 0 = a free port). The base URL has the app's shape, {@code http://127.0.0.1:<port>/NorthAmerica/V2/api/}.
 */
public final class StandInServer {

    /** How a route checks the caller. */
    enum Auth {
        /** No check (login, two-factor verify, SSO look-up). */
        NONE,
        /** {@code Authorization: Basic Bearer} (version check, two-factor resend). */
        BASIC,
        /** A live, verified session named by the {@code HQCookie} cookie. */
        SESSION
    }

    /** One route's work. Returns a JsonElement (sent as JSON), a byte[] or null (empty body). */
    interface Handler {
        Object handle(Call call);
    }

    /** A failed request: HTTP status plus a message sent as {"Message": ...}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static ApiError error(int status, String message) {
        return new ApiError(status, message);
    }

    /** One request as the handlers see it. */
    static final class Call {
        final String method;
        final String path;
        final JsonObject body;
        final Map<String, String> query;
        final Headers requestHeaders;
        final StandInServer server;
        Store.Session session;
        int status = 200;
        String contentType = "application/json; charset=utf-8";
        final List<String[]> responseHeaders = new ArrayList<>();

        Call(String method, String path, JsonObject body, Map<String, String> query, Headers headers, StandInServer server) {
            this.method = method;
            this.path = path;
            this.body = body;
            this.query = query;
            this.requestHeaders = headers;
            this.server = server;
        }

        void setCookie(String name, String value, long maxAgeSeconds) {
            String v = name + "=" + value + "; path=/; HttpOnly" + (maxAgeSeconds > 0 ? "; Max-Age=" + maxAgeSeconds : "");
            responseHeaders.add(new String[]{"Set-Cookie", v});
        }

        /** The value of cookie {@code name} from every Cookie header, or null. */
        String cookie(String name) {
            List<String> values = requestHeaders.get("Cookie");
            if (values == null) return null;
            String found = null;
            for (String header : values) {
                if (header == null) continue;
                for (String part : header.split(";")) {
                    int eq = part.indexOf('=');
                    if (eq > 0 && part.substring(0, eq).trim().equals(name)) {
                        found = part.substring(eq + 1).trim();
                    }
                }
            }
            return found;
        }

        Store store() {
            return server.store;
        }

        Store.Session session() {
            if (session == null) throw error(401, "Your session has expired. Please sign in again.");
            return session;
        }
    }

    private static final class Route {
        final Auth auth;
        final Handler handler;

        Route(Auth auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Store store;
    private final int requestedPort;
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;
    private ExecutorService executor;
    private boolean logRequests = Boolean.getBoolean("stubs.server.log");

    /** A server on a free port (chosen at start). */
    public StandInServer(Path seedFile) {
        this(seedFile, 0);
    }

    /** A server on {@code port}; 0 picks a free one at start. */
    public StandInServer(Path seedFile, int port) {
        this.store = Store.load(seedFile);
        this.requestedPort = port;
        store.baseUrlSupplier = this::getBaseUrl;
        AccountApi.register(this);
        SiteApi.register(this);
        ActivityApi.register(this);
        ContactApi.register(this);
        ServiceApi.register(this);
    }

    /** Creates and starts a server in one step. */
    public static StandInServer start(Path seedFile, int port) {
        StandInServer server = new StandInServer(seedFile, port);
        server.start();
        return server;
    }

    void route(String method, String path, Auth auth, Handler handler) {
        routes.put(key(method, path), new Route(auth, handler));
    }

    private static String key(String method, String path) {
        String p = path.trim();
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return method.toUpperCase(Locale.ROOT) + " " + p.trim().toLowerCase(Locale.ROOT);
    }

    public synchronized void start() {
        if (http != null) return;
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot open port " + requestedPort + ": " + e.getMessage(), e);
        }
        executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        executor.shutdownNow();
        http = null;
        executor = null;
    }

    public synchronized int getPort() {
        if (http == null) throw new IllegalStateException("Server not started");
        return http.getAddress().getPort();
    }

    /** {@code http://127.0.0.1:<port>/}. */
    public String getRootUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** {@code http://127.0.0.1:<port>/<region>/V2/api/}, the shape of the app's default base URL. */
    public String getBaseUrl() {
        return getRootUrl() + basePath().substring(1);
    }

    /** The in-memory data, for tests that want to look behind the API (e-mails sent, ids). */
    public Store getStore() {
        return store;
    }

    public void setLogRequests(boolean on) {
        this.logRequests = on;
    }

    private String basePath() {
        return "/" + store.region() + "/V2/api/";
    }

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        URI uri = ex.getRequestURI();
        // getPath decodes %20, so "Person/ChangePassword%20" arrives as "Person/ChangePassword ".
        String path = uri.getPath() == null ? "/" : uri.getPath();
        int status;
        byte[] out;
        String contentType = "application/json; charset=utf-8";
        List<String[]> extraHeaders = new ArrayList<>();
        try {
            String base = basePath();
            if (!path.toLowerCase(Locale.ROOT).startsWith(base.toLowerCase(Locale.ROOT))) {
                throw error(404, "Not found: " + path);
            }
            if (Store.b(store.setting("maintenance"), "active", false)) {
                throw error(503, Store.s(store.setting("maintenance"), "message"));
            }
            String rel = path.substring(base.length());
            Route route = routes.get(key(method, rel));
            if (route == null) {
                throw error(404, "No such endpoint: " + method + " " + rel.trim());
            }
            JsonObject body = readBody(ex);
            Call call = new Call(method, rel.trim(), body, parseQuery(uri.getRawQuery()), ex.getRequestHeaders(), this);
            Object result;
            synchronized (store) {
                authorise(route.auth, call);
                result = route.handler.handle(call);
            }
            status = call.status;
            contentType = call.contentType;
            extraHeaders.addAll(call.responseHeaders);
            if (result == null) {
                out = new byte[0];
            } else if (result instanceof byte[]) {
                out = (byte[]) result;
            } else {
                out = GSON.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.status;
            JsonObject err = new JsonObject();
            err.addProperty("IsSuccess", false);
            err.addProperty("Message", e.getMessage());
            err.addProperty("ErrorMessage", e.getMessage());
            err.addProperty("status", e.status);
            err.addProperty("title", e.getMessage());
            out = GSON.toJson(err).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            JsonObject err = new JsonObject();
            err.addProperty("IsSuccess", false);
            err.addProperty("Message", "Stand-in server error: " + e);
            out = GSON.toJson(err).getBytes(StandardCharsets.UTF_8);
            e.printStackTrace();
        }
        if (logRequests) {
            System.out.println(method + " " + path + " -> " + status);
        }
        Headers h = ex.getResponseHeaders();
        for (String[] kv : extraHeaders) h.add(kv[0], kv[1]);
        if (!h.containsKey("Location")) h.set("Content-Type", contentType);
        if (status == 302 || out.length == 0) {
            ex.sendResponseHeaders(status, -1);
        } else {
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    private void authorise(Auth auth, Call call) {
        switch (auth) {
            case NONE:
                return;
            case BASIC: {
                String a = call.requestHeaders.getFirst("Authorization");
                if (a == null || !a.trim().equals("Basic Bearer")) {
                    throw error(401, "Authorization required.");
                }
                return;
            }
            case SESSION: {
                Store.Session s = store.liveSession(call.cookie(Store.SESSION_COOKIE));
                if (s == null) throw error(401, "Your session has expired. Please sign in again.");
                call.session = s;
                return;
            }
            default:
                throw new IllegalStateException();
        }
    }

    private static JsonObject readBody(HttpExchange ex) throws IOException {
        byte[] raw;
        try (InputStream in = ex.getRequestBody()) {
            raw = in.readAllBytes();
        }
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        JsonElement el;
        try {
            el = JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw error(400, "The request body is not valid JSON.");
        }
        if (el.isJsonObject()) return el.getAsJsonObject();
        if (el.isJsonNull()) return new JsonObject();
        throw error(400, "The request body must be a JSON object.");
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    /**
     * Starts the server alone: {@code java -cp <classes>:<gson.jar> stubs.server.StandInServer [seed.json] [port]}.
     * Defaults: stubs/server/seed.json, port 8080. Prints the base URL and logs each request.
     */
    public static void main(String[] args) throws InterruptedException {
        Path seed = Paths.get(args.length > 0 ? args[0] : "stubs/server/seed.json");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        StandInServer server = new StandInServer(seed, port);
        server.setLogRequests(true);
        server.start();
        System.out.println("Stand-in server running");
        System.out.println("Base URL: " + server.getBaseUrl());
        System.out.flush();
        CountDownLatch done = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            server.stop();
            done.countDown();
        }));
        done.await();
    }
}
