/*
 * Stand-in for the mobile platform storage's versioned-snapshot store interface (not served by any registry):
 * an editor that commits a snapshot of files and preferences, and queries of the kept snapshots.
 */
package com.alipay.android.phone.mobilesdk.storage.vcs;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface VsStorage {
    /** What a commit records: its message and time. */
    interface Receipt {
        String msg();

        long timestamp();
    }

    /** One committed snapshot. */
    interface Snapshot {
        Receipt getReceipt();

        /** The snapshot's files by the name they were put under. */
        Map<String, File> files();

        /** The snapshot's preferences by name. */
        Map<String, Map<String, String>> preferences();
    }

    /** Collects files and preferences, then commits them as one snapshot. */
    interface Editor {
        Editor putFile(File file);

        Editor putPreferences(String prefName, Map<String, String> preferences);

        Editor setExpireTime(long expireTimeMillis);

        Receipt commit(String msg) throws IOException;
    }

    Editor editor();

    /** Snapshots taken between start and end (timestamps), newest first. */
    List<Snapshot> query(long start, long end);

    List<Snapshot> queryAll();

    Snapshot queryLast();
}
