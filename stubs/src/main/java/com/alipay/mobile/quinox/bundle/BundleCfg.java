/*
 * Part of the stand-in for the bundle framework's bundle configuration (not served by any registry): reads a
 * configuration file of lines "name=location" into the installed bundles.
 */
package com.alipay.mobile.quinox.bundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public final class BundleCfg {
    private BundleCfg() {
    }

    /** Throws IOException when the file is missing or unreadable. */
    public static void read(File cfg, List<IBundle> bundles, Map<String, IBundle> byName) throws IOException {
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(cfg)) {
            properties.load(in);
        }
        for (final String name : properties.stringPropertyNames()) {
            final String location = properties.getProperty(name);
            IBundle bundle = new IBundle() {
                @Override
                public String getName() {
                    return name;
                }

                @Override
                public String getLocation() {
                    return location;
                }
            };
            bundles.add(bundle);
            byName.put(name, bundle);
        }
    }
}
