/*
 * Stand-in for the NebulaX web view configuration (not served by any registry): the page a web view serves and
 * whether it is embedded.
 */
package com.alipay.mobile.nebulax.engine.webview2;

import com.alipay.mobile.h5container.api.H5Page;

public class WebViewConfig {
    private final H5Page page;
    private final boolean useForEmbed;

    public WebViewConfig(H5Page page, boolean useForEmbed) {
        this.page = page;
        this.useForEmbed = useForEmbed;
    }

    public H5Page getPage() {
        return page;
    }

    public boolean isUseForEmbed() {
        return useForEmbed;
    }
}
