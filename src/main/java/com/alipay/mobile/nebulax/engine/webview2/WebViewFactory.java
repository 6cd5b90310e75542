/*
 * Chooses and builds the web view for a page. It resolves the type with H5WebViewChoose, then
 * tries an RN view or a UC-backed view obtained through NXProxy services, and falls back to an
 * AndroidWebView whenever nothing was made. Along the way it collects a degrade flag and the
 * engine version into a JSON payload. That payload is sent to the top page as
 * "h5PageCreateWebView", system-WebView use is logged, and the creation time is recorded. While UC
 * is not ready, shouldUseAndroidWebView decides whether a third-party request goes straight to the
 * system WebView.
 */
package com.alipay.mobile.nebulax.engine.webview2;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5CoreNode;
import com.alipay.mobile.h5container.api.H5Flag;
import com.alipay.mobile.nebula.log.H5LogData;
import com.alipay.mobile.nebula.log.H5LogUtil;
import com.alipay.mobile.nebula.log.H5Logger;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebula.util.TestDataUtils;
import com.alipay.mobile.nebula.webview.APWebView;
import com.alipay.mobile.nebula.webview.WebViewType;
import com.alipay.mobile.nebulacore.Nebula;
import com.alipay.mobile.nebulacore.android.AndroidWebView;
import com.alipay.mobile.nebulacore.env.H5WebViewChoose;
import com.alipay.mobile.nebulacore.util.H5TimeUtil;
import com.alipay.mobile.nebulacore.web.H5HardwarePolicy;
import com.alipay.mobile.nebulax.common.NXProxy;
import com.alipay.mobile.nebulax.common.config.NXConfigService;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.api.proxy.NXRnService;
import com.alipay.mobile.nebulax.engine.api.proxy.NXUcService;

public class WebViewFactory {

  /**
   * Shared instance, created on the first getInstance call and then reused.
   */
  private static WebViewFactory instance;

  private WebViewFactory() {
  }

  public static WebViewFactory getInstance() {
    if (instance == null) {
      instance = new WebViewFactory();
    }
    return instance;
  }

  /**
   * Checks run in a fixed order and the first match wins. A failed UC init gives true. An appId
   * listed in config gives false, and so does the system-WebView crash guard. The caller's
   * permission, the "firstInitAndroidWebview" start flag or a missing config service each give
   * true. Otherwise the result follows the startPage config.
   */
  private boolean shouldUseAndroidWebView(String appId, Bundle startParams, boolean canUseAndroidWebView) {
    if (!H5Flag.initUcNormal) {
      NXLogger.e("NebulaXEngine.NXWebViewFactory", "uc init throw exception, so not need init ");
      return true;
    }

    NXConfigService configService = NXProxy.get(NXConfigService.class);
    if (configService != null) {
      // The config value is parsed as a JSON array of appIds; apps listed there keep the UC path
      // even when UC is not yet ready.
      JSONArray tinyApps = H5Utils.parseArray(configService.getConfig("h5_first_init_use_android_webView_biz", ""));
      if (tinyApps != null && !tinyApps.isEmpty() && tinyApps.contains(appId)) {
        return false;
      }
    }

    if (H5WebViewChoose.useSysWebWillCrash()) {
      return false;
    }

    if (canUseAndroidWebView) {
      return true;
    }

    if (H5Utils.getBoolean(startParams, "firstInitAndroidWebview", false)) {
      return true;
    } else {
      if (configService == null) {
        return true;
      } else {
        String config = configService.getConfig("h5_first_init_use_android_webView_startPage", "");
        // Only the value "no", in any case, gives false; the empty default and any other value
        // give true.
        return !"no".equalsIgnoreCase(config);
      }
    }
  }

  /**
   * Creates the web view for the given app, falling back to the Android system WebView.
   */
  public APWebView createWebView(String appId, Context context, Bundle startParams, boolean canUseAndroidWebview) {
    long start = System.currentTimeMillis();
    APWebView ret = null;
    // Types other than RN_VIEW and THIRD_PARTY skip both branches below, leave ret null and end in
    // the AndroidWebView fallback.
    WebViewType webviewType = H5WebViewChoose.getWebViewType(appId, context, startParams);
    JSONObject pageEventData = new JSONObject();
    if (webviewType == WebViewType.RN_VIEW) {
      NXRnService rnService = NXProxy.get(NXRnService.class);
      if (rnService != null) {
        try {
          NXLogger.d("NebulaXEngine.NXWebViewFactory", "create rn view");
          ret = (APWebView) rnService.createWebView(context);
        } catch (Throwable t) {
          // Marks the page event so listeners know an RN view was requested but a fallback is
          // being used.
          pageEventData.put("degradeWebView", true);
          NXLogger.e("NebulaXEngine.NXWebViewFactory", "create ReactNebulaView fail:" + t);
        }
      } else {
        NXLogger.d("NebulaXEngine.NXWebViewFactory", "failed to get rn service");
      }
    }

    if (webviewType == WebViewType.THIRD_PARTY) {
      // When UC is already ready, the right side is never evaluated and the UC service is always
      // tried.
      boolean uUseAndroidWebView = !H5Flag.ucReady && shouldUseAndroidWebView(appId, startParams, canUseAndroidWebview);
      if (uUseAndroidWebView) {
        try {
          NXLogger.d("NebulaXEngine.NXWebViewFactory", "uc is not Ready canUseAndroidWebView create android web view ");
          ret = new AndroidWebView(context);
        } catch (Throwable t) {
          NXLogger.e("NebulaXEngine.NXWebViewFactory", "create android webview failed", t);
          H5LogUtil.logNebulaTech(H5LogData.seedId("NebulaXEngine.NXWebViewFactory").param4().add("createAndroidWebViewException", t));
          // Rethrown here, so a failed direct system-WebView creation neither tries UC nor reaches
          // the fallback below.
          throw t;
        }
      } else {
        NXUcService ucService = NXProxy.get(NXUcService.class);
        if (ucService != null) {
          try {
            NXLogger.d("NebulaXEngine.NXWebViewFactory", "create uc web view");
            // Two ways to choose the hardware-acceleration argument: the per-app H5HardwarePolicy
            // rule when disableHWACByUCStyle is set, otherwise only the platform-level check.
            if (Nebula.disableHWACByUCStyle()) {
              ret = (APWebView) ucService.createWebView(context, !H5HardwarePolicy.disableHardwareAccelerate(startParams, appId), canUseAndroidWebview);
            } else {
              ret = (APWebView) ucService.createWebView(context, H5HardwarePolicy.isAbove14Level(), canUseAndroidWebview);
            }
          } catch (Throwable t) {
            //uc降级;
            pageEventData.put("degradeWebView", true);
            NXLogger.e("NebulaXEngine.NXWebViewFactory", "create uc web view failed", t);
            H5LogUtil.logNebulaTech(H5LogData.seedId("NebulaXEngine.NXWebViewFactory").param4().add("createUCWebViewException", t));
          }
        } else {
          NXLogger.d("NebulaXEngine.NXWebViewFactory", "failed to get uc service");
        }
      }
    }
    // A third-party view that could not be built while UC is not ready is announced through
    // sendUcReceiver(false) before falling back.
    if (ret == null && !H5Flag.ucReady) {
      if (webviewType == WebViewType.THIRD_PARTY) {
        H5WebViewChoose.sendUcReceiver(false);
      }
    }
    if (ret == null) {
      try {
        NXLogger.d("NebulaXEngine.NXWebViewFactory", "create android web view");
        ret = new AndroidWebView(context);
      } catch (Throwable t) {
        NXLogger.e("NebulaXEngine.NXWebViewFactory", "create android webview failed", t);
        H5LogUtil.logNebulaTech(H5LogData.seedId("NebulaXEngine.NXWebViewFactory").param4().add("createAndroidWebViewException", t));
        // When the caller permits the Android WebView, the failure is swallowed and null is
        // returned; otherwise it propagates.
        if (!canUseAndroidWebview) {
          throw t;
        }
      }
    }

    if (ret != null) {
      String webVersion = ret.getVersion();
      pageEventData.put("version", webVersion);
      NXLogger.d("NebulaXEngine.NXWebViewFactory", "webview version: " + webVersion);
    }

    // The event is sent even when ret is null, carrying only whatever degrade flag was set.
    if (Nebula.getService() != null && Nebula.getService().getTopSession() != null && Nebula.getService().getTopSession().getTopPage() != null) {
      H5CoreNode topPage = Nebula.getService().getTopSession().getTopPage();
      if (topPage != null) {
        topPage.sendEvent("h5PageCreateWebView", pageEventData);
      }
    }

    // System WebView use is reported for every app, and tiny apps also get a separate business
    // report.
    if (ret != null && WebViewType.SYSTEM_BUILD_IN == ret.getType()) {
      String h5AppId = H5Utils.getString(startParams, "appId");
      boolean isTinyApp = H5Utils.getBoolean(startParams, "isTinyApp", false);
      H5LogUtil.logNebulaTech(H5LogData.seedId("H5_WebView_Type").
          param1().add(h5AppId, null).param2().add("AndroidWebView", null).
          param3().add(isTinyApp + "", null).param4().add("使用Android系统WebView", null));
      if (isTinyApp) {
        H5Logger.mtBizReport("MTBIZ_H5", "H5_TinyApp_Use_AndroidWebView", h5AppId, null);
      }
    }

    if (Nebula.DEBUG) {
      TestDataUtils.storeJSParams("pageLoad|createWebViewFinishPoint", System.currentTimeMillis());
    }
    NXLogger.d("NebulaXEngine.NXWebViewFactory", "createWebView elapse " + (System.currentTimeMillis() - start));
    H5TimeUtil.timeLog("create_webView", "create_webView", start);
    return ret;
  }
}
