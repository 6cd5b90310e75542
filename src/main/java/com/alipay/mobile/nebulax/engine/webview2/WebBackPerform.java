/*
 * Back-key handling for an NXWebView, driven by the backBehavior inherited from BaseBackPerform.
 * POP reports false straight away so the caller exits. BACK steps back through the web view's
 * history when an earlier entry exists and reports true; otherwise it reports false. Any other
 * behavior returns without calling the callback.
 */
package com.alipay.mobile.nebulax.engine.webview2;

import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebulacore.api.BackBehavior;
import com.alipay.mobile.nebulax.engine.api.bridge.NXBridge;
import com.alipay.mobile.nebulax.engine.api.model.GoBackCallback;
import com.alipay.mobile.nebulax.engine.common.perform.BaseBackPerform;

public class WebBackPerform extends BaseBackPerform {
    private NXWebView host;
    private String logTag = "NebulaXEngine.WebBackPerform";

    public WebBackPerform(NXWebView host,NXBridge bridge) {
        super(bridge, host);
        this.host = host;
    }

    @Override
    public void performBackBehavior(GoBackCallback callback) {
        H5Log.d(logTag, "perform back behavior " + this.backBehavior);
        //DO POP
        if (this.backBehavior == BackBehavior.POP) {
            // The callback is optional throughout, and every branch null-checks it.
            if (callback != null) {
                callback.afterProcess(false);
            }
            return;
            //DO BACK
        } else if (this.backBehavior == BackBehavior.BACK) {
            //过滤掉Android不具有的历史记录的行为
            if (this.host != null && this.host.getWebView().canGoBack()) {
                //当前历史记录索引不大于0时，没有可回退的页面，直接退出
                if (this.host.getWebView().copyBackForwardList().getCurrentIndex() <= 0) {
                    H5Log.d(logTag, "webview with no history and do exit!");
                    if (callback != null) {
                        callback.afterProcess(false);
                    }
                } else {
                    // goBack is issued before the callback, so true means the navigation was
                    // already started.
                    this.host.getWebView().goBack();
                    if (callback != null) {
                        callback.afterProcess(true);
                    }
                }
            } else {
                H5Log.d(logTag, "webview can't go back and do exit!");
                if (callback != null) {
                    callback.afterProcess(false);
                }
            }
            return;
        }
    }


}
