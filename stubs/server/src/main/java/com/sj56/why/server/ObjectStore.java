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
 * Also the file host the seed's and the answers' file URLs name (this server's /files/…): a small PDF of the
 * file's name for a .pdf, a small picture for a .jpg or .png, made here.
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

    static void serveFile(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            if (name.endsWith(".pdf")) {
                ex.getResponseHeaders().set("Content-Type", "application/pdf");
                send(ex, 200, pdf(name));
            } else if (name.endsWith(".jpg") || name.endsWith(".png")) {
                java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                javax.imageio.ImageIO.write(img, "png", out);
                ex.getResponseHeaders().set("Content-Type", "image/png");
                send(ex, 200, out.toByteArray());
            } else {
                send(ex, 404, "<Error><Code>NoSuchKey</Code></Error>".getBytes());
            }
        } finally {
            ex.close();
        }
    }

    /** A one-page PDF that shows the text (ASCII), with its cross-reference table. */
    static byte[] pdf(String text) {
        String shown = text.replaceAll("[^A-Za-z0-9 ._-]", "_");
        String content = "BT /F1 12 Tf 20 50 Td (" + shown + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 100] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(java.nio.charset.StandardCharsets.US_ASCII);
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
