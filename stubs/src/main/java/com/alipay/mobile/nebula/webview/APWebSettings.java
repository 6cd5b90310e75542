/*
 * Stand-in for the web container's web settings facade (not served by any registry): the settings a page's
 * web view offers, whatever kernel backs it.
 */
package com.alipay.mobile.nebula.webview;

import android.content.Context;

public abstract class APWebSettings {
    public enum TextSize {
        SMALLEST(50), SMALLER(75), NORMAL(100), LARGER(150), LARGEST(200);

        public final int value;

        TextSize(int value) {
            this.value = value;
        }
    }

    public enum LayoutAlgorithm {NORMAL, SINGLE_COLUMN, NARROW_COLUMNS, TEXT_AUTOSIZING}

    public enum PluginState {ON, ON_DEMAND, OFF}

    public enum ZoomDensity {FAR, MEDIUM, CLOSE}

    public abstract void setSaveFormData(boolean saveFormData);

    public abstract boolean getJavaScriptEnabled();

    public abstract void setJavaScriptEnabled(boolean flag);

    public abstract boolean supportMultipleWindows();

    public abstract void setSupportMultipleWindows(boolean flag);

    public abstract boolean getMediaPlaybackRequiresUserGesture();

    public abstract void setMediaPlaybackRequiresUserGesture(boolean require);

    public abstract boolean getLoadsImagesAutomatically();

    public abstract void setLoadsImagesAutomatically(boolean flag);

    public abstract boolean getSaveFormData();

    public abstract void setSavePassword(boolean savePassword);

    public abstract boolean getSavePassword();

    public abstract void setTextZoom(int textZoom);

    public abstract int getTextZoom();

    public abstract boolean getAllowFileAccess();

    public abstract void setAllowFileAccess(boolean allow);

    public abstract boolean getAllowContentAccess();

    public abstract void setAllowContentAccess(boolean allow);

    public abstract boolean getAllowFileAccessFromFileURLs();

    public abstract void setAllowFileAccessFromFileURLs(boolean allow);

    public abstract boolean getAllowUniversalAccessFromFileURLs();

    public abstract void setAllowUniversalAccessFromFileURLs(boolean flag);

    public abstract APWebSettings.TextSize getTextSize();

    public abstract void setDatabaseEnabled(boolean flag);

    public abstract void setDatabasePath(String databasePath);

    public abstract boolean getDatabaseEnabled();

    public abstract void setTextSize(APWebSettings.TextSize t);

    public abstract void setDefaultTextEncodingName(String encoding);

    public abstract APWebSettings.LayoutAlgorithm getLayoutAlgorithm();

    public abstract String getDefaultTextEncodingName();

    public abstract void setBlockNetworkImage(boolean flag);

    public abstract String getSansSerifFontFamily();

    public abstract void setSansSerifFontFamily(String sansSerifFontFamily);

    public abstract String getSerifFontFamily();

    public abstract void setSerifFontFamily(String serifFontFamily);

    public abstract String getStandardFontFamily();

    public abstract void setStandardFontFamily(String standardFontFamily);

    public abstract String getCursiveFontFamily();

    public abstract void setCursiveFontFamily(String cursiveFontFamily);

    public abstract String getFantasyFontFamily();

    public abstract void setFantasyFontFamily(String fantasyFontFamily);

    public abstract String getFixedFontFamily();

    public abstract void setFixedFontFamily(String fixedFontFamily);

    public abstract int getMinimumFontSize();

    public abstract void setMinimumFontSize(int minimumFontSize);

    public abstract int getMinimumLogicalFontSize();

    public abstract void setMinimumLogicalFontSize(int minimumLogicalFontSize);

    public abstract int getDefaultFontSize();

    public abstract void setDefaultFontSize(int defaultFontSize);

    public abstract int getDefaultFixedFontSize();

    public abstract void setDefaultFixedFontSize(int defaultFontSize);

    public abstract boolean getLoadWithOverviewMode();

    public abstract void setLoadWithOverviewMode(boolean overview);

    public abstract boolean getDomStorageEnabled();

    public abstract void setDomStorageEnabled(boolean flag);

    public abstract String getDatabasePath();

    public abstract boolean getBlockNetworkImage();

    public abstract void setCacheMode(int mode);

    public abstract int getCacheMode();

    public abstract void setAppCacheEnabled(boolean flag);

    public abstract void setAppCachePath(String appCachePath);

    public abstract void setSupportZoom(boolean support);

    public abstract boolean supportZoom();

    public abstract void setBuiltInZoomControls(boolean enabled);

    public abstract boolean getBuiltInZoomControls();

    public abstract boolean getDisplayZoomControls();

    public abstract void setDisplayZoomControls(boolean enabled);

    public abstract boolean getJavaScriptCanOpenWindowsAutomatically();

    public abstract void setJavaScriptCanOpenWindowsAutomatically(boolean flag);

    public abstract APWebSettings.ZoomDensity getDefaultZoom();

    public abstract void setLayoutAlgorithm(APWebSettings.LayoutAlgorithm l);

    public abstract void setUseWideViewPort(boolean use);

    public abstract boolean getUseWideViewPort();

    public abstract void setNeedInitialFocus(boolean flag);

    public abstract void setEnableFastScroller(boolean enable);

    public abstract void setPageCacheCapacity(int size);

    public abstract APWebSettings.PluginState getPluginState();

    public abstract void setPluginState(APWebSettings.PluginState state);

    public abstract void setGeolocationEnabled(boolean flag);

    public abstract void setGeolocationDatabasePath(String databasePath);

    public abstract void setUserAgentString(String ua);

    public abstract String getUserAgentString();

    public abstract String getDefaultUserAgent(Context context);

}
