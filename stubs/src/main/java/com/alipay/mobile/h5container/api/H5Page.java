/*
 * Stand-in for the container's page (not served by any registry): one H5 page as the engine fragments see it;
 * the host or a test implements it.
 */
package com.alipay.mobile.h5container.api;

import android.os.Bundle;

import com.alipay.mobile.nebula.webview.APWebView;
import com.alipay.mobile.nebulax.kernel.node.Node;

public interface H5Page extends H5CoreNode, Node {
    H5Bridge getBridge();

    String getBridgeToken();

    APWebView getContentView();

    H5Context getContext();

    H5PageData getPageData();

    int getPageId();

    Bundle getParams();

    H5Session getSession();

    String getUrl();

    int getWebViewId();
}
