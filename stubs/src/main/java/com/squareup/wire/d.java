/*
 * Stand-in for the Wire 1.x extension registry (not served in that form by any registry; the first commit's
 * Wire calls it by its release-build name): extensions by extended type and tag.
 */
package com.squareup.wire;

import java.util.LinkedHashMap;
import java.util.Map;

final class d {
    private final Map<Class<? extends Message>, Map<Integer, Extension<?, ?>>> extensions = new LinkedHashMap<>();

    /** Registers an extension. */
    synchronized <T extends Message, E> void a(Extension<T, E> extension) {
        Map<Integer, Extension<?, ?>> byTag = extensions.get(extension.getExtendedType());
        if (byTag == null) {
            byTag = new LinkedHashMap<>();
            extensions.put(extension.getExtendedType(), byTag);
        }
        byTag.put(extension.getTag(), extension);
    }

    synchronized Extension<?, ?> get(Class<? extends Message> type, int tag) {
        Map<Integer, Extension<?, ?>> byTag = extensions.get(type);
        return byTag == null ? null : byTag.get(tag);
    }
}
