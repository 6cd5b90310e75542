/*
 * Stand-in for the bundle framework's process lock (not served by any registry): an exclusive lock on a lock
 * file, held against other processes (file lock) and other threads of this one (a lock per file path).
 */
package com.alipay.mobile.quinox.utils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;
import java.nio.channels.FileLock;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class ProcessLock {
    private static final ConcurrentHashMap<String, ReentrantLock> THREAD_LOCKS = new ConcurrentHashMap<>();

    private final File lockFile;
    private final ReentrantLock threadLock;
    private RandomAccessFile file;
    private FileLock fileLock;

    public ProcessLock(File lockFile) {
        this.lockFile = lockFile;
        ReentrantLock fresh = new ReentrantLock();
        ReentrantLock existing = THREAD_LOCKS.putIfAbsent(lockFile.getAbsolutePath(), fresh);
        this.threadLock = existing == null ? fresh : existing;
    }

    /** Waits for the lock; a second lock() by the holding thread only counts. */
    public void lock() {
        threadLock.lock();
        if (threadLock.getHoldCount() > 1) {
            return;
        }
        try {
            File parent = lockFile.getParentFile();
            if (parent != null && !parent.isDirectory()) {
                parent.mkdirs();
            }
            file = new RandomAccessFile(lockFile, "rw");
            fileLock = file.getChannel().lock();
        } catch (IOException e) {
            release();
            threadLock.unlock();
            throw new UncheckedIOException(e);
        }
    }

    public void unlock() {
        if (!threadLock.isHeldByCurrentThread()) {
            return;
        }
        if (threadLock.getHoldCount() == 1) {
            release();
        }
        threadLock.unlock();
    }

    private void release() {
        try {
            if (fileLock != null) {
                fileLock.release();
            }
            if (file != null) {
                file.close();
            }
        } catch (IOException ignored) {
        } finally {
            fileLock = null;
            file = null;
        }
    }
}
