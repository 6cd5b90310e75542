/*
 * Stand-in for the bundle-diff record of one zip entry (not served by any registry; kept here because its extra
 * field is okio's ByteString, which the app depends on): the entry's name, kind, what the diff does with it
 * (opType), its zip header values and MD5. Wire format (tags): 1 name, 2 entryType, 3 opType, 4 mtime, 5 crc,
 * 6 size, 7 csize, 8 method, 9 flag, 10 extra, 11 comment, 12 md5.
 */
package com.alipay.mpaas.bundle.record;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import okio.ByteString;

public final class ZipEntryRecord extends Message {
    /** What the diff does with the entry. */
    public enum OpType implements ProtoEnum {
        NOCHANGE(0),
        ADD(1),
        CHANGE(2),
        REMOVE(3);

        private final int value;

        OpType(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    @ProtoField(tag = 1, type = Datatype.STRING)
    public String name;
    @ProtoField(tag = 2, type = Datatype.ENUM)
    public EntryType entryType;
    @ProtoField(tag = 3, type = Datatype.ENUM)
    public OpType opType;
    @ProtoField(tag = 4, type = Datatype.INT64)
    public Long mtime;
    @ProtoField(tag = 5, type = Datatype.INT64)
    public Long crc;
    @ProtoField(tag = 6, type = Datatype.INT64)
    public Long size;
    @ProtoField(tag = 7, type = Datatype.INT64)
    public Long csize;
    @ProtoField(tag = 8, type = Datatype.INT32)
    public Integer method;
    @ProtoField(tag = 9, type = Datatype.INT32)
    public Integer flag;
    @ProtoField(tag = 10, type = Datatype.BYTES)
    public ByteString extra;
    @ProtoField(tag = 11, type = Datatype.STRING)
    public String comment;
    @ProtoField(tag = 12, type = Datatype.STRING)
    public String md5;

    public ZipEntryRecord() {
    }

    @Override
    public ZipEntryRecord fillTagValue(int tag, Object value) {
        switch (tag) {
            case 1: name = (String) value; break;
            case 2: entryType = (EntryType) value; break;
            case 3: opType = (OpType) value; break;
            case 4: mtime = (Long) value; break;
            case 5: crc = (Long) value; break;
            case 6: size = (Long) value; break;
            case 7: csize = (Long) value; break;
            case 8: method = (Integer) value; break;
            case 9: flag = (Integer) value; break;
            case 10: extra = (ByteString) value; break;
            case 11: comment = (String) value; break;
            case 12: md5 = (String) value; break;
            default: break;
        }
        return this;
    }
}
