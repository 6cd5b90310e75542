/*
 * Stand-in for the Wire 1.x enum interface (not served in that form by any registry): an enum constant's number
 * on the wire.
 */
package com.squareup.wire;

public interface ProtoEnum {
    int getValue();
}
