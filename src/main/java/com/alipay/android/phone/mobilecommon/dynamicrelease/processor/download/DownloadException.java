/*
 * Runtime exception for download failures whose message is either the given text or a message
 * taken from the cause chain of a wrapped throwable, with constants for three known failure
 * messages.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor.download;

public class DownloadException extends RuntimeException {
    private String errorMsg;

    public static final String MSG_TARGET_FILE_NOT_EXIST = "target file not exist";
    public static final String MSG_MISMATCH_NETWORK_TYPE = "mismatch network type";
    public static final String MSG_REACH_DIFF_MAX_SIZE = "reach diff max size";

    public DownloadException(String errorMsg) {
        super(errorMsg);
        this.errorMsg = errorMsg;
    }

    @Override
    public String getMessage() {
        // errorMsg is null after the Throwable constructor when the wrapped throwable has no
        // cause, so the standard message is used then.
        if (null == errorMsg) {
            return super.getMessage();
        }
        return errorMsg;
    }

    public DownloadException(Throwable e) {
        super(e);
        // Walks the chain but stops before the root, so errorMsg ends as the message of the
        // deepest throwable that still has a cause; for A caused by B caused by C, it is B's
        // message.
        while (e.getCause() != null) {
            errorMsg = e.getMessage();
            e = e.getCause();
        }
    }
}
