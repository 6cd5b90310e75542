/*
 * Stand-in for Wire 1.x's enum adapter (not served in that form by any registry): the constant of an enum class
 * for its number on the wire.
 */
package com.squareup.wire;

import java.util.HashMap;
import java.util.Map;

final class EnumAdapter<E extends ProtoEnum> {
    private final Map<Integer, E> byValue = new HashMap<>();

    EnumAdapter(Class<E> enumClass) {
        E[] constants = enumClass.getEnumConstants();
        if (constants != null) {
            for (E constant : constants) {
                byValue.put(constant.getValue(), constant);
            }
        }
    }

    /** The constant for the number, or null for an unknown one. */
    E fromInt(int value) {
        return byValue.get(value);
    }
}
