/*
 * Keeps one rendered PdfImageSource per file path behind a lazily created process-wide singleton.
 * The first getOrCreate for a path renders the whole document while holding the manager lock, and
 * later calls return the same cached instance. destory recycles the bitmaps and drops the entry,
 * so the next request for that path renders it again.
 */
package com.alipay.mobile.aompfilemanager.pdf;

import java.util.HashMap;
import java.util.Map;

public class PdfSourceManager {

    private PdfSourceManager() {
    }

    private static PdfSourceManager manager;

    /**
     * Keyed by the file path that getOrCreate passes to PdfImageSource.open.
     */
    private Map<String, PdfImageSource> map = new HashMap<>();

    public synchronized static PdfSourceManager getInstance() {
        if (manager == null) {
            manager = new PdfSourceManager();
        }
        return manager;
    }

    /**
     * Does nothing for an unknown key.
     */
    public synchronized void destory(String key) {
        if (map.containsKey(key)) {
            PdfImageSource pdfImageSource = map.get(key);
            pdfImageSource.close();
            map.remove(key);
        }
    }

    /**
     * Caches the source even when open failed, so a failed path keeps returning an empty source
     * until destory is called for it.
     */
    public synchronized PdfImageSource getOrCreate(String key) {
        if (!map.containsKey(key)) {
            PdfImageSource pdfImageSource = new PdfImageSource();
            pdfImageSource.open(key);
            map.put(key, pdfImageSource);
        }
        return map.get(key);
    }

}
