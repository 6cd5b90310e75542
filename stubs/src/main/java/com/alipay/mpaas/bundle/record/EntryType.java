/*
 * Stand-in for the bundle-diff record's entry kind (not served by any registry): what an entry of a bundle zip
 * is, with its number in ZipEntryRecord's wire format.
 */
package com.alipay.mpaas.bundle.record;

import com.squareup.wire.ProtoEnum;

public enum EntryType implements ProtoEnum {
    FILE(0),
    DIRECTORY(1),
    ZIP(2),
    SEVEN_Z(3);

    private final int value;

    EntryType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
