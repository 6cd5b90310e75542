/*
 * Stand-in for the Wire 1.x extension registry (not served in that form by any registry): extensions by extended
 * type and tag.
 */
package com.squareup.wire;

import java.util.LinkedHashMap;
import java.util.Map;

final class ExtensionRegistry {
    private final Map<Class<? extends Message>, Map<Integer, Extension<?, ?>>> extensions = new LinkedHashMap<>();

    /** Registers an extension. */
    synchronized <T extends Message, E> void add(Extension<T, E> extension) {
        Map<Integer, Extension<?, ?>> byTag = extensions.get(extension.getExtendedType());
        if (byTag == null) {
            byTag = new LinkedHashMap<>();
            extensions.put(extension.getExtendedType(), byTag);
        }
        byTag.put(extension.getTag(), extension);
    }

    synchronized Extension<?, ?> getExtension(Class<? extends Message> type, int tag) {
        Map<Integer, Extension<?, ?>> byTag = extensions.get(type);
        return byTag == null ? null : byTag.get(tag);
    }
}
