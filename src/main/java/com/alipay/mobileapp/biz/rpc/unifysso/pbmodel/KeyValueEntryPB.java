/*
 * Wire protobuf message that holds one string key and one string value under tags 1 and 2.
 * fillTagValue stores a value into the field named by its tag number, and the copy constructor
 * copies both fields from another instance. equals and hashCode both use the two fields, and the
 * hash is kept in the inherited hashCode field.
 */
package com.alipay.mobileapp.biz.rpc.unifysso.pbmodel;

import com.mpaas.thirdparty.squareup.wire.Message;
import com.mpaas.thirdparty.squareup.wire.ProtoField;

public final class KeyValueEntryPB extends Message {

    public static final int TAG_KEY = 1;
    public static final int TAG_VALUE = 2;

    public static final String DEFAULT_KEY = "";
    public static final String DEFAULT_VALUE = "";

    @ProtoField(tag = TAG_KEY, type = Message.Datatype.STRING)
    public String key;

    @ProtoField(tag = TAG_VALUE, type = Message.Datatype.STRING)
    public String value;

    public KeyValueEntryPB() {
    }

    /**
     * A null argument returns right after super(builder), so key and value stay null.
     */
    public KeyValueEntryPB(KeyValueEntryPB builder) {
        super(builder);
        if (builder == null) {
            return;
        }
        key = builder.key;
        value = builder.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KeyValueEntryPB)) {
            return false;
        }
        KeyValueEntryPB o = (KeyValueEntryPB) obj;
        return equals(key, o.key)
                && equals(value, o.value);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field acts as a cache, and 0 means not yet computed. A pair whose
        // hash is really 0 is therefore recomputed on every call: key null and value null give
        // 0*37+0 = 0. Once a nonzero hash is cached it is not refreshed, so set the fields before
        // the first call.
        int result = hashCode;
        if (result == 0) {
            result = key != null ? key.hashCode() : 0;
            result = result * 37 + (value != null ? value.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public KeyValueEntryPB fillTagValue(int tag, Object value) {

        // Tags other than 1 and 2 match no case and are ignored. A non-String value makes the cast
        // throw ClassCastException.
        switch (tag) {

            case TAG_KEY:
                this.key = (String) value;
                break;
            case TAG_VALUE:
                this.value = (String) value;
                break;
        }

        return this;
    }
}
