/*
 * Stand-in for the NebulaX native-render web view client (not served by any registry): the client a cube view
 * shows the legacy H5 layer.
 */
package com.alipay.mobile.nebulax.engine.cube.webview;

import com.alipay.mobile.h5container.api.NXH5WebViewClientAdapter;

public class CubeWebViewClient implements NXH5WebViewClientAdapter {
}
