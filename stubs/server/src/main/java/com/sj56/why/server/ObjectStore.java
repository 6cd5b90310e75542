package com.sj56.why.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.Filter;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Base64;

/**
 * Stand-in for the object storage the app uploads photos and videos to. Its OSS endpoint is this server's address,
 * an IP, so the SDK sends the bucket's host in the Host header and the object's key after a double slash
 * ("PUT //FILE/apptask/…", which the HTTP server reads as authority FILE and path /apptask/…). A PUT keeps the object
 * in the store's "ossObjects" collection (key, size, content as Base64); a GET answers it back. Other requests go on
 * to the API routes; a PUT that no route takes (the bucket in the path) is kept the same way.
 */
final class ObjectStore {

    private ObjectStore() {
    }

    static Filter filter(Store store) {
        return new Filter() {
            @Override
            public void doFilter(HttpExchange ex, Chain chain) throws IOException {
                if (ex.getRequestURI().getRawAuthority() != null) serve(ex, store);
                else chain.doFilter(ex);
            }

            @Override
            public String description() {
                return "object storage";
            }
        };
    }

    static void serve(HttpExchange ex, Store store) throws IOException {
        try {
            String authority = ex.getRequestURI().getAuthority();
            String path = (authority == null ? "" : authority) + ex.getRequestURI().getPath();
            String key = path;
            String bucket = ex.getRequestHeaders().getFirst("Host");
            String method = ex.getRequestMethod();
            if ("PUT".equals(method) && !key.isEmpty()) {
                byte[] content = ex.getRequestBody().readAllBytes();
                JsonObject old = store.find("ossObjects", "path", path, null);
                if (old != null) store.remove("ossObjects", old);
                store.add("ossObjects", Json.obj("path", path, "bucket", bucket, "key", key, "size", content.length,
                        "contentType", ex.getRequestHeaders().getFirst("Content-Type"),
                        "content", Base64.getEncoder().encodeToString(content), "createTime", Store.now()));
                ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(content)) + "\"");
                send(ex, 200, new byte[0]);
            } else if (("GET".equals(method) || "HEAD".equals(method)) && store.find("ossObjects", "path", path, null) != null) {
                JsonObject o = store.find("ossObjects", "path", path, null);
                String type = Json.str(o, "contentType");
                ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
                send(ex, 200, Base64.getDecoder().decode(Json.str(o, "content")));
            } else {
                send(ex, 404, "<Error><Code>NoSuchKey</Code></Error>".getBytes());
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
