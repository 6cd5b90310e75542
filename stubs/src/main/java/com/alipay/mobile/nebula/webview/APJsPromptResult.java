/*
 * Stand-in for the web container's JS prompt result (not served by any registry): a dialog result that can
 * carry the text the user typed.
 */
package com.alipay.mobile.nebula.webview;

public class APJsPromptResult extends APJsResult {
    public APJsPromptResult(ResultReceiver receiver) {
        super(receiver);
    }

    public final void confirm(String value) {
        answer(true, value);
    }
}
