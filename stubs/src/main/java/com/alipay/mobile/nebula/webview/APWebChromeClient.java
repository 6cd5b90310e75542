/*
 * Stand-in for the web container's chrome client facade (not served by any registry): the page callbacks a
 * kernel web view reports (dialogs, progress, title, console, geolocation, file chooser, windows).
 */
package com.alipay.mobile.nebula.webview;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;

/**
 * Page callbacks that a kernel web view reports, handed the APWebView facade. Each dialog callback
 * gets an APJsResult, and only the first answer given to it reaches its receiver.
 */
public interface APWebChromeClient {
    interface CustomViewCallback {
        void onCustomViewHidden();
    }

    View getVideoLoadingProgressView();

    void getVisitedHistory(ValueCallback<String[]> callback);

    boolean onConsoleMessage(ConsoleMessage cm);

    void onGeolocationPermissionsHidePrompt();

    void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback);

    void onHideCustomView();

    boolean onJsAlert(APWebView view, String url, String message, APJsResult result);

    boolean onJsBeforeUnload(APWebView view, String url, String message, APJsResult result);

    boolean onJsConfirm(APWebView view, String url, String message, APJsResult result);

    boolean onJsPrompt(APWebView view, String url, String message, String defaultValue, APJsPromptResult result);

    void onProgressChanged(APWebView view, int newProgress);

    void onReceivedIcon(APWebView view, Bitmap icon);

    void onReceivedTitle(APWebView view, String title);

    void onReceivedTouchIconUrl(APWebView view, String url, boolean precomposed);

    void onShowCustomView(View view, CustomViewCallback callback);

    void openFileChooser(ValueCallback uploadMsg, boolean multiple);

    boolean onCreateWindow(APWebView view, boolean isDialog, boolean isUserGesture, Message resultMsg);

    void onCloseWindow(APWebView window);

    Bitmap getDefaultVideoPoster();

    void onRequestFocus(APWebView view);
}
