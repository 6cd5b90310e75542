/*
 * Stand-in for the mobile platform framework's in-memory cache service (not served by any registry): values by
 * key, with the owner and group kept alongside; a get with an owner only sees that owner's entries.
 */
package com.alipay.mobile.framework.service.common;

import java.util.concurrent.ConcurrentHashMap;

public class GenericMemCacheService {
    private static final class Entry {
        final String owner;
        final String group;
        final Object value;

        Entry(String owner, String group, Object value) {
            this.owner = owner;
            this.group = group;
            this.value = value;
        }
    }

    private final ConcurrentHashMap<String, Entry> entries = new ConcurrentHashMap<>();

    public void put(String owner, String group, String key, Object value) {
        if (value == null) {
            entries.remove(key);
        } else {
            entries.put(key, new Entry(owner, group, value));
        }
    }

    public Object get(String owner, String key) {
        Entry entry = entries.get(key);
        if (entry == null || (owner != null && !owner.equals(entry.owner))) {
            return null;
        }
        return entry.value;
    }

    public Object remove(String key) {
        Entry entry = entries.remove(key);
        return entry == null ? null : entry.value;
    }
}
