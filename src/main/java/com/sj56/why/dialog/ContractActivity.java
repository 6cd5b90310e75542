/*
 * Loads the page given in the "url" intent extra into a JavaScript-enabled BridgeWebView and
 * bridges page file pickers and a signing callback back to native code. openFileChooser is the
 * ReWebChomeClient callback this activity implements. It stores the WebView's result callback and
 * opens the picture selector. The chosen file arrives through getUri or onActivityResult and goes
 * to whichever callback is stored; canceld answers null instead. Page script calls signCallback:
 * type "success" stores a flag, submits the driver sign-up and closes the activity, and "back"
 * only closes it.
 */
package com.sj56.why.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.Gson;
import com.hw.tools.utils.SoftKeyboardUtils;
import com.sj56.commsdk.picture.CancelListener;
import com.sj56.commsdk.picture.MulSelectPictureController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.user.G7Response;
import com.sj56.why.data_service.models.response.user.LoginResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.UserCase;
import com.sj56.why.databinding.DialogContract1Binding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.presentation.main.ReWebChomeClient;
import com.sj56.why.utils.SharePrefrence;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ContractActivity extends BaseVMActivity<ContractViewModel, DialogContract1Binding> implements ReWebChomeClient.OpenFileChooserCallBack, MulSelectPictureController.OnPictureSelectedListener, CancelListener {

    /**
     * Read from the intent in initView before initWebView loads it.
     */
    private String url;

    /**
     * Created in initView; showPictureSelector does nothing while it is null.
     */
    private MulSelectPictureController pictureController;


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_contract1;
    }

    @Override
    protected void loadData(boolean LoadMore) {
    }

    @Override
    protected void initEventHandler() {
    }


    @Override
    public void onPictureSelected(ArrayList<String> filePaths) {
    }


    @Override
    public void onPictureSelected(String imgUrl, String bigImgUrl, int selectType) {
    }

    @Override
    public void onPictureSelected(String imgUrl, String bigImgUrl) {
    }

    /**
     * Looked up in initView, which must happen before initWebView configures it.
     */
    BridgeWebView webView;

    /**
     * Pending WebView file-chooser callbacks. getUri and onActivityResult prefer uriCallback when
     * both are set.
     */
    private ValueCallback<Uri> uriCallback;
    private ValueCallback<Uri[]> uriArrayCallback;

    /**
     * All settings are applied before loadUrl so the first load already uses them.
     */
    private void initWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setDatabaseEnabled(true);
        // getDir returns, creating if needed, a directory in the app's private storage, used as
        // the web database path.
        String dir = this.getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        //设置数据库缓存路径
        webView.getSettings().setDatabasePath(dir);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        //打开本地缓存提供JS调用
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // 设置可以支持缩放
        webView.getSettings().setSupportZoom(true);
        // 设置出现缩放工具 是否使用内置缩放机制
        webView.getSettings().setBuiltInZoomControls(true);
        // 隐藏原生的缩放控件
        webView.getSettings().setDisplayZoomControls(false);
        webView.requestFocus();  //触摸焦点起作用
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());  //不调用第三方浏览器打开

        // Passing this activity as the OpenFileChooserCallBack is what routes page file inputs to
        // openFileChooser.
        webView.setWebChromeClient(new ReWebChomeClient(this));

        // Exposes SignCallbackBridge to page script under the name G7; only its
        // @JavascriptInterface methods are callable.
        webView.addJavascriptInterface(new SignCallbackBridge(), "G7");
        webView.loadUrl(url);
        Log.e("contractLog", url);

    }

    /**
     * 司机注册上传接口
     */
    private void submitDriverSignUp() {
        // Rebuilds the saved login data from its stored JSON and sends its user info to
        // saveDriverSignUp. signCallback calls finish right after this returns, without waiting
        // for the response.
        Gson gson = new Gson();
        SharePrefrence share = new SharePrefrence();
        LoginResponse.DataBean dataBean = gson.fromJson(share.getLoginData(),
                LoginResponse.DataBean.class);
        UserCase case1 = new UserCase();
        case1.saveDriverSignUp(dataBean.getUserInfo()).subscribe(new BaseSubscriber<G7Response>() {
            @Override
            public void onSuccess(G7Response o) {

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    @Override
    public void canceld() {
        // Answering null tells the WebView the chooser was cancelled. Each callback is then
        // cleared so it is not answered twice.
        if (uriCallback != null) {
            uriCallback.onReceiveValue(null);
            uriCallback = null;
        }
        if (uriArrayCallback != null) {
            uriArrayCallback.onReceiveValue(null);
            uriArrayCallback = null;
        }


    }

    @Override
    public void getUri(String path, Uri uri) {
        if (!TextUtils.isEmpty(path)) {
            Log.e("imagepath---", path);
            File file = new File(path);
            Uri uri1 = Uri.fromFile(file);
            if (uriCallback != null) {
                uriCallback.onReceiveValue(uri1);
            } else if (uriArrayCallback != null) {
                uriArrayCallback.onReceiveValue(new Uri[]{uri1});
            }
        } else if (null != uri) {
            Log.e("imagepath---", uri.toString());
            if (uriCallback != null) {
                uriCallback.onReceiveValue(uri);
            } else if (uriArrayCallback != null) {
                uriArrayCallback.onReceiveValue(new Uri[]{uri});
            }
        }

    }

    public void showPictureSelector() {
        if (pictureController != null) {
            // Hides the soft keyboard so it does not cover the popup, then opens the selector with
            // argument 1.
            SoftKeyboardUtils.hideSoftKeyboard(this);
            pictureController.showPopWindows(1);
        }
    }

    @Override
    protected void initView() {
        // Order matters: the controller and webView must exist and url must be read before
        // initWebView uses them.
        mViewModel = new ContractViewModel(bindToLifecycle());
        //选择图片控制类
        pictureController = new MulSelectPictureController(this,this,99);
        // Also set as the picture listener so selection callbacks land in this activity.
        pictureController.mOnPictureSelectedListener = this;
        webView = (BridgeWebView) findViewById(R.id.webView);
        url = getIntent().getStringExtra("url");
        initWebView();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The controller sees every result first. Then, for request code 233 with RESULT_OK, only
        // the first SELECTED_PHOTOS entry is used, e.g. ["/x/1.jpg", "/x/2.jpg"] sends just
        // /x/1.jpg as a file Uri.
        pictureController.onActivityResult(requestCode, resultCode, data);
        //多选图控件处理结果
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 233) {

                List<String> select = data.getStringArrayListExtra("SELECTED_PHOTOS");

                Uri uri1 = Uri.fromFile(new File(select.get(0)));
                if (uriCallback != null) {
                    uriCallback.onReceiveValue(uri1);
                } else if (uriArrayCallback != null) {
                    uriArrayCallback.onReceiveValue(new Uri[]{uri1});
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    class SignCallbackBridge {
        @JavascriptInterface // 必须保留此注解供JS调用
        public void signCallback(String params) {
            Log.e("contractLog-----", params);
            try {
                // Malformed JSON or a missing "type" throws JSONException, which is printed and
                // leaves the page open. Examples: {"type":"success"} stores G7Contract = 100,
                // submits and finishes; {"type":"back"} only finishes; any other type does
                // nothing.
                JSONObject json = new JSONObject(params);
                if (json.getString("type").equals("success")) {
                    SharePrefrence sign = new SharePrefrence();
                    sign.putInt("G7Contract", 100);
                    submitDriverSignUp();
                    finish();
                } else if (json.getString("type").equals("back")) {
                    finish();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void openFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Held until the selector answers through getUri, onActivityResult or canceld.
        uriArrayCallback = filePathCallback;
        showPictureSelector();

    }

}
