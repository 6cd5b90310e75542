/*
 * Stand-in for the bundle-diff record of a zip file (not served by any registry; kept here beside
 * ZipEntryRecord, which it lists): the zip's comment, compression level, MD5 and its entries. Wire format
 * (tags): 1 records (repeated ZipEntryRecord), 2 comment, 3 level (default: the deflater's default), 4 md5.
 */
package com.alipay.mpaas.bundle.record;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;
import java.util.zip.Deflater;

public final class ZipFileRecord extends Message {
    @ProtoField(tag = 1, label = Label.REPEATED)
    public List<ZipEntryRecord> records;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String comment;
    /** The zip's compression level; the deflater's default until a record says otherwise. */
    @ProtoField(tag = 3, type = Datatype.INT32)
    public Integer level = Deflater.DEFAULT_COMPRESSION;
    @ProtoField(tag = 4, type = Datatype.STRING)
    public String md5;

    public ZipFileRecord() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public ZipFileRecord fillTagValue(int tag, Object value) {
        switch (tag) {
            case 1: records = (List<ZipEntryRecord>) value; break;
            case 2: comment = (String) value; break;
            case 3: level = (Integer) value; break;
            case 4: md5 = (String) value; break;
            default: break;
        }
        return this;
    }
}
