/*
 * Wraps a plain file output stream so that each write is counted and timed under the caller's
 * bizType. The write overloads share one pattern. Each counts the attempt, then delegates. A
 * failure is counted as a failed write and rethrown inside an IOException, with no timing event. A
 * success sends an event with the elapsed time and the overload's parameter signature. The
 * constructors mirror the superclass ones, including the append variants, and each also fetches
 * the shared statistics manager.
 */
package com.alipay.android.phone.mobilesdk.storage.file;

import android.os.SystemClock;

import com.alipay.android.phone.mobilesdk.storage.UniformStorageMethodTimeoutParam;
import com.alipay.android.phone.mobilesdk.storage.UniformStorageStatisManager;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;

public class UniformFileOutputStream extends ZFileOutputStream {
    /**
     * This holds the runtime class name, so subclasses are reported under their own name.
     */
    private String tag = getClass().getName(); // 标记

    /**
     * This is not assigned by any constructor. Callers set it after construction, or events are
     * tagged with null.
     */
    public String bizType;
    // counts writes (op 2) and failed writes (op 3) under storage type 1
    private UniformStorageStatisManager storageStatisManager;

    public UniformFileOutputStream(File file) throws FileNotFoundException {
        super(file);

        storageStatisManager = UniformStorageStatisManager.getInstance();
    }

    public UniformFileOutputStream(File file, boolean append) throws FileNotFoundException {
        // When append is true, writes go to the end of an existing file instead of replacing its
        // contents.
        super(file, append);

        storageStatisManager = UniformStorageStatisManager.getInstance();
    }

    public UniformFileOutputStream(FileDescriptor fd) {
        super(fd);

        storageStatisManager = UniformStorageStatisManager.getInstance();
    }

    public UniformFileOutputStream(String path) throws FileNotFoundException {
        super(path);

        storageStatisManager = UniformStorageStatisManager.getInstance();
    }

    public UniformFileOutputStream(String path, boolean append) throws FileNotFoundException {
        super(path, append);

        storageStatisManager = UniformStorageStatisManager.getInstance();
    }

    @Override
    public void close() {
        // Closing is not counted or timed. It only delegates.
        super.close();
    }

    @Override
    public void write(byte[] buffer) {
        long beginTime = SystemClock.elapsedRealtime();
        // The attempt is counted first, so a failing write increments both op 2 and op 3.
        storageStatisManager.incrementAndGet(bizType, 1, 2);

        try {
            super.write(buffer);
        } catch (Throwable th) {
            storageStatisManager.incrementAndGet(bizType, 1, 3);
            // The override declares no IOException, so the wrapped error is thrown unchecked
            // through sneakyThrow. Because the exception leaves the method here, the timing event
            // is not sent for failed writes.
            throw sneakyThrow(new IOException(th));
        }

        UniformStorageMethodTimeoutParam timeoutParam = new UniformStorageMethodTimeoutParam();
        timeoutParam.spendTime = SystemClock.elapsedRealtime() - beginTime;
        timeoutParam.bizType = bizType;
        timeoutParam.className = tag;
        timeoutParam.methodName = "write";
        timeoutParam.methodParamNum = 1;
        timeoutParam.methodParamType = "byte[]";

        storageStatisManager.methodInvokeTimeEvent(timeoutParam);
    }

    @Override
    public void write(byte[] buffer, int offset, int count) {
        long beginTime = SystemClock.elapsedRealtime();
        storageStatisManager.incrementAndGet(bizType, 1, 2);

        try {
            // offset and count are passed through unchanged, and any range checks are left to the
            // superclass.
            super.write(buffer, offset, count);
        } catch (Throwable th) {
            storageStatisManager.incrementAndGet(bizType, 1, 3);
            throw sneakyThrow(new IOException(th));
        }

        UniformStorageMethodTimeoutParam timeoutParam = new UniformStorageMethodTimeoutParam();
        timeoutParam.spendTime = SystemClock.elapsedRealtime() - beginTime;
        timeoutParam.bizType = bizType;
        timeoutParam.className = tag;
        timeoutParam.methodName = "write";
        timeoutParam.methodParamNum = 3;
        // This matches the "##"-joined simple-name format that DaoInvocationHandler uses for
        // reflected methods.
        timeoutParam.methodParamType = "byte[]##int##int";

        storageStatisManager.methodInvokeTimeEvent(timeoutParam);
    }

    @Override
    public void write(int oneByte) {
        long beginTime = SystemClock.elapsedRealtime();
        storageStatisManager.incrementAndGet(bizType, 1, 2);

        try {
            super.write(oneByte);
        } catch (Throwable th) {
            storageStatisManager.incrementAndGet(bizType, 1, 3);
            throw sneakyThrow(new IOException(th));
        }

        UniformStorageMethodTimeoutParam timeoutParam = new UniformStorageMethodTimeoutParam();
        timeoutParam.spendTime = SystemClock.elapsedRealtime() - beginTime;
        timeoutParam.bizType = bizType;
        timeoutParam.className = tag;
        timeoutParam.methodName = "write";
        timeoutParam.methodParamNum = 1;
        // The single parameter is the int overload, so the type string is "int" rather than
        // "byte[]".
        timeoutParam.methodParamType = "int";

        storageStatisManager.methodInvokeTimeEvent(timeoutParam);
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable th) throws E {
        // Erasure makes the cast to E unchecked. E is inferred as RuntimeException at the call
        // site, so the checked IOException escapes without a throws clause. The caller's "throw"
        // only satisfies the compiler.
        throw (E) th;
    }
}
