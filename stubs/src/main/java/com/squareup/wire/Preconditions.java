/*
 * Stand-in for the Wire 1.x argument checks (not served in that form by any registry).
 */
package com.squareup.wire;

final class Preconditions {
    private Preconditions() {
    }

    /** Throws NullPointerException naming the argument when it is null. */
    static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " == null");
        }
    }
}
