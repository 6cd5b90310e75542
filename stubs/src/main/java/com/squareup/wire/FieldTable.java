/*
 * Stand-in for the per-message-class table that the first commit's Wire keeps beside its adapters (not served
 * in that form by any registry): the message class's @ProtoField fields by tag.
 */
package com.squareup.wire;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

final class FieldTable<T extends Message> {
    private final Map<Integer, Field> fieldsByTag = new LinkedHashMap<>();

    FieldTable(Class<T> messageClass) {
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
