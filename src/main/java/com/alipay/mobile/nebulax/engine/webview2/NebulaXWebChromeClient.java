/*
 * Connects a page's web view to native code. It handles the web view's console, dialog, progress,
 * title, geolocation and file-chooser callbacks. Console messages (bridge policy 0) and prompts
 * (policy 1) that start with the page's bridge token are parsed into a BridgeContext and sent to
 * NXBridge, either inline or posted through a lazily created Handler. JS alert, confirm and prompt
 * become native dialogs, and geolocation is granted silently or after a dialog whose approval is
 * stored per host in H5Data. The mutable h5Page field is shared by all callbacks and cleared by
 * detachPage, while the static syncJsApiList is shared by every instance once parsed.
 */
package com.alipay.mobile.nebulax.engine.webview2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Data;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5PageData;
import com.alipay.mobile.h5container.api.H5Plugin;
import com.alipay.mobile.h5container.api.H5WebDriverHelper;
import com.alipay.mobile.nebula.R;
import com.alipay.mobile.nebula.log.H5LogData;
import com.alipay.mobile.nebula.log.H5LogUtil;
import com.alipay.mobile.nebula.provider.H5ConfigProvider;
import com.alipay.mobile.nebula.provider.H5DevDebugProvider;
import com.alipay.mobile.nebula.provider.H5DialogManagerProvider;
import com.alipay.mobile.nebula.provider.H5LocationDialogProvider;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5UrlHelper;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebula.webview.APJsPromptResult;
import com.alipay.mobile.nebula.webview.APJsResult;
import com.alipay.mobile.nebula.webview.APWebChromeClient;
import com.alipay.mobile.nebula.webview.APWebView;
import com.alipay.mobile.nebulacore.Nebula;
import com.alipay.mobile.nebulacore.api.PageStatus;
import com.alipay.mobile.nebulacore.env.H5Environment;
import com.alipay.mobile.nebulacore.manager.H5ProviderManagerImpl;
import com.alipay.mobile.nebulacore.ui.H5FileChooserActivity;
import com.alipay.mobile.nebulacore.ui.H5PromptDialog;
import com.alipay.mobile.nebulacore.view.H5Dialog;
import com.alipay.mobile.nebulacore.web.H5BridgePolicy;
import com.alipay.mobile.nebulacore.web.H5ScriptLoader;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.api.bridge.NXBridge;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeContext;
import com.alipay.mobile.nebulax.engine.api.extensions.page.PageProcessPoint;
import com.alipay.mobile.nebulax.engine.api.extensions.page.ReceivedTitlePoint;
import com.alipay.mobile.nebulax.kernel.extension.ExtensionPoint;
import com.alipay.mobile.nebulax.kernel.node.Node;

public class NebulaXWebChromeClient implements APWebChromeClient {
    /**
     * Set by onShowCustomView and cleared by onHideCustomView; this class stores the callback but
     * shows no custom view itself.
     */
    public CustomViewCallback customViewCallback;
    /**
     * Made unique per instance in the constructor (base name plus hashCode, plus "_preRender" for
     * prerendered pages), so log lines from different pages can be told apart.
     */
    public String tag;
    /**
     * At most one receiver is registered at a time: openFileChooser replaces any previous one, and
     * the receiver nulls this field when it handles a result.
     */
    private BroadcastReceiver fileChooserReceiver;
    /**
     * Cleared by detachPage; most callbacks check it for null and fall back to cancelling,
     * granting or doing nothing.
     */
    private H5Page h5Page;
    private H5PageData pageData;
    /**
     * Holds the same object as h5Page, but detachPage does not clear it, so node-guarded paths
     * such as onProgressChanged keep running after a detach.
     */
    private Node node;
    /**
     * Created on first use by sendDevConsole or handleBridgeMessage, so it is bound to the Looper
     * of whichever thread makes that first call.
     */
    private Handler handler;
    /**
     * Turned off only by the exact config value "NO"; the comparison is case-sensitive, unlike the
     * one for handleUncaughtJsError.
     */
    private boolean asyncConsoleMessage = true;
    private boolean handleUncaughtJsError = true;
    private NXWebView nxView;
    private H5ScriptLoader scriptLoader;
    /**
     * When true, alert, confirm and prompt return false without resolving the JS result, leaving
     * the web view's default handling in place.
     */
    private boolean notH5Activity = false;
    private NXBridge nxBridge;

    private H5WebDriverHelper webDriverHelper;

    /**
     * Static, so it is shared by all instances; it is parsed lazily from the "h5_syncJsApi" config
     * and never refreshed once non-null.
     */
    private static JSONArray syncJsApiList;

    public NebulaXWebChromeClient(H5Page h5Page, NXWebView nxView, H5ScriptLoader scriptLoader, boolean notH5Activity) {
        this.tag = "NebulaXEngine.NXWebChromeClient";
        this.notH5Activity = notH5Activity;
        // The page is also the extension-point node used for PageProcessPoint, ReceivedTitlePoint
        // and BridgeContext.
        this.node = h5Page;
        this.nxView = nxView;
        this.scriptLoader = scriptLoader;
        // The bridge is taken once from the view; every bridge call in handleBridgeMessage goes
        // through this instance.
        nxBridge = nxView.getNebulaXBridge();
        tag += hashCode();
        if (h5Page != null && H5Utils.getBoolean(h5Page.getParams(), "isPrerender", false)) {
            tag += "_preRender";

        }
        this.h5Page = h5Page;
        pageData = h5Page.getPageData();

        webDriverHelper = Nebula.getService().getWebDriverHelper();

        // Both switches are read once per client from the process-cached config, so a config
        // change only affects clients built afterwards.
        if ("NO".equals(H5Environment.getConfigWithProcessCache("h5_asyncConsoleMessage"))){
            asyncConsoleMessage = false;
        }
        // Matched case-insensitively, so "no" or "No" also disables the rewriting of JS error
        // messages.
        if ("NO".equalsIgnoreCase(H5Environment.getConfigWithProcessCache("h5_handleUncaughtJsError"))){
            handleUncaughtJsError= false;
        }
    }

    private String buildJsErrorMessage(String msg, int lineno){
        try{
            if(TextUtils.isEmpty(msg)){
                return msg;
            }
            if(!msg.startsWith("jserror:")){
                return msg;
            }
            JSONObject resultParam = new JSONObject();
            resultParam.put("name", "jsErrors");
            resultParam.put("value", msg);
            resultParam.put("lineno", lineno);

            JSONArray data = new JSONArray();
            data.add(resultParam);

            JSONObject performance = new JSONObject();
            performance.put("data", data);

            JSONObject messageBody = new JSONObject();
            messageBody.put("func", "monitorH5Performance");
            messageBody.put("param",performance);
            messageBody.put("msgType", "call");
            messageBody.put("clientId", "default_clientId");
            // The prefix must be built exactly as hitStr in handleBridgeMessage; otherwise the
            // message lands in the invalid-token branch and is not dispatched.
            String newMsg = h5Page.getBridgeToken() + "h5container.message: " + messageBody.toString();
            return newMsg;
        }catch (Throwable e){
            H5Log.e(tag,"handleUncaughtJsError error : ", e);
        }
        return msg;
    }

    @Override
    public View getVideoLoadingProgressView() {
        H5Log.debug(tag, "getVideoLoadingProgressView");
        return null;
    }

    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {

    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage cm) {
        if (null == cm || node == null) {
            NXLogger.d(tag, "onConsoleMessage input illegal: " + cm + ", " + node);
            return false;
        }

        // The web-driver helper sees every non-null message before any truncation, rewriting or
        // bridge handling.
        webDriverHelper.onConsoleMessage(cm);

        String msg = cm.message();
        int lineNumber = cm.lineNumber();

        // Caps only the logged text, not the message that is handled. A missing or non-numeric
        // config makes parseInt throw, which keeps the default of 1000; zero or a negative value
        // turns truncation off. A 1500-character message with the default cap logs its first 1000
        // characters.
        int customConsoleLength = 1000;
        try{
            customConsoleLength = Integer.parseInt(H5Environment.getConfig("h5_log_chromeConsoleLength"));
        }catch (NumberFormatException e){
        }
        if(msg!= null && customConsoleLength > 0 && customConsoleLength < msg.length()){
            NXLogger.d(tag, "onConsoleMessage "+( msg.substring(0, customConsoleLength) +" lineNumber "+lineNumber));
        } else{
            NXLogger.d(tag, "onConsoleMessage "+( msg +" lineNumber "+lineNumber));
        }

        if ("[RENDER] setData".equalsIgnoreCase(msg)) {
            H5Utils.handleTinyAppKeyEvent("main","render_setData");
        }

        // Only ERROR-level messages are rewritten, and the rewrite happens whatever the bridge
        // policy is; it has an effect only when policy 0 then routes the message through
        // handleBridgeMessage.
        if (handleUncaughtJsError && cm.messageLevel() == ConsoleMessage.MessageLevel.ERROR){
            msg = buildJsErrorMessage(msg, lineNumber);
        }
        // bridge policy 0: bridge messages arrive through the console
        if (H5BridgePolicy.get() == 0) {
            // Returning true tells the web view the message was consumed as a bridge call; every
            // other message returns false.
            return handleBridgeMessage(msg);
        }
        return false;
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {

    }

    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin,
                                                   final GeolocationPermissions.Callback callback) {
        H5Log.d(tag, "onGeolocationPermissionsShowPrompt " + origin);
        // With no page, permission is granted and retained, with no prompt.
        if (h5Page == null) {
            callback.invoke(origin, true, true);
            return;
        }
        Uri uri = H5UrlHelper.parseUrl(h5Page.getUrl());
        final String host = uri.getHost();

        H5ConfigProvider configProvider =  (H5ConfigProvider) H5ProviderManagerImpl.getInstance().getProvider(H5ConfigProvider.class.getName());
        H5Data data = Nebula.getService().getData();
        boolean isH5app = H5Utils.getBoolean(h5Page.getParams(), "isH5app", false);
        // A prompt is needed only when all of these hold: the host is non-empty, the host is not
        // stored as "Y" in H5Data, the page is not an H5 app, and the config provider (if present)
        // does not permit the URL. In every other case permission is granted at once.
        if (!TextUtils.isEmpty(host) && (data == null || !"Y".equals(data.get(host)))&& !isH5app &&
                (configProvider == null || !configProvider.permitLocation(this.h5Page.getUrl()))) {
            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Approval grants and retains permission and stores "Y" for the host, so later
                    // requests from the same host skip the dialog. Any other button denies without
                    // retaining.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        callback.invoke(origin, true, true);
                        H5Data data = Nebula.getService().getData();
                        if (data != null) {
                            data.set(host, "Y");
                        }
                    } else {
                        callback.invoke(origin, false, false);
                    }
                }
            };

            // If the page's context is not an Activity, or the Activity is finishing, no dialog
            // can be shown, so permission is granted rather than left unanswered.
            if (!(h5Page.getContext().getContext() instanceof Activity)) {
                H5Log.d(tag, "not H5Activity");
                callback.invoke(origin, true, true);
                return;
            }

            Activity activity = (Activity) h5Page.getContext().getContext();
            if (activity.isFinishing()) {
                H5Log.d(tag, "isFinishing");
                callback.invoke(origin, true, true);
                return;
            }
            showLocationDialog(activity, host, onClickListener);
        } else {
            callback.invoke(origin, true, true);
        }
    }

    @Override
    public void onHideCustomView() {
        H5Log.d(tag, "onShowCustomView [SDK Version] " + Build.VERSION.SDK_INT);
        // Dropping the callback means a later onShowCustomView starts fresh; nothing else is torn
        // down here.
        customViewCallback = null;
    }

    @Override
    public boolean onJsAlert(APWebView view, String url, String message,
                             final APJsResult jsResult) {
        H5Log.d(tag, "onJsAlert " + url + " " + message);
        // Without a page the alert is cancelled and reported as handled, so the web view shows
        // nothing.
        if (h5Page == null) {
            H5Log.d(tag, "h5Page == null");
            jsResult.cancel();
            return true;
        }
        Activity activity = h5Page.getContext().getContext() instanceof Activity ? (Activity) h5Page.getContext().getContext() : null;
        // The result is cancelled but false is returned, which hands the alert back to the web
        // view's default handling.
        if (activity == null || activity.isFinishing()) {
            H5Log.d(tag, " isFinishing");
            jsResult.cancel();
            return false;
        }
        if (notH5Activity) {
            H5Log.d(tag, "not H5Activity");
            return false;
        }
        final H5DialogManagerProvider h5DialogProvider = (H5DialogManagerProvider) H5ProviderManagerImpl
                .getInstance().getProvider(H5DialogManagerProvider.class.getName());
        // Without a dialog-manager provider, a plain H5Dialog is used whose single button confirms
        // the result and dismisses itself.
        if (h5DialogProvider == null) {
            final H5Dialog h5Dialog = new H5Dialog(h5Page.getContext()
                    .getContext());
            h5Dialog.setMessage(message)
                    .setPositiveButton(R.string.h5_default_confirm,
                            new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    jsResult.confirm();
                                    h5Dialog.dismiss();
                                }
                            }).show();
        } else {
            // The provider's dialog is created first, then its listeners are attached, and
            // showDialog runs last, so the listeners are in place before the user can click.
            Dialog dialog = h5DialogProvider.createDialog(activity,
                    null, message, H5Environment.getResources()
                            .getString(R.string.h5_default_confirm), null, null);
            h5DialogProvider
                    .setPositiveListener(new H5DialogManagerProvider.OnClickPositiveListener() {
                        @Override
                        public void onClick() {
                            if (jsResult != null) {
                                jsResult.confirm();
                            }
                            h5DialogProvider.disMissDialog();
                            h5DialogProvider.release();
                        }
                    });
            // Backing out of the alert still confirms it, because an alert has no cancel outcome
            // for the page; the provider is released on both paths.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (jsResult != null) {
                        jsResult.confirm();
                    }
                    h5DialogProvider.release();
                }
            });
            h5DialogProvider.showDialog();
        }
        return true;
    }

    @Override
    public boolean onJsBeforeUnload(APWebView view, String url, String message, APJsResult result) {
        if (Nebula.DEBUG) {
            H5Log.d(tag, "onJsBeforeUnload [url] " + url + " [message] " + message);
        }
        return false;
    }

    @Override
    public boolean onJsConfirm(APWebView view, String url, String message,
                               final APJsResult jsResult) {
        H5Log.d(tag, "onJsConfirm " + url + " " + message);
        if (h5Page == null) {
            H5Log.d(tag, "h5Page == null");
            jsResult.cancel();
            return true;
        }
        Activity activity = h5Page.getContext().getContext() instanceof Activity ? (Activity) h5Page.getContext().getContext() : null;
        if (activity == null || activity.isFinishing()) {
            H5Log.d(tag, "  isFinishing");
            jsResult.cancel();
            return false;
        }
        if (notH5Activity) {
            H5Log.d(tag, "not  H5activity");
            return false;
        }
        // Same gating as onJsAlert, but with a second button. Positive confirms, while negative
        // and back-cancel both cancel, so the page's confirm() returns true only on the positive
        // button.
        final H5DialogManagerProvider h5DialogProvider = (H5DialogManagerProvider) H5ProviderManagerImpl
                .getInstance().getProvider(H5DialogManagerProvider.class.getName());
        if (h5DialogProvider == null) {
            final H5Dialog h5Dialog = new H5Dialog(h5Page.getContext()
                    .getContext());
            h5Dialog.setMessage(message)
                    .setPositiveButton(R.string.h5_default_confirm,
                            new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    jsResult.confirm();
                                    h5Dialog.dismiss();
                                }
                            })
                    .setNegativeButton(R.string.h5_default_cancel,
                            new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    jsResult.cancel();
                                    h5Dialog.dismiss();
                                }
                            }).show();
        } else {
            Dialog dialog = h5DialogProvider.createDialog(activity,
                    null, message, H5Environment.getResources()
                            .getString(R.string.h5_default_confirm), H5Environment
                            .getResources().getString(R.string.h5_default_cancel)
                    , null);
            h5DialogProvider
                    .setPositiveListener(new H5DialogManagerProvider.OnClickPositiveListener() {
                        @Override
                        public void onClick() {
                            if (jsResult != null) {
                                jsResult.confirm();
                            }
                            h5DialogProvider.disMissDialog();
                        }
                    });
            h5DialogProvider
                    .setNegativeListener(new H5DialogManagerProvider.OnClickNegativeListener() {

                        @Override
                        public void onClick() {
                            if (jsResult != null) {
                                jsResult.cancel();
                            }
                            h5DialogProvider.disMissDialog();

                        }
                    });
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (jsResult != null) {
                        jsResult.cancel();
                    }
                }
            });
            h5DialogProvider.showDialog();
        }

        return true;
    }

    @Override
    public boolean onJsPrompt(APWebView view, String url, String msg, String defaultValue,
                               APJsPromptResult result) {

        H5Log.d(tag, "onJsPrompt： url:" + url + " message:" + msg + " defaultValue:" + defaultValue);

        // bridge policy 1: bridge messages arrive through prompt
        if (H5BridgePolicy.get() == 1 && handleBridgeMessage(msg)) {
            result.confirm("true");
            return true;
        }
        // 不是JSBridge发起的prompt，弹出原生的prompt对话框
        if (h5Page == null) {
            result.cancel();
            return true;
        }
        Activity activity = h5Page.getContext().getContext() instanceof Activity ? (Activity) h5Page.getContext().getContext() : null;
        if (activity == null || activity.isFinishing()) {
            result.cancel();
            return false;
        }
        if (notH5Activity) {
            return false;
        }
        // The dialog is shown before its input is filled with defaultValue and before its
        // listeners are attached.
        final H5PromptDialog promptDialog = new H5PromptDialog(activity, null,
                msg, H5Environment.getResources().getString(R.string.h5_default_confirm),
                H5Environment.getResources().getString(R.string.h5_default_cancel));

        promptDialog.show();
        promptDialog.getInputContent().setText(defaultValue);
        promptDialog.setPositiveListener(new H5PromptDialog.OnClickPositiveListener() {
            @Override
            public void onClick(String word) {
                if (result != null) {
                    result.confirm(promptDialog.getInputContent().getText().toString());
                }
            }
        });
        promptDialog.setNegativeListener(new H5PromptDialog.OnClickNegativeListener() {

            @Override
            public void onClick() {
                if (result != null) {
                    result.cancel();
                }
            }
        });
        promptDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (result != null) {
                    result.cancel();
                }
            }
        });
        return true;
    }

    @Override
    public void onProgressChanged(APWebView view, int newProgress) {
        // Checks node, not h5Page, so the extension point still runs after detachPage; only the
        // page event is skipped then.
        if (node == null) {
            return;
        }
        NXLogger.debug(tag, "onProgressChanged [progress] " + newProgress);

        if (h5Page != null) {
            JSONObject param = new JSONObject();
            param.put("progress", newProgress);
            h5Page.sendEvent("h5PageProgress", param);
        }

        NXLogger.d(tag, "invoke point PageProcessPoint");
        PageProcessPoint processPoint = ExtensionPoint.as(PageProcessPoint.class).node(node).create();
        // Extensions receive the web view's current URL, not the URL the page was created with.
        processPoint.onProgressChanged(view.getUrl(), newProgress);
    }

    @Override
    public void onReceivedIcon(APWebView view, Bitmap icon) {
        if (Nebula.DEBUG) {
            H5Log.d(tag, "onReceivedIcon");
        }

    }

    @Override
    public void onReceivedTitle(APWebView view, String title) {
        H5Log.d(tag, "onReceivedTitle [title] " + title + " " + view.getUrl());
        // pageData was captured in the constructor, so the title is recorded even after the page
        // is detached.
        pageData.setTitle(title);

        if (h5Page != null) {
            // Title arrival is used as the trigger for this sequence: alias the console object,
            // emit the title event, run the script loader, mark the page FINISHED, then notify
            // extensions. The web view can report a title more than once per load, and each report
            // repeats the whole sequence.
            String jsObjAbbreviationInject = "window.__alipayConsole__ = window.console";
            view.loadUrl("javascript:{" + jsObjAbbreviationInject + "}");

            JSONObject param = new JSONObject();
            param.put("url", view.getUrl());
            param.put("title",title);
            h5Page.sendEvent("h5PageReceivedTitle", param);

            scriptLoader.loadScript();

            nxView.setPageStatus(PageStatus.FINISHED);

            ReceivedTitlePoint receivedTitlePoint = ExtensionPoint.as(ReceivedTitlePoint.class).node(node).create();
            receivedTitlePoint.onReceivedTitle(view.getUrl(), title);
        }
    }

    @Override
    public void onReceivedTouchIconUrl(APWebView view, String url, boolean precomposed) {
        if (Nebula.DEBUG) {
            H5Log.d(tag, "onReceivedTouchIconUrl. [url] " + url + " [precomposed] " + precomposed);
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        H5Log.d(tag, "onShowCustomView [SDK Version] " + Build.VERSION.SDK_INT);
        customViewCallback = callback;
    }

    @Override
    public void openFileChooser(ValueCallback uploadMsg, boolean multiple) {
        // The chooser needs the page's content view to find a hosting Activity; without one the
        // call returns and uploadMsg is never answered.
        if(h5Page == null){
            return;
        }
        APWebView view = h5Page.getContentView();
        if(view == null){
            return;
        }
        Context context = h5Page.getContentView().getContext();
        try {
            // The content view's context may be a wrapper, so it is unwrapped to the underlying
            // Activity that starts the chooser.
            final Activity activity = findActivity(context);
            if (activity == null) {
                return;
            }
            final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(H5Environment.getContext());
            IntentFilter filter = new IntentFilter();
            filter.addAction("FILE_CHOOSER_RESULT");
            final ValueCallback filePathCallback = uploadMsg;
            // A previous pending receiver is dropped, so only the newest chooser's callback can
            // receive a result; the earlier callback gets no value.
            if (fileChooserReceiver != null) {
                broadcastManager.unregisterReceiver(fileChooserReceiver);
                fileChooserReceiver = null;
            }
            fileChooserReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Intents without an action or extras are ignored, and the receiver stays
                    // registered for a later result.
                    if (intent == null || intent.getAction() == null || intent.getExtras() == null) {
                        return;
                    }

                    if (broadcastManager != null) {
                        // The receiver unregisters itself before handling the result, so each
                        // chooser delivers at most one value.
                        broadcastManager.unregisterReceiver(this);
                        fileChooserReceiver = null;

                        String oriAction = intent.getAction();
                        H5Log.d(tag, "onReceive action " + oriAction);

                        if ("FILE_CHOOSER_RESULT".equals(oriAction)) {

                            Cursor cursor = null;
                            try {
                                Uri fileUri = (Uri) intent.getExtras().get("fileUri");
                                // A missing fileUri becomes an empty Uri, so the callback always
                                // receives a value even when the user picks nothing.
                                if (fileUri == null) {
                                    fileUri = Uri.parse("");
                                }
                                if (activity != null && !activity.isFinishing() && fileUri != null) {
                                    cursor = activity.getContentResolver().query(fileUri, null, null, null, null);
                                }
                                H5Log.d(tag, "onReceive result " + fileUri);
                                if (filePathCallback != null) {
                                    // In multiple mode the result is wrapped as a one-element Uri
                                    // array; otherwise the bare Uri is passed.
                                    if (multiple) {
                                        filePathCallback.onReceiveValue(new Uri[]{fileUri});
                                    }
                                    else {
                                        filePathCallback.onReceiveValue(fileUri);
                                    }
                                }
                            } catch (Throwable t) {
                                // On any failure the callback still gets an empty Uri, in the same
                                // shape as the success path, so the page is not left waiting.
                                H5Log.e(tag, "exception detail", t);
                                Uri uri = Uri.parse("");
                                if (filePathCallback != null) {
                                    if (multiple) {
                                        filePathCallback.onReceiveValue(new Uri[]{uri});
                                    } else {
                                        filePathCallback.onReceiveValue(uri);
                                    }
                                }
                            } finally {
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }
                        }
                    }
                }
            };
            broadcastManager.registerReceiver(fileChooserReceiver, filter);
            Intent intent = new Intent(activity, H5FileChooserActivity.class);
            H5ConfigProvider configProvider =  (H5ConfigProvider)H5Utils.getProvider(H5ConfigProvider.class.getName());
            // In a tiny-app process, unless "h5_notSupportTinyChooseFile" is "yes", the chooser is
            // told the appId, falling back to the "MINI-PROGRAM-WEB-VIEW-TAG" param when appId is
            // empty.
            if(H5Utils.isInTinyProcess() && configProvider!= null && !"yes".equalsIgnoreCase(
                configProvider.getConfig("h5_notSupportTinyChooseFile"))){
                String appId = H5Utils.getString(h5Page.getParams(), "appId");
                if(TextUtils.isEmpty(appId)){
                    appId = H5Utils.getString(h5Page.getParams(), "MINI-PROGRAM-WEB-VIEW-TAG");
                }
                if(!TextUtils.isEmpty(appId)){
                    intent.putExtra("appId", appId);
                }
            }
            activity.startActivity(intent);
        } catch (ClassCastException e) {
            H5Log.e(tag, "exception detail", e);
        } catch (ActivityNotFoundException e) {
            H5Log.e(tag, "exception detail", e);
        }
    }

    /**
     * Mirrors a console or bridge message to the developer console event, but only when an
     * H5DevDebugProvider is registered. The event is built now and sent later through the handler.
     */
    private void sendDevConsole(final String content, String func) {
        if (h5Page == null) {
            return;
        }
        H5DevDebugProvider h5DevDebugProvider = (H5DevDebugProvider) H5ProviderManagerImpl.getInstance()
                .getProvider(H5DevDebugProvider.class.getName());
        if (h5DevDebugProvider == null)
            return;
        JSONObject event = new JSONObject();
        event.put("content", content);
        if (func != null) {
            event.put("func", func);
        }
        if(handler == null){
            handler = new Handler();
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The page is checked again inside the posted task, because detachPage may run
                // between posting and execution.
                if (h5Page == null) {
                    return;
                }
                h5Page.sendEvent(H5Plugin.CommonEvents.H5_DEV_CONSOLE, event);
            }
        });
    }

    /**
     * Forwards a bridge message carrying this page's bridge token to native.
     * @return true if the message was dispatched as a bridge call
     */
    private boolean handleBridgeMessage(final String msg) {
        if (TextUtils.isEmpty(msg) || h5Page == null) {
            return false;
        }
        // With a token T, a valid message looks like T followed by "h5container.message: " and a
        // JSON body. Anything else, including the marker with a different prefix, is not
        // dispatched.
        final String hitStr = h5Page.getBridgeToken() + "h5container.message: ";

        if (msg.startsWith(hitStr)) {
            final JSONObject msgObj = H5Utils.parseObject(msg.replaceFirst(hitStr, ""));
            // A body that fails to parse or is an empty object is rejected before anything is
            // logged to the dev console.
            if (msgObj == null || msgObj.isEmpty()) {
                NXLogger.d(tag, "msgText json object is empty");
                return false;
            }
            final String clientId = H5Utils.getString(msgObj, "clientId");
            final String func = H5Utils.getString(msgObj, "func");
            final JSONObject param = H5Utils.getJSONObject(msgObj, "param", null);

            // The raw message reaches the dev console before the clientId check, so calls rejected
            // for a missing clientId are still shown there.
            sendDevConsole(msg,func);

            if (TextUtils.isEmpty(clientId)) {
                NXLogger.d(tag, "clientId IS empty");
                return false;
            }

            final BridgeContext bridgeContext = new BridgeContext.Builder().name(func).params(param).node(node).id(clientId).nebulaXView(nxView).build();

            // In async mode, functions listed in the "h5_syncJsApi" JSON array are sent inline and
            // all others are posted to the handler, running after the current web view callback
            // returns. If the config is ["a"], func "a" dispatches immediately and "b" is queued.
            // If no config provider is found, the list stays null, every call is posted, and
            // loading is retried on the next message.
            if (asyncConsoleMessage){
                if (syncJsApiList == null ){
                    H5ConfigProvider configProvider = (H5ConfigProvider) Nebula.getProviderManager().getProvider(H5ConfigProvider.class.getName());
                    if (configProvider != null){
                        syncJsApiList = H5Utils.parseArray(configProvider.getConfig("h5_syncJsApi"));
                    }
                }
                // if jsApiList has the js, call js sync
                if (syncJsApiList != null && syncJsApiList.contains(bridgeContext.getName())) {
                    nxBridge.sendToNative(bridgeContext);
                } else {
                    if (handler == null){
                        handler = new Handler();
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            nxBridge.sendToNative(bridgeContext);
                        }
                    });
                }
            }else {
                nxBridge.sendToNative(bridgeContext);
            }
            // True is returned once the call is accepted, even if it is only posted and not yet
            // sent to native.
            return true;

        } else {
            // Ordinary console output is logged under the content-log tag with the app id, except
            // bridge-loading noise.
            if (!msg.startsWith("invokeJS msgType") && !msg.contains("load AlipayJSBridge")) {
                NXLogger.d("NBH5AppContentLog", "AppId/" + nxView.getAppId() + "," + msg);
            }
            sendDevConsole(msg, null);
            // A message that carries the marker but a different prefix is treated as a bridge call
            // with a wrong token: it is logged and reported with its prefix, but not dispatched.
            int hitIndex = msg.indexOf("h5container.message: ");
            if (0 <= hitIndex  && msg.length() > hitIndex) {
                String prefixStr = msg.substring(0, hitIndex);
                NXLogger.d(tag, "handleMsgFromJS token invalid! prefixStr = " + prefixStr);
                H5LogUtil.logNebulaTech(H5LogData.seedId("H5_BRIDGE_TOKEN_INVALID")
                        .param3()
                        .add("bridgePrefix",prefixStr)
                        .add("messageFrom", "NXWebChromeClient")
                        .param4().addUniteParam(h5Page.getPageData()));
            }
        }
        return false;
    }

    /**
     * When no location-dialog provider exists, the listener is invoked as if approved, so
     * permission is granted and the host is stored as "Y".
     */
    private void showLocationDialog(Activity activity, final String host, DialogInterface.OnClickListener onClickListener) {
        H5LocationDialogProvider locationDialogProvider = (H5LocationDialogProvider) Nebula.getProviderManager().getProvider(H5LocationDialogProvider.class.getName());
        if (locationDialogProvider != null) {
            AlertDialog dlg = locationDialogProvider.createLocationDialog(activity, host, onClickListener);
            if (dlg != null) {
                dlg.show();
            }
        } else {
            onClickListener.onClick(null, DialogInterface.BUTTON_POSITIVE);
        }
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity. The counter starts at 5 and the
     * loop breaks once it reaches 0 after an unwrap, so at most six contexts (depths 0 to 5) are
     * examined. A context that is neither an Activity nor a wrapper is retried unchanged until the
     * counter runs out, and then null is returned.
     */
    public static Activity findActivity(Context context) {

        int count= 5;
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            } else if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (count <=0){
                break;
            }
            count--;
        }
        return null;
    }

    /**
     * Only h5Page is cleared; node, pageData, nxView and any pending file-chooser receiver keep
     * their references.
     */
    public void detachPage() {
        h5Page = null;
    }

    @Override
    public boolean onCreateWindow(APWebView view, boolean isDialog,
                                  boolean isUserGesture, Message resultMsg) {
        // Returning false means no new window is created for window.open-style requests.
        return false;
    }

    @Override
    public void onCloseWindow(APWebView window) {

    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        return null;
    }

    @Override
    public void onRequestFocus(APWebView view) {

    }


}
