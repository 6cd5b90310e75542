/*
 * Stand-in for the mobile platform storage's timing record (not served by any registry): one timed call of a
 * storage method (business type, class, method, its parameters and how long it took), which the storage
 * statistics collect and report.
 */
package com.alipay.android.phone.mobilesdk.storage;

public class UniformStorageMethodTimeoutParam {
    public String bizType;
    public String className;
    public String methodName;
    public int methodParamNum;
    public String methodParamType;
    /** Milliseconds the call took. */
    public long spendTime;
}
