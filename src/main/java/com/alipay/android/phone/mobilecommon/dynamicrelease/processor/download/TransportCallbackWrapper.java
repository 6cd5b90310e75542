/*
 * Adapts transport-layer download events into calls on a dynamic-release callback, tagging each
 * event with the resource id and diff flag fixed at construction. Each handler forwards only when
 * the target callback is non-null and catches any Throwable it throws, so a failing listener is
 * logged and never propagates back into the transport layer.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor.download;

import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.request.IDynamicReleaseCallback;
import com.alipay.mobile.common.transport.Request;
import com.alipay.mobile.common.transport.Response;
import com.alipay.mobile.common.transport.TransportCallback;
import com.alipay.mobile.quinox.utils.TraceLogger;

public class TransportCallbackWrapper implements TransportCallback {

    private final IDynamicReleaseCallback mIDynamicReleaseCallback;
    private final String mResId;
    private final boolean mIsDiff;

    /**
     * The callback may be null; events are then only logged, or dropped silently for progress, and
     * nothing is forwarded.
     */
    public TransportCallbackWrapper(String resId, boolean isDiff, IDynamicReleaseCallback
        callback) {
        mIDynamicReleaseCallback = callback;
        mResId = resId;
        mIsDiff = isDiff;
    }

    @Override
    public void onCancelled(Request request) {
        TraceLogger.i("DynamicRelease", "onCancelled(request=" + request + ")");
        if (mIDynamicReleaseCallback != null) {
            try {
                // Catching Throwable rather than a checked exception also absorbs runtime errors
                // raised inside the listener.
                mIDynamicReleaseCallback.onDownloadCancelled(mResId, mIsDiff);
            } catch (Throwable throwable) {
                TraceLogger.w("DynamicRelease", throwable);
            }
        }
    }

    @Override
    public void onFailed(Request request, int errorCode, String errorInfo) {
        TraceLogger.w("DynamicRelease", "onFailed(request=" + request + ", code=" + errorCode + ", msg=" + errorInfo + ")");
        if (mIDynamicReleaseCallback != null) {
            try {
                // The transport's error code and message are passed through unchanged, alongside
                // the stored resource id and diff flag.
                mIDynamicReleaseCallback.onDownloadFailed(mResId, errorCode, errorInfo, mIsDiff);
            } catch (Throwable throwable) {
                TraceLogger.w("DynamicRelease", throwable);
            }
        }
    }

    @Override
    public void onPostExecute(Request request, Response response) {
        TraceLogger.d("DynamicRelease", "onPostExecute(request=" + request + ", response=" + response + ")");
        if (mIDynamicReleaseCallback != null) {
            try {
                // The Response is logged but not forwarded; the listener learns only which
                // resource finished.
                mIDynamicReleaseCallback.onPostDownload(mResId, mIsDiff);
            } catch (Throwable throwable) {
                TraceLogger.w("DynamicRelease", throwable);
            }
        }
    }

    @Override
    public void onPreExecute(Request request) {
        TraceLogger.d("DynamicRelease", "onPreExecute(request=" + request + ")");
        if (mIDynamicReleaseCallback != null) {
            try {
                mIDynamicReleaseCallback.onPreDownload(mResId, mIsDiff);
            } catch (Throwable throwable) {
                TraceLogger.w("DynamicRelease", throwable);
            }
        }
    }

    @Override
    public void onProgressUpdate(Request request, double percent) {
        // Unlike the other handlers, this one writes no log line before forwarding.
        if (mIDynamicReleaseCallback != null) {
            try {
                mIDynamicReleaseCallback.onDownloadProgressUpdate(mResId, percent, mIsDiff);
            } catch (Throwable throwable) {
                TraceLogger.w("DynamicRelease", throwable);
            }
        }
    }
}
