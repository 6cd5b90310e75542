/*
 * Stand-in for the bundle framework's bundle reader (not served by any registry): the description of a bundle
 * zip, taken from its META-INF/MANIFEST.MF (Bundle-Name, Bundle-Version; without a name there, the zip's file
 * name less ".zip" names it); and the installed bundles of a version, from "<configDir>/bundles-<version>.cfg"
 * (lines "name=location"; IOException when there is none).
 */
package com.alipay.mobile.quinox.bundle.bytedata;

import com.alipay.mobile.quinox.bundle.Bundle;
import com.alipay.mobile.quinox.bundle.BundleCfg;
import com.alipay.mobile.quinox.bundle.IBundle;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

public class ByteDataBundleOperator {
    private final File configDir;
    private final String version;

    /** configDir: where the installed bundles' configuration lies (null when only zips are read). */
    public ByteDataBundleOperator(File configDir) {
        this(configDir, null);
    }

    public ByteDataBundleOperator(File configDir, String version) {
        this.configDir = configDir;
        this.version = version;
    }

    public void readBundlesFromCfg(ArrayList<IBundle> bundles, Map<String, IBundle> byName) throws IOException {
        if (configDir == null) {
            throw new IOException("no bundle configuration directory");
        }
        BundleCfg.read(new File(configDir, "bundles-" + version + ".cfg"), bundles, byName);
    }

    public Bundle createBundleFromZipFile(String zipPath) throws IOException {
        String name = null;
        String version = null;
        try (JarFile jar = new JarFile(zipPath)) {
            Manifest manifest = jar.getManifest();
            if (manifest != null) {
                Attributes main = manifest.getMainAttributes();
                name = main.getValue("Bundle-Name");
                version = main.getValue("Bundle-Version");
            }
        }
        if (name == null || name.isEmpty()) {
            name = new File(zipPath).getName();
            if (name.endsWith(".zip")) {
                name = name.substring(0, name.length() - 4);
            }
        }
        return new Bundle(name, version);
    }
}
