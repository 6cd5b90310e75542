/*
 * Stand-in for the Wire 1.x argument checks (not served in that form by any registry; the first commit's Wire
 * calls it by its release-build name).
 */
package com.squareup.wire;

final class e {
    private e() {
    }

    /** Throws NullPointerException naming the argument when it is null. */
    static void a(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " == null");
        }
    }
}
