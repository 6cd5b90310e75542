/*
 * Wire protobuf request message with nine string fields, an INT64 timestamp and a repeated list of
 * KeyValueEntryPB entries, under tags 1 to 11. fillTagValue stores each value into the field that
 * matches its tag and stores the list through immutableCopyOf. The copy constructor takes the
 * scalar fields by reference and passes the list through copyOf. equals checks all eleven fields.
 * hashCode combines them with the multiplier 37 and caches the result in the inherited hashCode
 * field.
 */
package com.alipay.mobileapp.biz.rpc.unifysso.pbmodel;

import com.mpaas.thirdparty.squareup.wire.Message;
import com.mpaas.thirdparty.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

// 验证淘宝用户信息请求
public final class VerifyTaobaoSsoTokenReqPb extends Message {

    public static final int TAG_TAOBAOSSOTOKEN = 1;
    public static final int TAG_TAOBAONICK = 2;
    public static final int TAG_IMEI = 3;
    public static final int TAG_IMSI = 4;
    public static final int TAG_SDKVERSION = 5;
    public static final int TAG_PRODUCTID = 6;
    public static final int TAG_PRODUCTVERSION = 7;
    public static final int TAG_TOKENSIGN = 8;
    public static final int TAG_DEVICEID = 9;
    public static final int TAG_TIMESTAMP = 10;
    public static final int TAG_EXTERNPARAM = 11;

    public static final String DEFAULT_TAOBAOSSOTOKEN = "";
    public static final String DEFAULT_TAOBAONICK = "";
    public static final String DEFAULT_IMEI = "";
    public static final String DEFAULT_IMSI = "";
    public static final String DEFAULT_SDKVERSION = "";
    public static final String DEFAULT_PRODUCTID = "";
    public static final String DEFAULT_PRODUCTVERSION = "";
    public static final String DEFAULT_TOKENSIGN = "";
    public static final String DEFAULT_DEVICEID = "";
    public static final Long DEFAULT_TIMESTAMP = 0L;
    /**
     * Shared empty list from Collections.emptyList, which is immutable, so adding to it throws
     * UnsupportedOperationException.
     */
    public static final List<KeyValueEntryPB> DEFAULT_EXTERNPARAM = Collections.emptyList();

    @ProtoField(tag = TAG_TAOBAOSSOTOKEN, type = Message.Datatype.STRING)
    public String taobaoSSoToken;

    @ProtoField(tag = TAG_TAOBAONICK, type = Message.Datatype.STRING)
    public String taobaoNick;

    @ProtoField(tag = TAG_IMEI, type = Message.Datatype.STRING)
    public String imei;

    @ProtoField(tag = TAG_IMSI, type = Message.Datatype.STRING)
    public String imsi;

    @ProtoField(tag = TAG_SDKVERSION, type = Message.Datatype.STRING)
    public String sdkVersion;

    @ProtoField(tag = TAG_PRODUCTID, type = Message.Datatype.STRING)
    public String productId;

    @ProtoField(tag = TAG_PRODUCTVERSION, type = Message.Datatype.STRING)
    public String productVersion;

    @ProtoField(tag = TAG_TOKENSIGN, type = Message.Datatype.STRING)
    public String tokenSign;

    @ProtoField(tag = TAG_DEVICEID, type = Message.Datatype.STRING)
    public String deviceId;

    /**
     * Boxed Long, so an unset timestamp is null rather than 0, and hashCode treats null as 0.
     */
    @ProtoField(tag = TAG_TIMESTAMP, type = Message.Datatype.INT64)
    public Long timeStamp;

    /**
     * Repeated field kept as a List, so entry order is preserved, and several entries with the
     * same key stay as separate elements.
     */
    @ProtoField(tag = TAG_EXTERNPARAM, label = Message.Label.REPEATED)
    public List<KeyValueEntryPB> externParam;

    public VerifyTaobaoSsoTokenReqPb() {
    }

    /**
     * A null argument returns right after super(builder) and leaves every field null. Otherwise
     * each field is copied.
     */
    public VerifyTaobaoSsoTokenReqPb(VerifyTaobaoSsoTokenReqPb builder) {
        super(builder);
        if (builder == null) {
            return;
        }
        taobaoSSoToken = builder.taobaoSSoToken;
        taobaoNick = builder.taobaoNick;
        imei = builder.imei;
        imsi = builder.imsi;
        sdkVersion = builder.sdkVersion;
        productId = builder.productId;
        productVersion = builder.productVersion;
        tokenSign = builder.tokenSign;
        deviceId = builder.deviceId;
        timeStamp = builder.timeStamp;
        // Only the list goes through copyOf instead of plain assignment. The strings and the Long
        // are immutable, so sharing them is harmless.
        externParam = copyOf(builder.externParam);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VerifyTaobaoSsoTokenReqPb)) {
            return false;
        }
        VerifyTaobaoSsoTokenReqPb o = (VerifyTaobaoSsoTokenReqPb) obj;
        // Fields are compared in tag order, and the && chain stops at the first mismatch.
        return equals(taobaoSSoToken, o.taobaoSSoToken)
                && equals(taobaoNick, o.taobaoNick)
                && equals(imei, o.imei)
                && equals(imsi, o.imsi)
                && equals(sdkVersion, o.sdkVersion)
                && equals(productId, o.productId)
                && equals(productVersion, o.productVersion)
                && equals(tokenSign, o.tokenSign)
                && equals(deviceId, o.deviceId)
                && equals(timeStamp, o.timeStamp)
                && equals(externParam, o.externParam);
    }

    @Override
    public int hashCode() {
        // Same caching as KeyValueEntryPB: 0 means not computed, and the cached value is not
        // refreshed after later field changes.
        int result = hashCode;
        if (result == 0) {
            result = taobaoSSoToken != null ? taobaoSSoToken.hashCode() : 0;
            result = result * 37 + (taobaoNick != null ? taobaoNick.hashCode() : 0);
            result = result * 37 + (imei != null ? imei.hashCode() : 0);
            result = result * 37 + (imsi != null ? imsi.hashCode() : 0);
            result = result * 37 + (sdkVersion != null ? sdkVersion.hashCode() : 0);
            result = result * 37 + (productId != null ? productId.hashCode() : 0);
            result = result * 37 + (productVersion != null ? productVersion.hashCode() : 0);
            result = result * 37 + (tokenSign != null ? tokenSign.hashCode() : 0);
            result = result * 37 + (deviceId != null ? deviceId.hashCode() : 0);
            result = result * 37 + (timeStamp != null ? timeStamp.hashCode() : 0);
            // A null list adds 1, not 0. Worked example: with every field null, ten steps keep the
            // result at 0, and the last gives 0*37+1 = 1, so an empty message caches 1 instead of
            // being recomputed each call. An empty list also hashes to 1, so null and empty give
            // the same hash.
            result = result * 37 + (externParam != null ? externParam.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    @Override
    public VerifyTaobaoSsoTokenReqPb fillTagValue(int tag, Object value) {

        // Tags outside 1 to 11 match no case and are ignored. A value of the wrong type makes its
        // cast throw ClassCastException.
        switch (tag) {

            case TAG_TAOBAOSSOTOKEN:
                this.taobaoSSoToken = (String) value;
                break;
            case TAG_TAOBAONICK:
                this.taobaoNick = (String) value;
                break;
            case TAG_IMEI:
                this.imei = (String) value;
                break;
            case TAG_IMSI:
                this.imsi = (String) value;
                break;
            case TAG_SDKVERSION:
                this.sdkVersion = (String) value;
                break;
            case TAG_PRODUCTID:
                this.productId = (String) value;
                break;
            case TAG_PRODUCTVERSION:
                this.productVersion = (String) value;
                break;
            case TAG_TOKENSIGN:
                this.tokenSign = (String) value;
                break;
            case TAG_DEVICEID:
                this.deviceId = (String) value;
                break;
            case TAG_TIMESTAMP:
                // The value must already be a Long. An Integer holding the same number still fails
                // this cast.
                this.timeStamp = (Long) value;
                break;
            case TAG_EXTERNPARAM:
                // The cast to List<KeyValueEntryPB> is unchecked because of erasure, so elements
                // of another type fail only later, when they are read as KeyValueEntryPB.
                this.externParam = immutableCopyOf(
                        (List<KeyValueEntryPB>) value);
                break;
        }

        return this;
    }
}
