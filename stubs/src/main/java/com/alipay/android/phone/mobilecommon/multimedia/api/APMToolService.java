/*
 * Stand-in for the multimedia tool service (not served by any registry): hands out a local id for a file path
 * ("apml" and hex, the form the file manager's resolveFilePath takes for a bare local id) and finds the path again
 * by that id (the same path always gets the same id, for the life of the process).
 */
package com.alipay.android.phone.mobilecommon.multimedia.api;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class APMToolService {
    private final ConcurrentHashMap<String, String> pathById = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, String> idByPath = new ConcurrentHashMap<>();

    public String encodeToLocalId(String path) {
        if (path == null) {
            return null;
        }
        String id = idByPath.get(path);
        if (id == null) {
            String fresh = "apml" + UUID.nameUUIDFromBytes(path.getBytes(java.nio.charset.StandardCharsets.UTF_8)).toString()
                    .replace("-", "");
            id = idByPath.putIfAbsent(path, fresh);
            if (id == null) {
                id = fresh;
            }
            pathById.put(id, path);
        }
        return id;
    }

    /** The path of a local id, or null for an unknown id. */
    public String decodeToPath(String localId) {
        return localId == null ? null : pathById.get(localId);
    }
}
