/*
 * Stand-in for the NebulaX kernel's event tracker (not served by any registry): keeps the tracked events and
 * stubs of the engine in memory, in order, and logs them.
 */
package com.alipay.mobile.nebulax.kernel.track;

import android.util.Log;

import com.alipay.mobile.nebulax.kernel.node.Node;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventTracker {
    private final List<String> records = new CopyOnWriteArrayList<>();

    /** A time stub of a tracked step, to which attributes may be added. */
    public static class Stub {
        private final TrackId trackId;
        private final long time;
        private final java.util.Map<EventAttr, Object> attrs = new java.util.LinkedHashMap<>();

        Stub(TrackId trackId, long time) {
            this.trackId = trackId;
            this.time = time;
        }

        public Stub putAttr(EventAttr key, Object value) {
            attrs.put(key, value);
            return this;
        }

        @Override
        public String toString() {
            return "Stub{" + trackId + "@" + time + ", " + attrs + "}";
        }
    }

    public Stub stub(Node node, TrackId trackId) {
        return stub(node, trackId, System.currentTimeMillis());
    }

    public Stub stub(Node node, TrackId trackId, long time) {
        Stub stub = new Stub(trackId, time);
        record("stub " + trackId + " @" + time);
        return stub;
    }

    public void error(Node node, TrackId trackId, String message) {
        record("error " + trackId + ": " + message);
    }

    public void event(Node node, Event event) {
        record("event " + event);
    }

    /** Everything tracked so far, oldest first. */
    public List<String> getRecords() {
        return records;
    }

    private void record(String line) {
        records.add(line);
        Log.d("NebulaX.EventTracker", line);
    }
}
