/*
 * Stand-in for the protocol-buffer message base of the Wire 1.x runtime that the first commit's
 * com.squareup.wire.Wire was built against (not served in that form by any registry). Subclasses declare their
 * fields with @ProtoField; MessageAdapter fills them from the wire format.
 */
package com.squareup.wire;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class Message {
    /** The field types of the wire format. */
    public enum Datatype {
        INT32, INT64, UINT32, UINT64, SINT32, SINT64, BOOL, ENUM, STRING, BYTES, MESSAGE,
        FIXED32, SFIXED32, FIXED64, SFIXED64, FLOAT, DOUBLE
    }

    public enum Label {
        REQUIRED, OPTIONAL, REPEATED, PACKED
    }

    /** Builds a message of type T. */
    public abstract static class Builder<T extends Message> {
        public abstract T build();
    }

    /** The cached hash code; 0 until a subclass computes it. */
    protected transient int hashCode = 0;

    protected Message() {
    }

    /** A copy: subclasses copy their own fields after this. */
    protected Message(Message message) {
    }

    /** Sets the field with this tag; subclasses return themselves. */
    public abstract Message fillTagValue(int tag, Object value);

    protected boolean equals(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    protected boolean equals(List<?> a, List<?> b) {
        if (a != null && a.isEmpty()) {
            a = null;
        }
        if (b != null && b.isEmpty()) {
            b = null;
        }
        return a == b || (a != null && a.equals(b));
    }

    protected static <T> List<T> copyOf(List<T> source) {
        return source == null ? null : new ArrayList<T>(source);
    }

    protected static <T> List<T> immutableCopyOf(List<T> source) {
        if (source == null) {
            return Collections.emptyList();
        }
        return Collections.unmodifiableList(new ArrayList<T>(source));
    }

    /** Throws IllegalStateException when a required field is missing. */
    public void checkAvailability() {
        for (Field field : ProtoFields.of(getClass())) {
            ProtoField annotation = field.getAnnotation(ProtoField.class);
            if (annotation.label() == Label.REQUIRED) {
                try {
                    if (field.get(this) == null) {
                        throw new IllegalStateException("Required field not set: " + field.getName());
                    }
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(getClass().getSimpleName()).append('{');
        String sep = "";
        for (Field field : ProtoFields.of(getClass())) {
            try {
                Object value = field.get(this);
                if (value != null) {
                    sb.append(sep).append(field.getName()).append('=').append(value);
                    sep = ", ";
                }
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        return sb.append('}').toString();
    }

    /** The @ProtoField fields of a message class. */
    static final class ProtoFields {
        private ProtoFields() {
        }

        static List<Field> of(Class<?> type) {
            List<Field> fields = new ArrayList<>();
            for (Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(ProtoField.class) && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            return fields;
        }
    }
}
