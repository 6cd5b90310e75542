/*
 * Builds the user-agent string for Cube pages. It starts from a base UA, either made from the
 * device locale and build fields or taken from the browser default and cut to its leading Mozilla
 * block. It adds a channel tweak and the Nebula SDK marker. It then passes the result to the UA
 * provider, or else to appendNebulaInfo and the AliPay UA provider, and finally appends NebulaX
 * and Cube UA info. Providers are looked up through Nebula's provider manager on each call, and
 * any are optional. Any exception makes the whole result an empty string.
 */
package com.alipay.mobile.nebulax.engine.cube.useragent;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebula.provider.H5AliPayUaProvider;
import com.alipay.mobile.nebula.provider.H5AppProvider;
import com.alipay.mobile.nebula.provider.H5ChannelProvider;
import com.alipay.mobile.nebula.provider.H5EnvProvider;
import com.alipay.mobile.nebula.provider.H5UaProvider;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5NetworkUtil;
import com.alipay.mobile.nebula.util.H5StatusBarUtils;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulacore.Nebula;
import com.alipay.mobile.nebulacore.env.H5Environment;
import com.alipay.mobile.nebulacore.manager.H5ProviderManagerImpl;
import com.alipay.mobile.nebulacore.util.AccessibilityUtil;
import com.alipay.mobile.nebulax.common.NXProxy;
import com.alipay.mobile.nebulax.engine.api.proxy.NXUcService;
import com.antfin.cube.platform.api.CKEnvironment;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserAgentUtils {

    public static String buildUserAgent(Context context, Bundle startParams, boolean useSystemUserAgent){
        try {
            String originUa;
            if (useSystemUserAgent) {
                originUa = getSystemUserAgent(context);
            } else {
                originUa = getBrowserUserAgent(context);
            }

            // Without a channel provider the id stays "default", so the channel-specific branch
            // below is skipped.
            H5ChannelProvider h5ChannelProvider = (H5ChannelProvider) Nebula.getProviderManager().getProvider(H5ChannelProvider.class.getName());
            String channelId = "default";
            if (h5ChannelProvider != null) {
                channelId = h5ChannelProvider.getChannelId();
            }

            if ("5136".equals(channelId)) {
                //渠道 5136：替换 WebKit 版本号并追加渠道标识
                originUa = originUa.replace("534.30", "537.36");
                originUa += " AlipayChannelId" + "/" + channelId;
            }

            // The Nebula marker is added before the provider step so every provider below receives
            // it.
            String uaWithNebulaInfo = originUa + " NebulaSDK/1.8.100112 Nebula";

            String newUa;
            H5UaProvider uaProvider = (H5UaProvider) Nebula.getProviderManager().getProvider(H5UaProvider.class.getName());
            H5AliPayUaProvider h5AliPayUaProvider = (H5AliPayUaProvider) Nebula.getProviderManager().getProvider(H5AliPayUaProvider.class.getName());
            // A UA provider takes precedence and replaces the rest: appendNebulaInfo and the
            // AliPay provider run only when it is absent.
            if (uaProvider != null) {
                newUa = uaProvider.getUa(uaWithNebulaInfo);
            } else {
                newUa = appendNebulaInfo(uaWithNebulaInfo, startParams);
                if (h5AliPayUaProvider != null) {
                    newUa = h5AliPayUaProvider.getUa(newUa);
                }
            }

            // Appended on every path, including the UA-provider path, and it always ends with a
            // space.
            newUa += " NebulaX/1.0.0 " + CKEnvironment.getCubeUaInfo()+ " ";

            H5Log.d("NebulaXEngine.UAUtil","set final ua " + newUa);
            return newUa;

        } catch (Exception e){
            // Any exception raised while building the UA is logged and yields "" instead of
            // propagating.
            H5Log.e("NebulaXEngine.UAUtil","setUserAgent exception", e);
            return "";
        }
    }

    /**
     * Tries the UC service's default UA first and falls back to WebSettings when that is empty. It
     * returns "" only when both are empty.
     */
    private static String getBrowserUserAgent(Context context){
        NXUcService ucService = NXProxy.get(NXUcService.class);
        String userAgent = null;
        if (ucService != null && context != null) {
            userAgent = ucService.getDefaultUserAgent(context.getApplicationContext());
        }

        if (TextUtils.isEmpty(userAgent)) {
            userAgent = WebSettings.getDefaultUserAgent(context);
        }

        if (TextUtils.isEmpty(userAgent)) {
            return "";
        }

        // Keeps only the "Mozilla/<version>" token and the first parenthesised block. For example,
        // "Mozilla/5.0 (Linux; Android 10; X) AppleWebKit/537.36 ..." becomes "Mozilla/5.0 (Linux;
        // Android 10; X)".
        Pattern pattern = Pattern.compile("Mozilla/[\\S]+ [?<=(][^)]+[)]");
        Matcher matcher = pattern.matcher(userAgent);
        String uaWithoutOSVersion = null;
        if (matcher.find()) {
            uaWithoutOSVersion = matcher.group(0).trim();
        }

        // When the pattern finds nothing, the full default UA is used unchanged.
        if (!TextUtils.isEmpty(uaWithoutOSVersion)) {
            return uaWithoutOSVersion;
        } else {
            return userAgent;
        }
    }

    private static String getSystemUserAgent(Context context){
        Locale finalPreferredLocale;
        // From API 24 the first entry of the locale list is used, and earlier versions read the
        // single locale field.
        if (Build.VERSION.SDK_INT >= 24) {
            finalPreferredLocale = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            finalPreferredLocale = context.getResources().getConfiguration().locale;
        }
        String languageCode = finalPreferredLocale.getLanguage();
        String countryCode = finalPreferredLocale.getCountry();
        // A language of "en" and country "US" give "en-US", and an empty country gives "en-".
        String languageAndCountry = languageCode + "-" + countryCode;
        return String.format("Mozilla/5.0 (%s; U; Android %s; %s; %s Build/%s)",
                System.getProperty("os.name"),
                Build.VERSION.RELEASE,
                languageAndCountry,
                Build.MODEL,
                Build.DISPLAY);
    }

    private static String appendNebulaInfo(String originUa, Bundle bundle) {
        String productVersion = "";
        String language = "";
        boolean isConcaveScreen = false;
        Context context = H5Environment.getContext();
        // Each section below appends to this string, so a failed section leaves out only its own
        // part.
        String uaWidthScreen = originUa;
        try {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            if (displayMetrics != null) {
                float density = displayMetrics.density;
                // Converts pixels to density-independent units. At 1080x1920 px and density 3.0
                // this gives "ws:360|640|3.0".
                int widthPixels =  Math.round((float)displayMetrics.widthPixels / density);
                int heightPixels =  Math.round((float)displayMetrics.heightPixels / density);
                // The accessibility string is appended right after the density, with no separator.
                if (AccessibilityUtil.getEnabledAccessibilities() != null) {
                    uaWidthScreen += " AlipayDefined(nt:" + H5NetworkUtil.getInstance().getNetworkString() + ",ws:" + widthPixels + "|" + heightPixels + "|" + density + AccessibilityUtil.getEnabledAccessibilities() + ")";
                }else {
                    uaWidthScreen += " AlipayDefined(nt:" + H5NetworkUtil.getInstance().getNetworkString() + ",ws:" + widthPixels + "|" + heightPixels + "|" + density + ")";
                }
            }
        }catch (Exception e){
            H5Log.e("NebulaXEngine.UAUtil", "exception detail", e);
        }

        H5EnvProvider h5EnvProvider = (H5EnvProvider) Nebula.getProviderManager().getProvider(H5EnvProvider.class.getName());

        // Without an env provider, version and language stay empty, giving "AliApp(AP/)
        // AlipayClient/".
        if (h5EnvProvider != null) {
            productVersion = h5EnvProvider.getProductVersion();
            language = h5EnvProvider.getLanguage();
            isConcaveScreen = h5EnvProvider.isConcaveScreen();
        }

        // The language is appended directly after the version, with no separator.
        uaWidthScreen += " AliApp(AP/" + productVersion + ") AlipayClient/" + productVersion + language;

        if (shouldUseStatusBar(bundle)) {
            uaWidthScreen += " useStatusBar/true";
        }

        // The concave-screen flag is always present, as true or false.
        if (isConcaveScreen) {
            uaWidthScreen += " isConcaveScreen/true";
        } else {
            uaWidthScreen += " isConcaveScreen/false";
        }

        // Only in debug builds, and only when the "host" start parameter parses to a non-empty
        // JSON object, is a ProductType tag added.
        if (Nebula.DEBUG) {
            H5AppProvider h5AppProvider = (H5AppProvider) H5ProviderManagerImpl.getInstance().getProvider(H5AppProvider.class.getName());
            if (h5AppProvider != null) {
                String hostValueInAppStartParams = H5Utils.getString(bundle, "host");
                JSONObject envJsonObj = H5Utils.parseObject(hostValueInAppStartParams);
                if (envJsonObj != null && !envJsonObj.isEmpty()) {
                    String rpcUrl = null;
                    if (h5EnvProvider != null) {
                        rpcUrl = h5EnvProvider.getRpcUrl();
                    }
                    String productType = "dev";
                    // The RPC gateway URL selects the tag: "test" or "rc" on a match, otherwise
                    // "dev".
                    if (!TextUtils.isEmpty(rpcUrl) && rpcUrl.contains("qa-gateway.example")) {
                        productType = "test";
                    } else if (!TextUtils.isEmpty(rpcUrl) && rpcUrl.contains("prerelease-gateway.example")) {
                        productType = "rc";
                    }
                    uaWidthScreen += " ProductType/" + productType;
                    H5Log.d("NebulaXEngine.UAUtil", "debug ua" + uaWidthScreen);
                } else {
                    H5Log.w("NebulaXEngine.UAUtil", "can't parse host parameter as json");
                }
            } else {
                H5Log.e("NebulaXEngine.UAUtil", "failed to get app info!");
            }
        }

        return uaWidthScreen;
    }

    /**
     * Returns true only when status bars are supported by both the device and the config, and the
     * "transparent" start parameter is false or missing.
     */
    private static boolean shouldUseStatusBar(Bundle bundle) {
        boolean transparent = H5Utils.getBoolean(bundle, "transparent", false);
        if (H5StatusBarUtils.isSupport() && H5StatusBarUtils.isConfigSupport()) {
            if (!transparent) {
                return true;
            }
        }
        return false;
    }

}
