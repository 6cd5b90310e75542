/*
 * Stand-in for Wire 1.x's per-message-class table (not served in that form by any registry; the first commit's
 * Wire creates it by its release-build name): the message class's @ProtoField fields by tag.
 */
package com.squareup.wire;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

final class a_2<T extends Message> {
    private final Map<Integer, Field> fieldsByTag = new LinkedHashMap<>();

    a_2(Class<T> messageClass) {
        for (Field field : Message.ProtoFields.of(messageClass)) {
            fieldsByTag.put(field.getAnnotation(ProtoField.class).tag(), field);
        }
    }

    Field field(int tag) {
        return fieldsByTag.get(tag);
    }

    Iterable<Field> fields() {
        return fieldsByTag.values();
    }
}
