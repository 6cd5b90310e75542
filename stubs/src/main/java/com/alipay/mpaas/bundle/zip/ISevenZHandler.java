/*
 * Stand-in for the bundle-diff 7z handler interface (not served by any registry): recognising and unpacking 7z
 * archives; the host supplies the implementation.
 */
package com.alipay.mpaas.bundle.zip;

import java.io.File;

public interface ISevenZHandler {
    boolean is7zFile(File input);

    void unzip(File input, File outputDir) throws Exception;
}
