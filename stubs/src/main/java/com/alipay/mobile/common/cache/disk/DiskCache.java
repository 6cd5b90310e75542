/*
 * Stand-in for the mobile platform's disk cache (not served by any registry): byte entries by key in one
 * directory, each written through on put with its owner, group, content type, creation time and lifetime in
 * seconds. An expired entry is removed when read. Nothing is encrypted.
 */
package com.alipay.mobile.common.cache.disk;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Properties;

public class DiskCache {
    private final File directory;

    public DiskCache(File directory) {
        this.directory = directory;
    }

    /** Makes sure the cache directory exists. */
    public synchronized void open() {
        if (!directory.isDirectory()) {
            directory.mkdirs();
        }
    }

    /** Entries are written through on each put, so there is nothing left to flush. */
    public synchronized void close() {
    }

    public synchronized void put(String owner, String group, String key, byte[] data, long createTime,
                                 long period, String contentType) {
        open();
        Properties meta = new Properties();
        meta.setProperty("key", key);
        if (owner != null) {
            meta.setProperty("owner", owner);
        }
        if (group != null) {
            meta.setProperty("group", group);
        }
        if (contentType != null) {
            meta.setProperty("contentType", contentType);
        }
        meta.setProperty("createTime", Long.toString(createTime));
        meta.setProperty("period", Long.toString(period));
        try {
            try (OutputStream out = new FileOutputStream(dataFile(key))) {
                out.write(data);
            }
            try (OutputStream out = new FileOutputStream(metaFile(key))) {
                meta.store(out, null);
            }
        } catch (IOException e) {
            remove(key);
        }
    }

    /** The entry's bytes, or null if there is none, it has expired or it belongs to another owner. */
    public synchronized byte[] get(String owner, String key) throws CacheException {
        File data = dataFile(key);
        File metaFile = metaFile(key);
        if (!data.isFile() || !metaFile.isFile()) {
            return null;
        }
        try {
            Properties meta = new Properties();
            try (InputStream in = new FileInputStream(metaFile)) {
                meta.load(in);
            }
            if (owner != null && meta.getProperty("owner") != null && !owner.equals(meta.getProperty("owner"))) {
                return null;
            }
            long createTime = Long.parseLong(meta.getProperty("createTime", "0"));
            long period = Long.parseLong(meta.getProperty("period", "0"));
            if (period > 0 && System.currentTimeMillis() > createTime + period * 1000L) {
                remove(key);
                return null;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = new FileInputStream(data)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, n);
                }
            }
            return bytes.toByteArray();
        } catch (IOException | NumberFormatException e) {
            throw new CacheException("cannot read cache entry " + key, e);
        }
    }

    public synchronized void remove(String key) {
        dataFile(key).delete();
        metaFile(key).delete();
    }

    private File dataFile(String key) {
        return new File(directory, fileName(key) + ".data");
    }

    private File metaFile(String key) {
        return new File(directory, fileName(key) + ".meta");
    }

    private static String fileName(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
