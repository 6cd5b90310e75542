/*
 * Holds one string key/value pair as a protobuf message, with key at tag 1 and value at tag 2. The
 * copy constructor, equals and hashCode all use both fields. fillTagValue stores a decoded field
 * by tag number and returns the same instance.
 */
package com.alipay.mobileapp.biz.rpc.unifylogin.vo;

import com.mpaas.thirdparty.squareup.wire.Message;
import com.mpaas.thirdparty.squareup.wire.ProtoField;

public final class ExternParamsWithout extends Message
{
    public static final String DEFAULT_KEY = "";
    public static final int TAG_KEY = 1;
    public static final String DEFAULT_VALUE = "";
    public static final int TAG_VALUE = 2;
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String key;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String value;
    
    public ExternParamsWithout() {
    }
    
    /**
     * A null source leaves both fields unset.
     */
    public ExternParamsWithout(final ExternParamsWithout externParamsWithout) {
        super(externParamsWithout);
        if (externParamsWithout == null) {
            return;
        }
        this.key = externParamsWithout.key;
        this.value = externParamsWithout.value;
    }
    
    @Override
    public boolean equals(final Object o) {
        boolean b = false;
        if (o == this) {
            b = true;
        }
        else {
            if (!(o instanceof ExternParamsWithout)) {
                return false;
            }
            final ExternParamsWithout externParamsWithout = (ExternParamsWithout)o;
            // Both key and value must match, so two pairs with the same key but different values
            // are unequal.
            if (!(equals(this.key, externParamsWithout.key) && equals(this.value, externParamsWithout.value))) {
                return false;
            }
            b = true;
        }
        return b;
    }
    
    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, and zero means not yet computed. A
        // pair whose hash is really zero is therefore recomputed on every call.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            int n;
            if (this.key != null) {
                n = this.key.hashCode();
            }
            else {
                n = 0;
            }
            int n3;
            if (this.value != null) {
                n3 = this.value.hashCode();
            }
            else {
                n3 = 0;
            }
            // The hash is key hash * 37 + value hash, with a null field counted as 0. For example,
            // key hash 2 and value hash 5 give 79.
            hashCode = (this.hashCode = n * 37 + n3);
        }
        return hashCode;
    }
    
    @Override
    public ExternParamsWithout fillTagValue(final int n, final Object o) {
        // Tags other than 1 and 2 are ignored. A non-String for either known tag throws
        // ClassCastException.
        switch (n) {
            case 1: {
                this.key = (String)o;
                break;
            }
            case 2: {
                this.value = (String)o;
                break;
            }
        }
        return this;
    }
}
