/*
 * Wraps a plain file input stream so that each read is counted and timed under the caller's
 * bizType. Each read overload bumps the read counter before delegating. If the delegate throws,
 * the overload bumps the failed-read counter and rethrows the error wrapped in an IOException, and
 * it sends no timing event. After a successful read it sends an event with the elapsed
 * milliseconds and the method's parameter signature. bizType is a public field, so it must be set
 * after construction for the counts to be tagged.
 */
package com.alipay.android.phone.mobilesdk.storage.file;

import android.os.SystemClock;

import com.alipay.android.phone.mobilesdk.storage.UniformStorageMethodTimeoutParam;
import com.alipay.android.phone.mobilesdk.storage.UniformStorageStatisManager;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;

public class UniformFileInputStream extends ZFileInputStream {
    /**
     * getClass() gives the runtime class, so a subclass reports its own name as the event's
     * className.
     */
    private String tag = getClass().getName(); // 标记
    // counts reads (op 0) and failed reads (op 1) under storage type 1
    private UniformStorageStatisManager storageStatisManager;
    /**
     * This is not set by any constructor. Until a caller assigns it, events carry a null bizType.
     */
    public String bizType;

    public UniformFileInputStream(File file) throws FileNotFoundException {
        super(file);
        storageStatisManager = UniformStorageStatisManager.getInstance();
    }

    public UniformFileInputStream(FileDescriptor fd) {
        super(fd);
        storageStatisManager = UniformStorageStatisManager.getInstance();
    }

    public UniformFileInputStream(String path) throws FileNotFoundException {
        super(path);
        storageStatisManager = UniformStorageStatisManager.getInstance();
    }

    @Override
    public int read(byte[] buffer) {
        long beginTime = SystemClock.elapsedRealtime();
        // The attempt is counted before the delegate runs, so a failed read is counted both as a
        // read and as a failed read.
        storageStatisManager.incrementAndGet(bizType, 1, 0);
        int result = 0;

        try {
            result = super.read(buffer);
        } catch (Throwable th) {
            storageStatisManager.incrementAndGet(bizType, 1, 1);
            // The overridden signature declares no checked exception, so the IOException is thrown
            // unchecked through sneakyThrow. The timing event below is skipped on this path.
            throw sneakyThrow(new IOException(th));
        }

        UniformStorageMethodTimeoutParam timeoutParam = new UniformStorageMethodTimeoutParam();
        timeoutParam.spendTime = SystemClock.elapsedRealtime() - beginTime;
        timeoutParam.bizType = bizType;
        timeoutParam.className = tag;
        timeoutParam.methodName = "read";
        timeoutParam.methodParamNum = 1;
        timeoutParam.methodParamType = "byte[]";

        storageStatisManager.methodInvokeTimeEvent(timeoutParam);

        return result;
    }

    @Override
    public int read(byte[] buffer, int offset, int byteCount) {
        long beginTime = SystemClock.elapsedRealtime();
        storageStatisManager.incrementAndGet(bizType, 1, 0);
        int result = 0;

        try {
            result = super.read(buffer, offset, byteCount);
        } catch (Throwable th) {
            storageStatisManager.incrementAndGet(bizType, 1, 1);
            throw sneakyThrow(new IOException(th));
        }

        UniformStorageMethodTimeoutParam timeoutParam = new UniformStorageMethodTimeoutParam();
        timeoutParam.spendTime = SystemClock.elapsedRealtime() - beginTime;
        timeoutParam.bizType = bizType;
        timeoutParam.className = tag;
        timeoutParam.methodName = "read";
        timeoutParam.methodParamNum = 3;
        // This uses the same "##" format that DaoInvocationHandler builds from the reflected
        // parameter types.
        timeoutParam.methodParamType = "byte[]##int##int";

        storageStatisManager.methodInvokeTimeEvent(timeoutParam);

        return result;
    }

    @Override
    public int read() {
        long beginTime = SystemClock.elapsedRealtime();
        storageStatisManager.incrementAndGet(bizType, 1, 0);
        int result = 0;

        try {
            result = super.read();
        } catch (Throwable th) {
            storageStatisManager.incrementAndGet(bizType, 1, 1);
            throw sneakyThrow(new IOException(th));
        }

        UniformStorageMethodTimeoutParam timeoutParam = new UniformStorageMethodTimeoutParam();
        timeoutParam.spendTime = SystemClock.elapsedRealtime() - beginTime;
        timeoutParam.bizType = bizType;
        timeoutParam.className = tag;
        // No parameter count or type string is set for the no-argument read.
        timeoutParam.methodName = "read";

        storageStatisManager.methodInvokeTimeEvent(timeoutParam);

        return result;
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable th) throws E {
        // Because of erasure, the cast to E is not checked at runtime. The compiler infers E as
        // RuntimeException at the call site, so the checked exception escapes without being
        // declared. The caller's "throw" is never reached and only satisfies the compiler.
        throw (E) th;
    }
}
