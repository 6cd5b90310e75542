package com.sj56.why.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The route table: METHOD + path to a handler. Paths are kept without the host's prefix: a leading /senna2/ or
 * /kubica/ (the app sends the same call with and without it) is dropped, as are doubled slashes and a trailing one.
 */
public class Router {

    static final class Route {
        final String method;
        final String path;
        final boolean needsUser;
        final Handler handler;

        Route(String method, String path, boolean needsUser, Handler handler) {
            this.method = method;
            this.path = path;
            this.needsUser = needsUser;
            this.handler = handler;
        }
    }

    private final Map<String, Route> routes = new LinkedHashMap<>();

    /** A route that needs a signed-in user. */
    public void add(String method, String path, Handler handler) {
        put(new Route(method, normalise(path), true, handler));
    }

    /** A route open without a session (sign-in, codes, versions). */
    public void open(String method, String path, Handler handler) {
        put(new Route(method, normalise(path), false, handler));
    }

    private void put(Route r) {
        if (routes.put(r.method + " " + r.path, r) != null) {
            throw new IllegalStateException("route twice: " + r.method + " " + r.path);
        }
    }

    Route find(String method, String rawPath) {
        return routes.get(method + " " + normalise(rawPath));
    }

    public int size() {
        return routes.size();
    }

    public Iterable<String> keys() {
        return routes.keySet();
    }

    static String normalise(String path) {
        String p = path.replaceAll("/{2,}", "/");
        boolean again = true;
        while (again) {
            again = false;
            for (String prefix : new String[] {"/senna2/", "/kubica/", "senna2/", "kubica/"}) {
                if (p.startsWith(prefix)) {
                    p = p.substring(prefix.length() - 1);
                    again = true;
                }
            }
        }
        if (!p.startsWith("/")) p = "/" + p;
        if (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }
}
