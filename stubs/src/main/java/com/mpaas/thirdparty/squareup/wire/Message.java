/*
 * Stand-in for the protocol-buffer message base that the mPaaS RPC models use (a repackaged Wire 1.x, not served
 * by any registry): field types and labels for @ProtoField, copy helpers, null-safe equality and the cached
 * hash code the models compute.
 */
package com.mpaas.thirdparty.squareup.wire;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class Message {
    public enum Datatype {
        INT32, INT64, UINT32, UINT64, SINT32, SINT64, BOOL, ENUM, STRING, BYTES, MESSAGE,
        FIXED32, SFIXED32, FIXED64, SFIXED64, FLOAT, DOUBLE
    }

    public enum Label {
        REQUIRED, OPTIONAL, REPEATED, PACKED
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
}
