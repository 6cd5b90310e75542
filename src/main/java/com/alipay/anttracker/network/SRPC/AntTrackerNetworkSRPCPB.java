/*
 * Holds one record of RPC network measurements as a Wire protocol-buffer message with 76 optional
 * fields numbered 1 to 76, each a nullable String or boxed number or flag. Data enters either
 * through direct writes to the public fields, through fillTagValue, which routes a value to a
 * field by its tag number, or by copying another instance. equals and hashCode both walk every
 * field in tag order, and hashCode caches its result in the inherited hashCode field, so all
 * fields should be set before the first hash is taken. The TAG_ and DEFAULT_ constants mirror the
 * tags and zero-like defaults but are not read by this class's own methods.
 */
package com.alipay.anttracker.network.SRPC;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Final Message subclass whose fields are public and mutable rather than built through a builder,
 * so any code holding a reference can change any field at any time. Every field is a reference
 * type, so an unset field is null rather than a primitive zero, which lets serialization and
 * equality tell "never set" apart from "set to zero".
 */
public final class AntTrackerNetworkSRPCPB extends Message {
    /**
     * The boxed defaults are blank finals assigned in the static block below rather than inline,
     * so each one's value comes from the chain of assignments there; all Integer defaults end up
     * 0, the Long ones 0L, the Double ones 0.0 and the Boolean ones FALSE.
     */
    public static final Integer DEFAULT_AIXSIZE;
    public static final Double DEFAULT_AIXCOST;
    public static final Integer DEFAULT_GWRS;
    public static final Integer DEFAULT_IPSTACK;
    public static final Integer DEFAULT_HRC;
    public static final Double DEFAULT_SIGNTIME;
    public static final Double DEFAULT_AIRTIME;
    public static final Double DEFAULT_QOECUR;
    public static final Integer DEFAULT_DCT;
    public static final Integer DEFAULT_UCT;
    public static final Integer DEFAULT_RESSIZE;
    public static final Integer DEFAULT_WUALEN;
    public static final Integer DEFAULT_HEADLEN;
    public static final Integer DEFAULT_REQSIZE;
    public static final Double DEFAULT_RPCALLTIME;
    public static final Double DEFAULT_PSINITTIME;
    public static final Double DEFAULT_READTIME;
    public static final Double DEFAULT_SATIME;
    public static final Double DEFAULT_STALLEDTIME;
    public static final Double DEFAULT_TTS;
    public static final Double DEFAULT_TMTX;
    public static final Double DEFAULT_TMRX;
    public static final Double DEFAULT_TTX;
    public static final Double DEFAULT_TRX;
    public static final Double DEFAULT_WUATIME;
    public static final Double DEFAULT_UTCTIME;
    public static final Long DEFAULT_CID;
    public static final Long DEFAULT_RPCID;
    /**
     * These Boolean defaults all resolve to the same Boolean.FALSE instance, because every one of
     * them is assigned, directly or through a chain, from DEFAULT_RESULT.
     */
    public static final Boolean DEFAULT_ISNEWPRO;
    public static final Boolean DEFAULT_DATAENABLED;
    public static final Boolean DEFAULT_H2LONG;
    public static final Boolean DEFAULT_BINDCELLULAR;
    public static final Boolean DEFAULT_FORCERPCV2;
    public static final Boolean DEFAULT_SUPPORTSHORTALL;
    public static final Boolean DEFAULT_QUICSMART;
    public static final Boolean DEFAULT_ISZERORTTWORK;
    public static final Boolean DEFAULT_ISZERORTT;
    public static final Boolean DEFAULT_RCOOKIE;
    public static final Boolean DEFAULT_SLEN;
    public static final Boolean DEFAULT_PROXY;
    public static final Boolean DEFAULT_MULTILINK;
    public static final Boolean DEFAULT_LOCALAMNET;
    public static final Boolean DEFAULT_MULTIMAIN;
    public static final Boolean DEFAULT_CANCEL;
    public static final Boolean DEFAULT_CPS;
    public static final Boolean DEFAULT_NETAVA;
    public static final Boolean DEFAULT_IGNERR;
    public static final Boolean DEFAULT_FETCH;
    public static final Boolean DEFAULT_ONSHORT;
    public static final Boolean DEFAULT_ISRETRY;
    public static final Boolean DEFAULT_ISSOFT;
    public static final Boolean DEFAULT_TRYIPV6;
    public static final Boolean DEFAULT_GROUND;
    public static final Boolean DEFAULT_PRIO;
    public static final Integer DEFAULT_LIBV;
    public static final Boolean DEFAULT_SCRPC;
    public static final Boolean DEFAULT_DGHTTP1;
    public static final Boolean DEFAULT_RESULT;

    /**
     * Unlike the boxed defaults, the String defaults are compile-time constants initialized
     * inline, so they need no place in the static block and are not part of its assignment chain.
     */
    public static final String DEFAULT_ERROR = "";
    public static final String DEFAULT_NETWORKTYPE = "";
    public static final String DEFAULT_TAG = "";
    public static final String DEFAULT_BIZLOG = "";
    public static final String DEFAULT_TARGETHOSTSHORT = "";
    public static final String DEFAULT_LBS = "";
    public static final String DEFAULT_API = "";
    public static final String DEFAULT_CIP = "";
    public static final String DEFAULT_UUID = "";
    public static final String DEFAULT_QOS = "";
    public static final String DEFAULT_MTAG = "";
    public static final String DEFAULT_TARGETHOST = "";
    public static final String DEFAULT_PROTOCOL = "";
    public static final String DEFAULT_URL = "";
    public static final String DEFAULT_CHANNELSELECT = "";
    public static final String DEFAULT_NETTUNNEL = "";
    public static final String DEFAULT_RPCSOURCE = "";
    public static final String DEFAULT_UERRCODE = "";

    public static final int TAG_AIRTIME = 24;
    public static final int TAG_AIXCOST = 74;
    public static final int TAG_AIXSIZE = 75;
    public static final int TAG_API = 25;
    public static final int TAG_BINDCELLULAR = 66;
    public static final int TAG_BIZLOG = 37;
    public static final int TAG_CANCEL = 43;
    public static final int TAG_CHANNELSELECT = 58;
    /**
     * Tag 3 is one of the two INT64 tags, the other being TAG_RPCID (8); values for these must be
     * Long objects when passed to fillTagValue.
     */
    public static final int TAG_CID = 3;
    public static final int TAG_CIP = 16;
    public static final int TAG_CPS = 42;
    public static final int TAG_DATAENABLED = 69;
    public static final int TAG_DCT = 18;
    public static final int TAG_DGHTTP1 = 22;
    public static final int TAG_ERROR = 20;
    public static final int TAG_FETCH = 35;
    public static final int TAG_FORCERPCV2 = 65;
    public static final int TAG_GROUND = 28;
    public static final int TAG_GWRS = 56;
    public static final int TAG_H2LONG = 68;
    public static final int TAG_HEADLEN = 9;
    public static final int TAG_HRC = 39;
    public static final int TAG_IGNERR = 36;
    public static final int TAG_IPSTACK = 46;
    public static final int TAG_ISNEWPRO = 73;
    public static final int TAG_ISRETRY = 31;
    public static final int TAG_ISSOFT = 30;
    public static final int TAG_ISZERORTT = 60;
    public static final int TAG_ISZERORTTWORK = 61;
    public static final int TAG_LBS = 32;
    public static final int TAG_LIBV = 26;
    public static final int TAG_LOCALAMNET = 45;
    public static final int TAG_MTAG = 4;
    public static final int TAG_MULTILINK = 47;
    public static final int TAG_MULTIMAIN = 44;
    public static final int TAG_NETAVA = 40;
    public static final int TAG_NETTUNNEL = 59;
    public static final int TAG_NETWORKTYPE = 21;
    public static final int TAG_ONSHORT = 33;
    public static final int TAG_PRIO = 27;
    /**
     * Tag 1 is the lowest tag, and its field is the first one folded into hashCode and the first
     * one compared in equals.
     */
    public static final int TAG_PROTOCOL = 1;
    public static final int TAG_PROXY = 48;
    public static final int TAG_PSINITTIME = 62;
    public static final int TAG_QOECUR = 19;
    public static final int TAG_QOS = 7;
    public static final int TAG_QUICSMART = 63;
    public static final int TAG_RCOOKIE = 55;
    public static final int TAG_READTIME = 70;
    public static final int TAG_REQSIZE = 5;
    public static final int TAG_RESSIZE = 13;
    public static final int TAG_RESULT = 15;
    public static final int TAG_RPCALLTIME = 6;
    public static final int TAG_RPCID = 8;
    public static final int TAG_RPCSOURCE = 67;
    public static final int TAG_SATIME = 71;
    public static final int TAG_SCRPC = 23;
    public static final int TAG_SIGNTIME = 38;
    public static final int TAG_SLEN = 49;
    public static final int TAG_STALLEDTIME = 72;
    public static final int TAG_SUPPORTSHORTALL = 64;
    public static final int TAG_TAG = 41;
    public static final int TAG_TARGETHOST = 2;
    public static final int TAG_TARGETHOSTSHORT = 34;
    public static final int TAG_TMRX = 52;
    public static final int TAG_TMTX = 53;
    public static final int TAG_TRX = 50;
    public static final int TAG_TRYIPV6 = 29;
    public static final int TAG_TTS = 54;
    public static final int TAG_TTX = 51;
    public static final int TAG_UCT = 17;
    /**
     * Tag 76 is the highest tag; its field is the last one folded into hashCode and is added
     * without the trailing multiply by 37 that every other field receives.
     */
    public static final int TAG_UERRCODE = 76;
    public static final int TAG_URL = 57;
    public static final int TAG_UTCTIME = 11;
    public static final int TAG_UUID = 14;
    public static final int TAG_WUALEN = 10;
    public static final int TAG_WUATIME = 12;

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String protocol;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String targetHost;

    /**
     * INT64 field; a plain int such as 7 passed through fillTagValue would arrive as an Integer
     * and fail the Long cast, so callers must pass 7L.
     */
    @ProtoField(tag = 3, type = Message.Datatype.INT64)
    public Long cid;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String mTag;

    /**
     * INT32 field; fillTagValue requires an Integer here, so an autoboxed int such as 1024 works
     * but a Long such as 1024L throws ClassCastException.
     */
    @ProtoField(tag = 5, type = Message.Datatype.INT32)
    public Integer reqSize;

    /**
     * DOUBLE field; its default chain starts at DEFAULT_RPCALLTIME, which seeds every other Double
     * default in the static block.
     */
    @ProtoField(tag = 6, type = Message.Datatype.DOUBLE)
    public Double rpcAllTime;

    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public String qos;

    /**
     * Second INT64 field; its default is the same Long instance as DEFAULT_CID.
     */
    @ProtoField(tag = 8, type = Message.Datatype.INT64)
    public Long rpcId;

    @ProtoField(tag = 9, type = Message.Datatype.INT32)
    public Integer headLen;

    @ProtoField(tag = 10, type = Message.Datatype.INT32)
    public Integer wuaLen;

    @ProtoField(tag = 11, type = Message.Datatype.DOUBLE)
    public Double utcTime;

    @ProtoField(tag = 12, type = Message.Datatype.DOUBLE)
    public Double wuaTime;

    @ProtoField(tag = 13, type = Message.Datatype.INT32)
    public Integer resSize;

    @ProtoField(tag = 14, type = Message.Datatype.STRING)
    public String uuid;

    /**
     * BOOL field whose default, DEFAULT_RESULT, is the root that every other Boolean default
     * copies.
     */
    @ProtoField(tag = 15, type = Message.Datatype.BOOL)
    public Boolean result;

    @ProtoField(tag = 16, type = Message.Datatype.STRING)
    public String cip;

    @ProtoField(tag = 17, type = Message.Datatype.INT32)
    public Integer uct;

    @ProtoField(tag = 18, type = Message.Datatype.INT32)
    public Integer dct;

    @ProtoField(tag = 19, type = Message.Datatype.DOUBLE)
    public Double qoeCur;

    @ProtoField(tag = 20, type = Message.Datatype.STRING)
    public String error;

    @ProtoField(tag = 21, type = Message.Datatype.STRING)
    public String networkType;

    @ProtoField(tag = 22, type = Message.Datatype.BOOL)
    public Boolean dgHttp1;

    @ProtoField(tag = 23, type = Message.Datatype.BOOL)
    public Boolean scRPC;

    @ProtoField(tag = 24, type = Message.Datatype.DOUBLE)
    public Double airTime;

    @ProtoField(tag = 25, type = Message.Datatype.STRING)
    public String api;

    @ProtoField(tag = 26, type = Message.Datatype.INT32)
    public Integer libv;

    @ProtoField(tag = 27, type = Message.Datatype.BOOL)
    public Boolean prio;

    @ProtoField(tag = 28, type = Message.Datatype.BOOL)
    public Boolean ground;

    @ProtoField(tag = 29, type = Message.Datatype.BOOL)
    public Boolean tryIPv6;

    @ProtoField(tag = 30, type = Message.Datatype.BOOL)
    public Boolean isSoft;

    @ProtoField(tag = 31, type = Message.Datatype.BOOL)
    public Boolean isRetry;

    @ProtoField(tag = 32, type = Message.Datatype.STRING)
    public String lbs;

    @ProtoField(tag = 33, type = Message.Datatype.BOOL)
    public Boolean onShort;

    @ProtoField(tag = 34, type = Message.Datatype.STRING)
    public String targetHostShort;

    @ProtoField(tag = 35, type = Message.Datatype.BOOL)
    public Boolean fetch;

    @ProtoField(tag = 36, type = Message.Datatype.BOOL)
    public Boolean ignErr;

    @ProtoField(tag = 37, type = Message.Datatype.STRING)
    public String bizLog;

    @ProtoField(tag = 38, type = Message.Datatype.DOUBLE)
    public Double signTime;

    @ProtoField(tag = 39, type = Message.Datatype.INT32)
    public Integer hrc;

    @ProtoField(tag = 40, type = Message.Datatype.BOOL)
    public Boolean netAva;

    @ProtoField(tag = 41, type = Message.Datatype.STRING)
    public String tag;

    @ProtoField(tag = 42, type = Message.Datatype.BOOL)
    public Boolean cps;

    @ProtoField(tag = 43, type = Message.Datatype.BOOL)
    public Boolean cancel;

    @ProtoField(tag = 44, type = Message.Datatype.BOOL)
    public Boolean multiMain;

    @ProtoField(tag = 45, type = Message.Datatype.BOOL)
    public Boolean localAmnet;

    @ProtoField(tag = 46, type = Message.Datatype.INT32)
    public Integer ipStack;

    @ProtoField(tag = 47, type = Message.Datatype.BOOL)
    public Boolean multiLink;

    @ProtoField(tag = 48, type = Message.Datatype.BOOL)
    public Boolean proxy;

    @ProtoField(tag = 49, type = Message.Datatype.BOOL)
    public Boolean slen;

    @ProtoField(tag = 50, type = Message.Datatype.DOUBLE)
    public Double trx;

    @ProtoField(tag = 51, type = Message.Datatype.DOUBLE)
    public Double ttx;

    @ProtoField(tag = 52, type = Message.Datatype.DOUBLE)
    public Double tmrx;

    @ProtoField(tag = 53, type = Message.Datatype.DOUBLE)
    public Double tmtx;

    @ProtoField(tag = 54, type = Message.Datatype.DOUBLE)
    public Double tts;

    @ProtoField(tag = 55, type = Message.Datatype.BOOL)
    public Boolean rCookie;

    @ProtoField(tag = 56, type = Message.Datatype.INT32)
    public Integer gwRs;

    @ProtoField(tag = 57, type = Message.Datatype.STRING)
    public String url;

    @ProtoField(tag = 58, type = Message.Datatype.STRING)
    public String channelSelect;

    @ProtoField(tag = 59, type = Message.Datatype.STRING)
    public String netTunnel;

    @ProtoField(tag = 60, type = Message.Datatype.BOOL)
    public Boolean isZeroRTT;

    @ProtoField(tag = 61, type = Message.Datatype.BOOL)
    public Boolean isZeroRTTWork;

    @ProtoField(tag = 62, type = Message.Datatype.DOUBLE)
    public Double psInitTime;

    @ProtoField(tag = 63, type = Message.Datatype.BOOL)
    public Boolean quicSmart;

    @ProtoField(tag = 64, type = Message.Datatype.BOOL)
    public Boolean supportShortAll;

    @ProtoField(tag = 65, type = Message.Datatype.BOOL)
    public Boolean forceRPCV2;

    @ProtoField(tag = 66, type = Message.Datatype.BOOL)
    public Boolean bindCellular;

    @ProtoField(tag = 67, type = Message.Datatype.STRING)
    public String rpcSource;

    @ProtoField(tag = 68, type = Message.Datatype.BOOL)
    public Boolean h2Long;

    @ProtoField(tag = 69, type = Message.Datatype.BOOL)
    public Boolean dataEnabled;

    @ProtoField(tag = 70, type = Message.Datatype.DOUBLE)
    public Double readTime;

    @ProtoField(tag = 71, type = Message.Datatype.DOUBLE)
    public Double saTime;

    @ProtoField(tag = 72, type = Message.Datatype.DOUBLE)
    public Double stalledTime;

    @ProtoField(tag = 73, type = Message.Datatype.BOOL)
    public Boolean isNewPro;

    @ProtoField(tag = 74, type = Message.Datatype.DOUBLE)
    public Double aixCost;

    @ProtoField(tag = 75, type = Message.Datatype.INT32)
    public Integer aixSize;

    /**
     * The last field; hashCode adds its hash after the previous 75 terms have each been multiplied
     * by 37, so it alone contributes its raw hash to the result.
     */
    @ProtoField(tag = 76, type = Message.Datatype.STRING)
    public String uErrCode;

    static {
        // Each assignment reads a default assigned on an earlier line, so the order is required:
        // reading a blank static final by simple name before it is assigned is a compile error.
        // Three roots seed the chains: DEFAULT_CID (0L), DEFAULT_REQSIZE (0) and
        // DEFAULT_RPCALLTIME (0.0), with DEFAULT_RESULT (FALSE) added below.
        DEFAULT_CID = 0L;
        DEFAULT_REQSIZE = 0;
        DEFAULT_RPCALLTIME = Double.valueOf(0.0d);
        // Copies the reference, so DEFAULT_RPCID and DEFAULT_CID are the same Long object with
        // value 0L.
        DEFAULT_RPCID = DEFAULT_CID;
        DEFAULT_HEADLEN = DEFAULT_REQSIZE;
        DEFAULT_WUALEN = DEFAULT_HEADLEN;
        DEFAULT_UTCTIME = DEFAULT_RPCALLTIME;
        DEFAULT_WUATIME = DEFAULT_UTCTIME;
        DEFAULT_RESSIZE = DEFAULT_WUALEN;
        // Root of the Boolean chain; the next Boolean defaults read this value one after another,
        // for example DEFAULT_DGHTTP1, then DEFAULT_SCRPC, then DEFAULT_PRIO, all ending at FALSE.
        DEFAULT_RESULT = Boolean.FALSE;
        DEFAULT_UCT = DEFAULT_RESSIZE;
        DEFAULT_DCT = DEFAULT_UCT;
        DEFAULT_QOECUR = DEFAULT_WUATIME;
        DEFAULT_DGHTTP1 = DEFAULT_RESULT;
        DEFAULT_SCRPC = DEFAULT_DGHTTP1;
        DEFAULT_AIRTIME = DEFAULT_QOECUR;
        // Integer chain trace: DEFAULT_LIBV takes DEFAULT_DCT, which took DEFAULT_UCT, then
        // DEFAULT_RESSIZE, DEFAULT_WUALEN, DEFAULT_HEADLEN and finally DEFAULT_REQSIZE, so LIBV is
        // 0.
        DEFAULT_LIBV = DEFAULT_DCT;
        DEFAULT_PRIO = DEFAULT_SCRPC;
        DEFAULT_GROUND = DEFAULT_PRIO;
        DEFAULT_TRYIPV6 = DEFAULT_GROUND;
        DEFAULT_ISSOFT = DEFAULT_TRYIPV6;
        DEFAULT_ISRETRY = DEFAULT_ISSOFT;
        DEFAULT_ONSHORT = DEFAULT_ISRETRY;
        DEFAULT_FETCH = DEFAULT_ONSHORT;
        DEFAULT_IGNERR = DEFAULT_FETCH;
        DEFAULT_SIGNTIME = DEFAULT_AIRTIME;
        DEFAULT_HRC = DEFAULT_LIBV;
        DEFAULT_NETAVA = DEFAULT_IGNERR;
        DEFAULT_CPS = DEFAULT_NETAVA;
        DEFAULT_CANCEL = DEFAULT_CPS;
        DEFAULT_MULTIMAIN = DEFAULT_CANCEL;
        DEFAULT_LOCALAMNET = DEFAULT_MULTIMAIN;
        DEFAULT_IPSTACK = DEFAULT_HRC;
        DEFAULT_MULTILINK = DEFAULT_LOCALAMNET;
        DEFAULT_PROXY = DEFAULT_MULTILINK;
        DEFAULT_SLEN = DEFAULT_PROXY;
        // Double chain trace: DEFAULT_TRX takes DEFAULT_SIGNTIME, which came from DEFAULT_AIRTIME,
        // DEFAULT_QOECUR, DEFAULT_WUATIME, DEFAULT_UTCTIME and DEFAULT_RPCALLTIME, so TRX is 0.0,
        // and TTX, TMRX, TMTX and TTS below copy it in turn.
        DEFAULT_TRX = DEFAULT_SIGNTIME;
        DEFAULT_TTX = DEFAULT_TRX;
        DEFAULT_TMRX = DEFAULT_TTX;
        DEFAULT_TMTX = DEFAULT_TMRX;
        DEFAULT_TTS = DEFAULT_TMTX;
        DEFAULT_RCOOKIE = DEFAULT_SLEN;
        DEFAULT_GWRS = DEFAULT_IPSTACK;
        DEFAULT_ISZERORTT = DEFAULT_RCOOKIE;
        DEFAULT_ISZERORTTWORK = DEFAULT_ISZERORTT;
        DEFAULT_PSINITTIME = DEFAULT_TTS;
        DEFAULT_QUICSMART = DEFAULT_ISZERORTTWORK;
        DEFAULT_SUPPORTSHORTALL = DEFAULT_QUICSMART;
        DEFAULT_FORCERPCV2 = DEFAULT_SUPPORTSHORTALL;
        DEFAULT_BINDCELLULAR = DEFAULT_FORCERPCV2;
        DEFAULT_H2LONG = DEFAULT_BINDCELLULAR;
        DEFAULT_DATAENABLED = DEFAULT_H2LONG;
        DEFAULT_READTIME = DEFAULT_PSINITTIME;
        DEFAULT_SATIME = DEFAULT_READTIME;
        DEFAULT_STALLEDTIME = DEFAULT_SATIME;
        DEFAULT_ISNEWPRO = DEFAULT_DATAENABLED;
        DEFAULT_AIXCOST = DEFAULT_STALLEDTIME;
        // Last link of the Integer chain: AIXSIZE takes GWRS, which took IPSTACK, then HRC, then
        // LIBV, which traces back to DEFAULT_REQSIZE, giving 0.
        DEFAULT_AIXSIZE = DEFAULT_GWRS;
    }

    /**
     * Sets the field whose wire tag is i to obj and returns this, so calls can be chained, for
     * example msg.fillTagValue(1, "h2").fillTagValue(5, 300). The cast in each case must match the
     * field's Java type or a ClassCastException is thrown and the field is left as it was; a null
     * obj always succeeds and clears the field. Tags outside 1 to 76 match no case and leave the
     * message unchanged. The cached hash is not reset here, so calling this after hashCode has
     * cached a value leaves the stale hash in place.
     */
    public final AntTrackerNetworkSRPCPB fillTagValue(int i, Object obj) {
        switch (i) {
            case 1:
                this.protocol = (String) obj;
                break;
            case 2:
                this.targetHost = (String) obj;
                break;
            // Tag 3 casts to Long: fillTagValue(3, 42L) sets cid to 42, while fillTagValue(3, 42)
            // passes an Integer and throws ClassCastException.
            case 3:
                this.cid = (Long) obj;
                break;
            case 4:
                this.mTag = (String) obj;
                break;
            // Tag 5 casts to Integer: fillTagValue(5, 1024) autoboxes to Integer and sets reqSize
            // to 1024.
            case 5:
                this.reqSize = (Integer) obj;
                break;
            case 6:
                this.rpcAllTime = (Double) obj;
                break;
            case 7:
                this.qos = (String) obj;
                break;
            case 8:
                this.rpcId = (Long) obj;
                break;
            case 9:
                this.headLen = (Integer) obj;
                break;
            case 10:
                this.wuaLen = (Integer) obj;
                break;
            case 11:
                this.utcTime = (Double) obj;
                break;
            case 12:
                this.wuaTime = (Double) obj;
                break;
            case 13:
                this.resSize = (Integer) obj;
                break;
            case 14:
                this.uuid = (String) obj;
                break;
            // BOOL tags need a Boolean object; passing a String such as "true" throws rather than
            // being parsed.
            case 15:
                this.result = (Boolean) obj;
                break;
            case 16:
                this.cip = (String) obj;
                break;
            case 17:
                this.uct = (Integer) obj;
                break;
            case 18:
                this.dct = (Integer) obj;
                break;
            case 19:
                this.qoeCur = (Double) obj;
                break;
            case 20:
                this.error = (String) obj;
                break;
            case 21:
                this.networkType = (String) obj;
                break;
            case 22:
                this.dgHttp1 = (Boolean) obj;
                break;
            case 23:
                this.scRPC = (Boolean) obj;
                break;
            case 24:
                this.airTime = (Double) obj;
                break;
            case 25:
                this.api = (String) obj;
                break;
            case 26:
                this.libv = (Integer) obj;
                break;
            case 27:
                this.prio = (Boolean) obj;
                break;
            case 28:
                this.ground = (Boolean) obj;
                break;
            case 29:
                this.tryIPv6 = (Boolean) obj;
                break;
            case 30:
                this.isSoft = (Boolean) obj;
                break;
            case 31:
                this.isRetry = (Boolean) obj;
                break;
            case 32:
                this.lbs = (String) obj;
                break;
            case 33:
                this.onShort = (Boolean) obj;
                break;
            case 34:
                this.targetHostShort = (String) obj;
                break;
            case 35:
                this.fetch = (Boolean) obj;
                break;
            case 36:
                this.ignErr = (Boolean) obj;
                break;
            case 37:
                this.bizLog = (String) obj;
                break;
            case 38:
                this.signTime = (Double) obj;
                break;
            case 39:
                this.hrc = (Integer) obj;
                break;
            case 40:
                this.netAva = (Boolean) obj;
                break;
            case 41:
                this.tag = (String) obj;
                break;
            case 42:
                this.cps = (Boolean) obj;
                break;
            case 43:
                this.cancel = (Boolean) obj;
                break;
            case 44:
                this.multiMain = (Boolean) obj;
                break;
            case 45:
                this.localAmnet = (Boolean) obj;
                break;
            case 46:
                this.ipStack = (Integer) obj;
                break;
            case 47:
                this.multiLink = (Boolean) obj;
                break;
            case 48:
                this.proxy = (Boolean) obj;
                break;
            case 49:
                this.slen = (Boolean) obj;
                break;
            case 50:
                this.trx = (Double) obj;
                break;
            case 51:
                this.ttx = (Double) obj;
                break;
            case 52:
                this.tmrx = (Double) obj;
                break;
            case 53:
                this.tmtx = (Double) obj;
                break;
            case 54:
                this.tts = (Double) obj;
                break;
            case 55:
                this.rCookie = (Boolean) obj;
                break;
            case 56:
                this.gwRs = (Integer) obj;
                break;
            case 57:
                this.url = (String) obj;
                break;
            case 58:
                this.channelSelect = (String) obj;
                break;
            case 59:
                this.netTunnel = (String) obj;
                break;
            case 60:
                this.isZeroRTT = (Boolean) obj;
                break;
            case 61:
                this.isZeroRTTWork = (Boolean) obj;
                break;
            case 62:
                this.psInitTime = (Double) obj;
                break;
            case 63:
                this.quicSmart = (Boolean) obj;
                break;
            case 64:
                this.supportShortAll = (Boolean) obj;
                break;
            case 65:
                this.forceRPCV2 = (Boolean) obj;
                break;
            case 66:
                this.bindCellular = (Boolean) obj;
                break;
            case 67:
                this.rpcSource = (String) obj;
                break;
            case 68:
                this.h2Long = (Boolean) obj;
                break;
            case 69:
                this.dataEnabled = (Boolean) obj;
                break;
            case 70:
                this.readTime = (Double) obj;
                break;
            case 71:
                this.saTime = (Double) obj;
                break;
            case 72:
                this.stalledTime = (Double) obj;
                break;
            case 73:
                this.isNewPro = (Boolean) obj;
                break;
            case 74:
                this.aixCost = (Double) obj;
                break;
            case 75:
                this.aixSize = (Integer) obj;
                break;
            // Tag 76 is the last case; the switch has no default branch, so an unknown tag such as
            // 77 is silently ignored and execution goes straight to the return.
            case 76:
                this.uErrCode = (String) obj;
                break;
        }
        // Returns the same instance, not a copy, so the chained calls all write into one message.
        return this;
    }

    /**
     * Copy constructor; passing null runs super(null) and then skips the copy, leaving every field
     * null like the no-argument constructor.
     */
    public AntTrackerNetworkSRPCPB(AntTrackerNetworkSRPCPB antTrackerNetworkSRPCPB) {
        // The super call must come first in a Java constructor, so it runs before the null check
        // below and receives the argument even when it is null.
        super(antTrackerNetworkSRPCPB);
        // Guards the field-by-field copy; without it a null argument would throw
        // NullPointerException on the first field read.
        if (antTrackerNetworkSRPCPB != null) {
            // Copies references, not new objects; every field is a String or a boxed value, and
            // those Java types are immutable, so later assigning a field on either message leaves
            // the other unchanged.
            this.protocol = antTrackerNetworkSRPCPB.protocol;
            this.targetHost = antTrackerNetworkSRPCPB.targetHost;
            this.cid = antTrackerNetworkSRPCPB.cid;
            this.mTag = antTrackerNetworkSRPCPB.mTag;
            this.reqSize = antTrackerNetworkSRPCPB.reqSize;
            this.rpcAllTime = antTrackerNetworkSRPCPB.rpcAllTime;
            this.qos = antTrackerNetworkSRPCPB.qos;
            this.rpcId = antTrackerNetworkSRPCPB.rpcId;
            this.headLen = antTrackerNetworkSRPCPB.headLen;
            this.wuaLen = antTrackerNetworkSRPCPB.wuaLen;
            this.utcTime = antTrackerNetworkSRPCPB.utcTime;
            this.wuaTime = antTrackerNetworkSRPCPB.wuaTime;
            this.resSize = antTrackerNetworkSRPCPB.resSize;
            this.uuid = antTrackerNetworkSRPCPB.uuid;
            this.result = antTrackerNetworkSRPCPB.result;
            this.cip = antTrackerNetworkSRPCPB.cip;
            this.uct = antTrackerNetworkSRPCPB.uct;
            this.dct = antTrackerNetworkSRPCPB.dct;
            this.qoeCur = antTrackerNetworkSRPCPB.qoeCur;
            this.error = antTrackerNetworkSRPCPB.error;
            this.networkType = antTrackerNetworkSRPCPB.networkType;
            this.dgHttp1 = antTrackerNetworkSRPCPB.dgHttp1;
            this.scRPC = antTrackerNetworkSRPCPB.scRPC;
            this.airTime = antTrackerNetworkSRPCPB.airTime;
            this.api = antTrackerNetworkSRPCPB.api;
            this.libv = antTrackerNetworkSRPCPB.libv;
            this.prio = antTrackerNetworkSRPCPB.prio;
            this.ground = antTrackerNetworkSRPCPB.ground;
            this.tryIPv6 = antTrackerNetworkSRPCPB.tryIPv6;
            this.isSoft = antTrackerNetworkSRPCPB.isSoft;
            this.isRetry = antTrackerNetworkSRPCPB.isRetry;
            this.lbs = antTrackerNetworkSRPCPB.lbs;
            this.onShort = antTrackerNetworkSRPCPB.onShort;
            this.targetHostShort = antTrackerNetworkSRPCPB.targetHostShort;
            this.fetch = antTrackerNetworkSRPCPB.fetch;
            this.ignErr = antTrackerNetworkSRPCPB.ignErr;
            this.bizLog = antTrackerNetworkSRPCPB.bizLog;
            this.signTime = antTrackerNetworkSRPCPB.signTime;
            this.hrc = antTrackerNetworkSRPCPB.hrc;
            this.netAva = antTrackerNetworkSRPCPB.netAva;
            this.tag = antTrackerNetworkSRPCPB.tag;
            this.cps = antTrackerNetworkSRPCPB.cps;
            this.cancel = antTrackerNetworkSRPCPB.cancel;
            this.multiMain = antTrackerNetworkSRPCPB.multiMain;
            this.localAmnet = antTrackerNetworkSRPCPB.localAmnet;
            this.ipStack = antTrackerNetworkSRPCPB.ipStack;
            this.multiLink = antTrackerNetworkSRPCPB.multiLink;
            this.proxy = antTrackerNetworkSRPCPB.proxy;
            this.slen = antTrackerNetworkSRPCPB.slen;
            this.trx = antTrackerNetworkSRPCPB.trx;
            this.ttx = antTrackerNetworkSRPCPB.ttx;
            this.tmrx = antTrackerNetworkSRPCPB.tmrx;
            this.tmtx = antTrackerNetworkSRPCPB.tmtx;
            this.tts = antTrackerNetworkSRPCPB.tts;
            this.rCookie = antTrackerNetworkSRPCPB.rCookie;
            this.gwRs = antTrackerNetworkSRPCPB.gwRs;
            this.url = antTrackerNetworkSRPCPB.url;
            this.channelSelect = antTrackerNetworkSRPCPB.channelSelect;
            this.netTunnel = antTrackerNetworkSRPCPB.netTunnel;
            this.isZeroRTT = antTrackerNetworkSRPCPB.isZeroRTT;
            this.isZeroRTTWork = antTrackerNetworkSRPCPB.isZeroRTTWork;
            this.psInitTime = antTrackerNetworkSRPCPB.psInitTime;
            this.quicSmart = antTrackerNetworkSRPCPB.quicSmart;
            this.supportShortAll = antTrackerNetworkSRPCPB.supportShortAll;
            this.forceRPCV2 = antTrackerNetworkSRPCPB.forceRPCV2;
            this.bindCellular = antTrackerNetworkSRPCPB.bindCellular;
            this.rpcSource = antTrackerNetworkSRPCPB.rpcSource;
            this.h2Long = antTrackerNetworkSRPCPB.h2Long;
            this.dataEnabled = antTrackerNetworkSRPCPB.dataEnabled;
            this.readTime = antTrackerNetworkSRPCPB.readTime;
            this.saTime = antTrackerNetworkSRPCPB.saTime;
            this.stalledTime = antTrackerNetworkSRPCPB.stalledTime;
            this.isNewPro = antTrackerNetworkSRPCPB.isNewPro;
            this.aixCost = antTrackerNetworkSRPCPB.aixCost;
            this.aixSize = antTrackerNetworkSRPCPB.aixSize;
            this.uErrCode = antTrackerNetworkSRPCPB.uErrCode;
        }
    }

    /**
     * Two messages are equal only when they are the same class and all 76 fields match in tag
     * order; evaluation stops at the first field that differs.
     */
    public final boolean equals(Object obj) {
        // Shortcut for comparing a message with itself, which skips all 76 field comparisons.
        if (obj == this) {
            return true;
        }
        // Also handles null, since null instanceof anything is false, so equals(null) returns
        // false.
        if (!(obj instanceof AntTrackerNetworkSRPCPB)) {
            return false;
        }
        AntTrackerNetworkSRPCPB antTrackerNetworkSRPCPB = (AntTrackerNetworkSRPCPB) obj;
        // Each field is compared through the two-argument equals helper inherited from Message, in
        // the same order as hashCode folds them, so two messages equal here also produce equal
        // hashes; a field added later needs a term both here and in hashCode.
        return equals(this.protocol, antTrackerNetworkSRPCPB.protocol) && equals(this.targetHost, antTrackerNetworkSRPCPB.targetHost) && equals(this.cid, antTrackerNetworkSRPCPB.cid) && equals(this.mTag, antTrackerNetworkSRPCPB.mTag) && equals(this.reqSize, antTrackerNetworkSRPCPB.reqSize) && equals(this.rpcAllTime, antTrackerNetworkSRPCPB.rpcAllTime) && equals(this.qos, antTrackerNetworkSRPCPB.qos) && equals(this.rpcId, antTrackerNetworkSRPCPB.rpcId) && equals(this.headLen, antTrackerNetworkSRPCPB.headLen) && equals(this.wuaLen, antTrackerNetworkSRPCPB.wuaLen) && equals(this.utcTime, antTrackerNetworkSRPCPB.utcTime) && equals(this.wuaTime, antTrackerNetworkSRPCPB.wuaTime) && equals(this.resSize, antTrackerNetworkSRPCPB.resSize) && equals(this.uuid, antTrackerNetworkSRPCPB.uuid) && equals(this.result, antTrackerNetworkSRPCPB.result) && equals(this.cip, antTrackerNetworkSRPCPB.cip) && equals(this.uct, antTrackerNetworkSRPCPB.uct) && equals(this.dct, antTrackerNetworkSRPCPB.dct) && equals(this.qoeCur, antTrackerNetworkSRPCPB.qoeCur) && equals(this.error, antTrackerNetworkSRPCPB.error) && equals(this.networkType, antTrackerNetworkSRPCPB.networkType) && equals(this.dgHttp1, antTrackerNetworkSRPCPB.dgHttp1) && equals(this.scRPC, antTrackerNetworkSRPCPB.scRPC) && equals(this.airTime, antTrackerNetworkSRPCPB.airTime) && equals(this.api, antTrackerNetworkSRPCPB.api) && equals(this.libv, antTrackerNetworkSRPCPB.libv) && equals(this.prio, antTrackerNetworkSRPCPB.prio) && equals(this.ground, antTrackerNetworkSRPCPB.ground) && equals(this.tryIPv6, antTrackerNetworkSRPCPB.tryIPv6) && equals(this.isSoft, antTrackerNetworkSRPCPB.isSoft) && equals(this.isRetry, antTrackerNetworkSRPCPB.isRetry) && equals(this.lbs, antTrackerNetworkSRPCPB.lbs) && equals(this.onShort, antTrackerNetworkSRPCPB.onShort) && equals(this.targetHostShort, antTrackerNetworkSRPCPB.targetHostShort) && equals(this.fetch, antTrackerNetworkSRPCPB.fetch) && equals(this.ignErr, antTrackerNetworkSRPCPB.ignErr) && equals(this.bizLog, antTrackerNetworkSRPCPB.bizLog) && equals(this.signTime, antTrackerNetworkSRPCPB.signTime) && equals(this.hrc, antTrackerNetworkSRPCPB.hrc) && equals(this.netAva, antTrackerNetworkSRPCPB.netAva) && equals(this.tag, antTrackerNetworkSRPCPB.tag) && equals(this.cps, antTrackerNetworkSRPCPB.cps) && equals(this.cancel, antTrackerNetworkSRPCPB.cancel) && equals(this.multiMain, antTrackerNetworkSRPCPB.multiMain) && equals(this.localAmnet, antTrackerNetworkSRPCPB.localAmnet) && equals(this.ipStack, antTrackerNetworkSRPCPB.ipStack) && equals(this.multiLink, antTrackerNetworkSRPCPB.multiLink) && equals(this.proxy, antTrackerNetworkSRPCPB.proxy) && equals(this.slen, antTrackerNetworkSRPCPB.slen) && equals(this.trx, antTrackerNetworkSRPCPB.trx) && equals(this.ttx, antTrackerNetworkSRPCPB.ttx) && equals(this.tmrx, antTrackerNetworkSRPCPB.tmrx) && equals(this.tmtx, antTrackerNetworkSRPCPB.tmtx) && equals(this.tts, antTrackerNetworkSRPCPB.tts) && equals(this.rCookie, antTrackerNetworkSRPCPB.rCookie) && equals(this.gwRs, antTrackerNetworkSRPCPB.gwRs) && equals(this.url, antTrackerNetworkSRPCPB.url) && equals(this.channelSelect, antTrackerNetworkSRPCPB.channelSelect) && equals(this.netTunnel, antTrackerNetworkSRPCPB.netTunnel) && equals(this.isZeroRTT, antTrackerNetworkSRPCPB.isZeroRTT) && equals(this.isZeroRTTWork, antTrackerNetworkSRPCPB.isZeroRTTWork) && equals(this.psInitTime, antTrackerNetworkSRPCPB.psInitTime) && equals(this.quicSmart, antTrackerNetworkSRPCPB.quicSmart) && equals(this.supportShortAll, antTrackerNetworkSRPCPB.supportShortAll) && equals(this.forceRPCV2, antTrackerNetworkSRPCPB.forceRPCV2) && equals(this.bindCellular, antTrackerNetworkSRPCPB.bindCellular) && equals(this.rpcSource, antTrackerNetworkSRPCPB.rpcSource) && equals(this.h2Long, antTrackerNetworkSRPCPB.h2Long) && equals(this.dataEnabled, antTrackerNetworkSRPCPB.dataEnabled) && equals(this.readTime, antTrackerNetworkSRPCPB.readTime) && equals(this.saTime, antTrackerNetworkSRPCPB.saTime) && equals(this.stalledTime, antTrackerNetworkSRPCPB.stalledTime) && equals(this.isNewPro, antTrackerNetworkSRPCPB.isNewPro) && equals(this.aixCost, antTrackerNetworkSRPCPB.aixCost) && equals(this.aixSize, antTrackerNetworkSRPCPB.aixSize) && equals(this.uErrCode, antTrackerNetworkSRPCPB.uErrCode);
    }

    /**
     * Computes a hash over all 76 fields in tag order with multiplier 37 and stores it in the
     * inherited hashCode field. Because the cache is never cleared, fields should not change after
     * the first call, or the stored hash no longer reflects them.
     */
    public final int hashCode() {
        // Reads the cached value left by an earlier call on this instance.
        int i = this.hashCode;
        // Zero means "not yet computed", so a message whose true hash is 0, such as one with every
        // field null, recomputes the full hash on each call.
        if (i != 0) {
            return i;
        }
        String str = this.protocol;
        // Contribution of the last field, uErrCode; it stays 0 when that field is null, matching
        // the null-to-0 rule used for all the other fields.
        int i2 = 0;
        // Folds the first two fields at once: protocol's hash times 37, plus targetHost's hash,
        // times 37 again; a null field contributes 0 at every step, and int overflow simply wraps.
        int hashCode = (((str != null ? str.hashCode() : 0) * 37) + (this.targetHost != null ? this.targetHost.hashCode() : 0)) * 37;
        Long l = this.cid;
        // Each step adds one field's hash to the running total and multiplies by 37, so a field's
        // weight is 37 raised to the number of fields after it, and swapping two fields' values
        // changes the result.
        int hashCode2 = (hashCode + (l != null ? l.hashCode() : 0)) * 37;
        String str2 = this.mTag;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 37;
        Integer num = this.reqSize;
        int hashCode4 = (hashCode3 + (num != null ? num.hashCode() : 0)) * 37;
        Double d = this.rpcAllTime;
        int hashCode5 = (hashCode4 + (d != null ? d.hashCode() : 0)) * 37;
        String str3 = this.qos;
        int hashCode6 = (hashCode5 + (str3 != null ? str3.hashCode() : 0)) * 37;
        Long l2 = this.rpcId;
        int hashCode7 = (hashCode6 + (l2 != null ? l2.hashCode() : 0)) * 37;
        Integer num2 = this.headLen;
        int hashCode8 = (hashCode7 + (num2 != null ? num2.hashCode() : 0)) * 37;
        Integer num3 = this.wuaLen;
        int hashCode9 = (hashCode8 + (num3 != null ? num3.hashCode() : 0)) * 37;
        Double d2 = this.utcTime;
        int hashCode10 = (hashCode9 + (d2 != null ? d2.hashCode() : 0)) * 37;
        Double d3 = this.wuaTime;
        int hashCode11 = (hashCode10 + (d3 != null ? d3.hashCode() : 0)) * 37;
        Integer num4 = this.resSize;
        int hashCode12 = (hashCode11 + (num4 != null ? num4.hashCode() : 0)) * 37;
        String str4 = this.uuid;
        int hashCode13 = (hashCode12 + (str4 != null ? str4.hashCode() : 0)) * 37;
        Boolean bool = this.result;
        int hashCode14 = (hashCode13 + (bool != null ? bool.hashCode() : 0)) * 37;
        String str5 = this.cip;
        int hashCode15 = (hashCode14 + (str5 != null ? str5.hashCode() : 0)) * 37;
        Integer num5 = this.uct;
        int hashCode16 = (hashCode15 + (num5 != null ? num5.hashCode() : 0)) * 37;
        Integer num6 = this.dct;
        int hashCode17 = (hashCode16 + (num6 != null ? num6.hashCode() : 0)) * 37;
        Double d4 = this.qoeCur;
        int hashCode18 = (hashCode17 + (d4 != null ? d4.hashCode() : 0)) * 37;
        String str6 = this.error;
        int hashCode19 = (hashCode18 + (str6 != null ? str6.hashCode() : 0)) * 37;
        String str7 = this.networkType;
        int hashCode20 = (hashCode19 + (str7 != null ? str7.hashCode() : 0)) * 37;
        Boolean bool2 = this.dgHttp1;
        int hashCode21 = (hashCode20 + (bool2 != null ? bool2.hashCode() : 0)) * 37;
        Boolean bool3 = this.scRPC;
        int hashCode22 = (hashCode21 + (bool3 != null ? bool3.hashCode() : 0)) * 37;
        Double d5 = this.airTime;
        int hashCode23 = (hashCode22 + (d5 != null ? d5.hashCode() : 0)) * 37;
        String str8 = this.api;
        int hashCode24 = (hashCode23 + (str8 != null ? str8.hashCode() : 0)) * 37;
        Integer num7 = this.libv;
        int hashCode25 = (hashCode24 + (num7 != null ? num7.hashCode() : 0)) * 37;
        Boolean bool4 = this.prio;
        int hashCode26 = (hashCode25 + (bool4 != null ? bool4.hashCode() : 0)) * 37;
        Boolean bool5 = this.ground;
        int hashCode27 = (hashCode26 + (bool5 != null ? bool5.hashCode() : 0)) * 37;
        Boolean bool6 = this.tryIPv6;
        int hashCode28 = (hashCode27 + (bool6 != null ? bool6.hashCode() : 0)) * 37;
        Boolean bool7 = this.isSoft;
        int hashCode29 = (hashCode28 + (bool7 != null ? bool7.hashCode() : 0)) * 37;
        Boolean bool8 = this.isRetry;
        int hashCode30 = (hashCode29 + (bool8 != null ? bool8.hashCode() : 0)) * 37;
        String str9 = this.lbs;
        int hashCode31 = (hashCode30 + (str9 != null ? str9.hashCode() : 0)) * 37;
        Boolean bool9 = this.onShort;
        int hashCode32 = (hashCode31 + (bool9 != null ? bool9.hashCode() : 0)) * 37;
        String str10 = this.targetHostShort;
        int hashCode33 = (hashCode32 + (str10 != null ? str10.hashCode() : 0)) * 37;
        Boolean bool10 = this.fetch;
        int hashCode34 = (hashCode33 + (bool10 != null ? bool10.hashCode() : 0)) * 37;
        Boolean bool11 = this.ignErr;
        int hashCode35 = (hashCode34 + (bool11 != null ? bool11.hashCode() : 0)) * 37;
        String str11 = this.bizLog;
        int hashCode36 = (hashCode35 + (str11 != null ? str11.hashCode() : 0)) * 37;
        Double d6 = this.signTime;
        int hashCode37 = (hashCode36 + (d6 != null ? d6.hashCode() : 0)) * 37;
        Integer num8 = this.hrc;
        int hashCode38 = (hashCode37 + (num8 != null ? num8.hashCode() : 0)) * 37;
        Boolean bool12 = this.netAva;
        int hashCode39 = (hashCode38 + (bool12 != null ? bool12.hashCode() : 0)) * 37;
        String str12 = this.tag;
        int hashCode40 = (hashCode39 + (str12 != null ? str12.hashCode() : 0)) * 37;
        Boolean bool13 = this.cps;
        int hashCode41 = (hashCode40 + (bool13 != null ? bool13.hashCode() : 0)) * 37;
        Boolean bool14 = this.cancel;
        int hashCode42 = (hashCode41 + (bool14 != null ? bool14.hashCode() : 0)) * 37;
        Boolean bool15 = this.multiMain;
        int hashCode43 = (hashCode42 + (bool15 != null ? bool15.hashCode() : 0)) * 37;
        Boolean bool16 = this.localAmnet;
        int hashCode44 = (hashCode43 + (bool16 != null ? bool16.hashCode() : 0)) * 37;
        Integer num9 = this.ipStack;
        int hashCode45 = (hashCode44 + (num9 != null ? num9.hashCode() : 0)) * 37;
        Boolean bool17 = this.multiLink;
        int hashCode46 = (hashCode45 + (bool17 != null ? bool17.hashCode() : 0)) * 37;
        Boolean bool18 = this.proxy;
        int hashCode47 = (hashCode46 + (bool18 != null ? bool18.hashCode() : 0)) * 37;
        Boolean bool19 = this.slen;
        int hashCode48 = (hashCode47 + (bool19 != null ? bool19.hashCode() : 0)) * 37;
        Double d7 = this.trx;
        int hashCode49 = (hashCode48 + (d7 != null ? d7.hashCode() : 0)) * 37;
        Double d8 = this.ttx;
        int hashCode50 = (hashCode49 + (d8 != null ? d8.hashCode() : 0)) * 37;
        Double d9 = this.tmrx;
        int hashCode51 = (hashCode50 + (d9 != null ? d9.hashCode() : 0)) * 37;
        Double d10 = this.tmtx;
        int hashCode52 = (hashCode51 + (d10 != null ? d10.hashCode() : 0)) * 37;
        Double d11 = this.tts;
        int hashCode53 = (hashCode52 + (d11 != null ? d11.hashCode() : 0)) * 37;
        Boolean bool20 = this.rCookie;
        int hashCode54 = (hashCode53 + (bool20 != null ? bool20.hashCode() : 0)) * 37;
        Integer num10 = this.gwRs;
        int hashCode55 = (hashCode54 + (num10 != null ? num10.hashCode() : 0)) * 37;
        String str13 = this.url;
        int hashCode56 = (hashCode55 + (str13 != null ? str13.hashCode() : 0)) * 37;
        String str14 = this.channelSelect;
        int hashCode57 = (hashCode56 + (str14 != null ? str14.hashCode() : 0)) * 37;
        String str15 = this.netTunnel;
        int hashCode58 = (hashCode57 + (str15 != null ? str15.hashCode() : 0)) * 37;
        Boolean bool21 = this.isZeroRTT;
        int hashCode59 = (hashCode58 + (bool21 != null ? bool21.hashCode() : 0)) * 37;
        Boolean bool22 = this.isZeroRTTWork;
        int hashCode60 = (hashCode59 + (bool22 != null ? bool22.hashCode() : 0)) * 37;
        Double d12 = this.psInitTime;
        int hashCode61 = (hashCode60 + (d12 != null ? d12.hashCode() : 0)) * 37;
        Boolean bool23 = this.quicSmart;
        int hashCode62 = (hashCode61 + (bool23 != null ? bool23.hashCode() : 0)) * 37;
        Boolean bool24 = this.supportShortAll;
        int hashCode63 = (hashCode62 + (bool24 != null ? bool24.hashCode() : 0)) * 37;
        Boolean bool25 = this.forceRPCV2;
        int hashCode64 = (hashCode63 + (bool25 != null ? bool25.hashCode() : 0)) * 37;
        Boolean bool26 = this.bindCellular;
        int hashCode65 = (hashCode64 + (bool26 != null ? bool26.hashCode() : 0)) * 37;
        String str16 = this.rpcSource;
        int hashCode66 = (hashCode65 + (str16 != null ? str16.hashCode() : 0)) * 37;
        Boolean bool27 = this.h2Long;
        int hashCode67 = (hashCode66 + (bool27 != null ? bool27.hashCode() : 0)) * 37;
        Boolean bool28 = this.dataEnabled;
        int hashCode68 = (hashCode67 + (bool28 != null ? bool28.hashCode() : 0)) * 37;
        Double d13 = this.readTime;
        int hashCode69 = (hashCode68 + (d13 != null ? d13.hashCode() : 0)) * 37;
        Double d14 = this.saTime;
        int hashCode70 = (hashCode69 + (d14 != null ? d14.hashCode() : 0)) * 37;
        Double d15 = this.stalledTime;
        int hashCode71 = (hashCode70 + (d15 != null ? d15.hashCode() : 0)) * 37;
        Boolean bool29 = this.isNewPro;
        int hashCode72 = (hashCode71 + (bool29 != null ? bool29.hashCode() : 0)) * 37;
        Double d16 = this.aixCost;
        int hashCode73 = (hashCode72 + (d16 != null ? d16.hashCode() : 0)) * 37;
        Integer num11 = this.aixSize;
        // Worked case: with only aixSize set to 1, every earlier total is 0, so this gives (0 + 1)
        // * 37 = 37; uErrCode is null, adding 0, and the method returns 37.
        int hashCode74 = (hashCode73 + (num11 != null ? num11.hashCode() : 0)) * 37;
        String str17 = this.uErrCode;
        // When uErrCode is the only field set, the result is exactly its String hash, since all
        // earlier totals are 0.
        if (str17 != null) {
            i2 = str17.hashCode();
        }
        // The last field is added without the trailing multiply by 37, ending the fold.
        int i3 = hashCode74 + i2;
        // Caches the result for later calls; a result of 0 is stored but still triggers
        // recomputation because of the zero check above.
        this.hashCode = i3;
        return i3;
    }

    /**
     * Creates a message with every field null; such a message hashes to 0 and is equal to any
     * other all-null instance.
     */
    public AntTrackerNetworkSRPCPB() {
    }
}
