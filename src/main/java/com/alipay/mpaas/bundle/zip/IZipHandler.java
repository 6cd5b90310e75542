/*
 * Stand-in for the bundle-diff zip handler interface (not served by any registry; kept here beside
 * ZipFileRecord, which it names): recognising, unpacking (with a record of every entry) and re-packing zips.
 */
package com.alipay.mpaas.bundle.zip;

import com.alipay.mpaas.bundle.record.ZipFileRecord;

import java.io.File;

public interface IZipHandler {
    boolean isZipFile(File input);

    /** Unpacks input into outputDir and records its entries. */
    ZipFileRecord unzip(File input, File outputDir) throws Exception;

    /** Packs the directory into outputZip, entries and headers as the record says. */
    void zip(File input, ZipFileRecord zfr, File outputZip) throws Exception;
}
