/*
 * Stand-in for the web container's JS dialog result (not served by any registry): the answer the page waits
 * for after alert, confirm or beforeunload. The kernel web view passes in what to do on each answer.
 */
package com.alipay.mobile.nebula.webview;

public class APJsResult {
    /** Receives the page's answer. */
    public interface ResultReceiver {
        void onJsResultComplete(boolean confirmed, String value);
    }

    private final ResultReceiver receiver;
    private boolean answered;

    public APJsResult(ResultReceiver receiver) {
        this.receiver = receiver;
    }

    public final void cancel() {
        answer(false, null);
    }

    public final void confirm() {
        answer(true, null);
    }

    protected final synchronized void answer(boolean confirmed, String value) {
        if (answered) return;
        answered = true;
        if (receiver != null) receiver.onJsResultComplete(confirmed, value);
    }
}
