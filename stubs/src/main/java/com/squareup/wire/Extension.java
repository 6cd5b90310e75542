/*
 * Stand-in for the Wire 1.x message extension (not served in that form by any registry): an extra field of a
 * message type, known by that type and its tag; Wire registers the ones declared as static fields.
 */
package com.squareup.wire;

public final class Extension<T extends Message, E> {
    private final Class<T> extendedType;
    private final int tag;

    public Extension(Class<T> extendedType, int tag) {
        this.extendedType = extendedType;
        this.tag = tag;
    }

    public Class<T> getExtendedType() {
        return extendedType;
    }

    public int getTag() {
        return tag;
    }
}
