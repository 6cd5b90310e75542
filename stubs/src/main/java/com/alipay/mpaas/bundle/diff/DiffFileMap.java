/*
 * Stand-in for the bundle-diff entry map (not served by any registry): which old entry a renamed new entry was
 * diffed against, read from a text file of lines "newEntry=oldEntry" (no file: no renames).
 */
package com.alipay.mpaas.bundle.diff;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class DiffFileMap {
    private final Map<String, String> newToOld = new HashMap<>();

    public DiffFileMap(File mapFile) throws IOException {
        if (mapFile == null || !mapFile.isFile()) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(mapFile), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int eq = line.indexOf('=');
                if (eq > 0) {
                    newToOld.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                }
            }
        }
    }

    /** The old entry the new one maps to, or null when it kept its name. */
    public String getMappedEntry(String newEntry) {
        return newToOld.get(newEntry);
    }
}
