/*
 * Rewrites the download URL of an upgrade response so it points at the host set in the app
 * manifest under "mds.host.map", keeping the original path. mapMdsHost reads that value once
 * through initMdsHost and caches it in static fields. It then checks the value and swaps the
 * scheme and host of downloadURL in place using replaceHost. Exceptions during the swap are
 * logged, and the URL keeps its old value.
 */
package com.alipay.mobileappcommon.biz.rpc.client.upgrade;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.util.MpaasPropertiesUtil;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;

public class MdsHostMapUtil {

  private static final String TAG = "UpgradeMdsHostMap";
  private static String mdsHost = "";
  /**
   * The manifest lookup happens only on the first call that has a context; later calls reuse the
   * cached value, even when it is empty.
   */
  private static boolean hasInitMdsHost = false;

  private static void initMdsHost(Context context) {
    if (!hasInitMdsHost) {
      mdsHost = MpaasPropertiesUtil.getKeyFromManifest(context, "mds.host.map");
      hasInitMdsHost = true;
    }
  }

  public static void mapMdsHost(Context context, ClientUpgradeRes clientUpgradeRes) {
    if (context == null) {
      return;
    }

    initMdsHost(context);

    if (TextUtils.isEmpty(mdsHost) || clientUpgradeRes == null || TextUtils.isEmpty(
        clientUpgradeRes.downloadURL)) {
      return;
    }

    if (!mdsHost.startsWith("http")) {
      LoggerFactory.getTraceLogger().error(TAG, "mds host map failed: host mast start with \"http\"");
      return;
    }

    try {
      LoggerFactory.getTraceLogger().debug(TAG, "mds host: " + mdsHost);
      clientUpgradeRes.downloadURL = replaceHost(clientUpgradeRes.downloadURL, mdsHost);
      LoggerFactory.getTraceLogger().debug(TAG, "mds host map success: " + mdsHost);
    } catch (Exception e) {
      LoggerFactory.getTraceLogger().error(TAG, "mds host map failed: " + e);
    }
  }

  private static String replaceHost(String url, String host) {
    if (TextUtils.isEmpty(url) || TextUtils.isEmpty(host)) {
      return url;
    }

    int pos;
    if (url.startsWith("http://")) {
      pos = url.indexOf("/", "http://".length());
    } else if (url.startsWith("https://")) {
      pos = url.indexOf("/", "https://".length());
    } else {
      return url;
    }

    if (pos < 0) {
      return url;
    }

    String endpoint = url.substring(pos);

    if (host.endsWith("/")) {
      endpoint = host.substring(0, host.length() - 1) + endpoint;
    } else {
      endpoint = host + endpoint;
    }

    return endpoint;
  }
}
