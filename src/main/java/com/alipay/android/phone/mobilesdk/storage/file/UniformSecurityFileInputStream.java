/*
 * Wraps a secure file input stream, which is opened with a file and a ContextWrapper, so that its
 * reads are counted and timed under the caller's bizType. Each read overload counts the attempt
 * and then delegates. On failure it counts a failed read and rethrows an IOException, with no
 * timing event. On success it sends an event with the elapsed time and a parameter signature.
 * available and skip only delegate and are neither counted nor timed.
 */
package com.alipay.android.phone.mobilesdk.storage.file;

import android.content.ContextWrapper;
import android.os.SystemClock;

import com.alipay.android.phone.mobilesdk.storage.UniformStorageMethodTimeoutParam;
import com.alipay.android.phone.mobilesdk.storage.UniformStorageStatisManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * 安全文件输入流，统计读取次数与耗时
 */
public class UniformSecurityFileInputStream extends ZSecurityFileInputStream {
    /**
     * This holds the runtime class name, reported as className in every timing event.
     */
    private String tag = getClass().getName();
    // counts reads (op 0) and failed reads (op 1) under storage type 1
    private UniformStorageStatisManager storageStatisManager;
    /**
     * Not set by the constructor. Assign it before reading so the counters are tagged.
     */
    public String bizType;

    public UniformSecurityFileInputStream(File file, ContextWrapper context) throws FileNotFoundException {
        super(file, context);
        storageStatisManager = UniformStorageStatisManager.getInstance();
    }

    @Override
    public int available() {
        // Not counted. It only delegates.
        return super.available();
    }

    @Override
    public int read() {
        long beginTime = SystemClock.elapsedRealtime();
        // The attempt is counted before delegating, so a failure leaves both op 0 and op 1
        // incremented.
        storageStatisManager.incrementAndGet(bizType, 1, 0);
        int result = 0;
        try {
            result = super.read();
        } catch (Throwable th) {
            storageStatisManager.incrementAndGet(bizType, 1, 1);
            // Wrapped in IOException and thrown unchecked, because this override declares nothing.
            // The timing event below is not reached on this path.
            throw sneakyThrow(new IOException(th));
        }
        UniformStorageMethodTimeoutParam timeoutParam = new UniformStorageMethodTimeoutParam();
        timeoutParam.spendTime = SystemClock.elapsedRealtime() - beginTime;
        timeoutParam.bizType = bizType;
        timeoutParam.className = tag;
        // The no-argument read sets no parameter count or type string.
        timeoutParam.methodName = "read";
        storageStatisManager.methodInvokeTimeEvent(timeoutParam);
        return result;
    }

    @Override
    public long skip(long byteCount) {
        // Skipping is not counted or timed. The byte count is passed through unchanged.
        return super.skip(byteCount);
    }

    @Override
    public int read(byte[] buffer) {
        long beginTime = SystemClock.elapsedRealtime();
        storageStatisManager.incrementAndGet(bizType, 1, 0);
        int result = 0;
        try {
            result = super.read(buffer);
        } catch (Throwable th) {
            storageStatisManager.incrementAndGet(bizType, 1, 1);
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
    public int read(byte[] buffer, int offset, int length) {
        long beginTime = SystemClock.elapsedRealtime();
        storageStatisManager.incrementAndGet(bizType, 1, 0);
        int result = 0;
        try {
            result = super.read(buffer, offset, length);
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
        // This is the same "##" signature format that DaoInvocationHandler builds for reflected
        // methods.
        timeoutParam.methodParamType = "byte[]##int##int";
        storageStatisManager.methodInvokeTimeEvent(timeoutParam);
        return result;
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable th) throws E {
        // The unchecked cast to erased E lets a checked exception escape a method that declares
        // none. The call site's throw is never reached.
        throw (E) th;
    }
}
