package com.sj56.why.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's servers (the primary, central/auth, service and core hosts the code names, which can't be
 * had): one small HTTP server on 127.0.0.1 that serves every endpoint the app calls, in the
 * app's response envelope, from an in-memory store seeded by seed.json. Login issues a token; other calls know the
 * user by "Authorization: Bearer &lt;token&gt;" and answer code 1001 when it is missing or unknown.
 *
 * Start: {@code mvn -q -f stubs/server/pom.xml compile exec:java} (port: first argument, or system property
 * {@value #PORT_PROPERTY}, default {@value #DEFAULT_PORT}). Tests: {@link #start(int)} (0 = a free port), then
 * {@link #stop()}.
 */
public class WhyServer {

    public static final String PORT_PROPERTY = "why.server.port";
    public static final int DEFAULT_PORT = 8089;

    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final Router router;
    private final Store store;

    private WhyServer(HttpServer http, Router router, Store store) {
        this.http = http;
        this.router = router;
        this.store = store;
    }

    /** Starts a server seeded afresh on 127.0.0.1:port (0 picks a free port). */
    public static WhyServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        Store store;
        try (InputStream seed = WhyServer.class.getResourceAsStream("/seed.json")) {
            if (seed == null) throw new IOException("seed.json is not on the class path");
            store = Store.fromSeed(seed, "http://127.0.0.1:" + http.getAddress().getPort() + "/");
        }
        Router router = table();
        WhyServer server = new WhyServer(http, router, store);
        http.createContext("/", server::serve).getFilters().add(ObjectStore.filter(store));
        // one request at a time: handlers change the store's records in place
        http.setExecutor(Executors.newSingleThreadExecutor());
        http.start();
        return server;
    }

    /** The whole route table, by area. */
    public static Router table() {
        Router router = new Router();
        AccountRoutes.register(router);
        TaskRoutes.register(router);
        ApplyRoutes.register(router);
        BillRoutes.register(router);
        ServiceRoutes.register(router);
        return router;
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's host setting should name. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    public Router router() {
        return router;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Reply reply;
            Router.Route route = router.find(ex.getRequestMethod(), ex.getRequestURI().getRawPath());
            if (route == null && ex.getRequestMethod().equals("PUT")) {
                ObjectStore.serve(ex, store); // an upload with the bucket in the path
                return;
            } else if (route == null && ex.getRequestMethod().equals("GET") && ex.getRequestURI().getPath().startsWith(Store.FILES)) {
                ObjectStore.serveFile(ex); // a file the seed or an answer names by the server's own address
                return;
            } else if (route == null) {
                reply = Reply.fail(404, "no such endpoint: " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
            } else {
                Call call = new Call(route.method, route.path, query(ex.getRequestURI().getRawQuery()),
                        body(ex.getRequestBody()), headers(ex), store);
                call.user = store.userByToken(bearer(ex.getRequestHeaders().getFirst("Authorization")));
                if (route.needsUser && call.user == null) {
                    reply = Reply.fail(Reply.NO_SESSION, "登录已失效，请重新登录");
                } else {
                    reply = route.handler.handle(call);
                }
            }
            send(ex, reply);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, Reply.fail(500, "server error: " + e));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, Reply reply) throws IOException {
        byte[] bytes = reply.body != null ? reply.body
                : GSON.toJson(reply.envelope()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.contentType != null ? reply.contentType
                : "application/json;charset=UTF-8");
        for (Map.Entry<String, String> h : reply.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String bearer(String authorization) {
        if (authorization == null) return null;
        String t = authorization.trim();
        if (t.regionMatches(true, 0, "Bearer", 0, 6)) t = t.substring(6).trim();
        return t.isEmpty() || t.equals("null") ? null : t;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            q.put(k, v);
        }
        return q;
    }

    private static JsonObject body(InputStream in) throws IOException {
        String s = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return new JsonObject();
        JsonElement e = JsonParser.parseString(s);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static Map<String, String> headers(HttpExchange ex) {
        Map<String, String> h = new HashMap<>();
        for (Map.Entry<String, List<String>> e : ex.getRequestHeaders().entrySet()) {
            if (!e.getValue().isEmpty()) h.put(e.getKey().toLowerCase(), e.getValue().get(0));
        }
        return h;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT);
        WhyServer server = start(port);
        System.out.println("[why-server] serving " + server.router.size() + " endpoints on " + server.baseUrl());
    }
}
