/*
 * Points the file URLs of a dynamic resource response at the host set in the app manifest under
 * "mds.host.map", keeping each URL's path. mapMdsHost loads and caches that host once, then walks
 * the info entries and their items. For each item it rewrites fileUrl with replaceHost, and also
 * rewrites any extra-data value that contains the item's original host. getHost must read the old
 * host before fileUrl is overwritten, because the extra-data match depends on it. An exception
 * stops the walk and is logged; items already rewritten stay changed.
 */
package com.alipay.mobileappcommon.biz.rpc.dynamic;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.util.MpaasPropertiesUtil;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.pb.UnionExtraData;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.pb.UnionResourceInfo;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.pb.UnionResourceItem;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.pb.UnionResourceResult;

public class MdsHostMapUtil {

  private static final String TAG = "DynamicMdsHostMap";
  private static String mdsHost = "";
  private static boolean hasInitMdsHost = false;

  // returns the host part of the url, without scheme and path
  private static String getHost(String url){
    if (TextUtils.isEmpty(url) || TextUtils.isEmpty(url)) {
      return url;
    }

    String hostPart;
    if (url.startsWith("http://")) {
      hostPart = url.substring("http://".length());
    } else if (url.startsWith("https://")) {
      hostPart = url.substring("https://".length());
    } else {
      return url;
    }

    int pos = hostPart.indexOf("/");
    if (pos < 0) {
      return hostPart;
    }

    String endpoint = hostPart.substring(0, pos);

    return endpoint;
  }
  /**
   * Reads the manifest key only on the first call; later calls reuse the cached value, even when
   * it was empty.
   */
  private static void initMdsHost(Context context) {
    if (!hasInitMdsHost) {
      mdsHost = MpaasPropertiesUtil.getKeyFromManifest(context, "mds.host.map");
      hasInitMdsHost = true;
    }
  }

  public static void mapMdsHost(Context context, UnionResourceResult unionResourceResult) {
    if (context == null) {
      return;
    }

    initMdsHost(context);

    if (TextUtils.isEmpty(mdsHost) || unionResourceResult == null || unionResourceResult.info == null || unionResourceResult.info.isEmpty()) {
      return;
    }

    // Accepts any value starting with "http"; the configured host's scheme then replaces each
    // URL's own.
    if (!mdsHost.startsWith("http")) {
      LoggerFactory.getTraceLogger().error(TAG, "mds host map failed: host mast start with \"http\"");
      return;
    }

    try {
      LoggerFactory.getTraceLogger().debug(TAG, "mds host: " + mdsHost);
      for (UnionResourceInfo unionResourceInfo : unionResourceResult.info) {
        if (unionResourceInfo.item == null || unionResourceInfo.item.isEmpty()) {
          continue;
        }

        for (UnionResourceItem unionResourceItem : unionResourceInfo.item) {
          if (TextUtils.isEmpty(unionResourceItem.fileUrl)) {
            continue;
          }

          // get host
          String host = getHost(unionResourceItem.fileUrl);

          // fileUrl
          unionResourceItem.fileUrl = replaceHost(unionResourceItem.fileUrl, mdsHost);
          LoggerFactory.getTraceLogger().debug(TAG, "Res: " + unionResourceItem.resId + ", mds host map fileUrl: " + unionResourceItem.fileUrl);

          // resExtraData
          if (unionResourceItem.resExtraData == null || unionResourceItem.resExtraData.isEmpty()) {
            continue;
          }

          // Only values containing the host taken from the original fileUrl are rewritten, so
          // other extra fields keep their text. For a fileUrl without an http(s) scheme, the whole
          // URL serves as the match string.
          for (UnionExtraData unionExtraData : unionResourceItem.resExtraData) {
            if (TextUtils.isEmpty(unionExtraData.value) || !unionExtraData.value.contains(host)) {
              continue;
            }

            unionExtraData.value = replaceHost(unionExtraData.value, mdsHost);
            LoggerFactory.getTraceLogger().debug(TAG, "Ext: " + unionExtraData.key + ", mds host map value: " + unionExtraData.value);
          }
        }
      }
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
