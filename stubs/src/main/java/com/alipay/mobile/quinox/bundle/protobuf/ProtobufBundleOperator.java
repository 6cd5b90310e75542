/*
 * Stand-in for the bundle framework's second bundle-configuration reader (not served by any registry): reads
 * "<configDir>/bundles-<version>.pbcfg" (lines "name=location"); IOException when there is none.
 */
package com.alipay.mobile.quinox.bundle.protobuf;

import com.alipay.mobile.quinox.bundle.BundleCfg;
import com.alipay.mobile.quinox.bundle.IBundle;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

public class ProtobufBundleOperator {
    private final File configDir;
    private final String version;

    public ProtobufBundleOperator(File configDir, String version) {
        this.configDir = configDir;
        this.version = version;
    }

    public void readBundlesFromCfg(ArrayList<IBundle> bundles, Map<String, IBundle> byName) throws IOException {
        BundleCfg.read(new File(configDir, "bundles-" + version + ".pbcfg"), bundles, byName);
    }
}
