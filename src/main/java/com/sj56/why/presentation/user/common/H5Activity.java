/*
 * Shows a web page in a WebView under a title bar, taking the address and a page-type code from
 * the launching intent's extras. initView binds the view model, wires the back button, applies the
 * WebView settings and only then loads the page. The WebChromeClient reads pageType each time the
 * page reports a title, and pageType is assigned before loadUrl is called, so it is already set
 * when any title can arrive.
 */
package com.sj56.why.presentation.user.common;

import android.os.Bundle;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sj56.why.R;
import com.sj56.why.databinding.ActivityH5Binding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.utils.IsEmpty;

public class H5Activity extends BaseVMActivity<H5ViewModel, ActivityH5Binding> {
    /**
     * Address from the "h5_url" extra; stays empty when the intent carries no extras, and then
     * nothing is loaded.
     */
    private String url = "";
    /**
     * Title selector read from the "type" extra; getInt gives 0 when the extra is absent.
     */
    private int pageType = 0;

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void loadData(boolean isRetry) {

    }

    @Override
    protected void initView() {
        mViewModel = new H5ViewModel(this.bindToLifecycle());
        mBinding.setViewModel(mViewModel);
        //返回按钮
        mBinding.titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                H5Activity.this.finish();
            }
        });
        // 加载网页配置
        configureWebView();
        // Without extras both fields keep their defaults and the WebView stays blank.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            url = extras.getString("h5_url");
            pageType = extras.getInt("type");
            if (!IsEmpty.isEmpty(url)) {
                mBinding.webView.loadUrl(url);
            }

        }


    }

    public void configureWebView() {
        WebSettings webSettings = mBinding.webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        // Overridden by the NARROW_COLUMNS call further down, since the last setLayoutAlgorithm
        // call wins.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        WebChromeClient mWebViewClient = new WebChromeClient() {


            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Confirming the result and returning true tells the WebView the alert was
                // handled, so no dialog appears and the page's script carries on.
                result.confirm();// 不让h5页面alert
                return true;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // For example, type 3 always shows "隐私协议" whatever title the page has, while type
                // 0 or 7 falls through to the title the page reported.
                if (pageType == 1) {
                    mBinding.titleBar.titleText.setText("注销协议");
                } else if (pageType == 2) {
                    mBinding.titleBar.titleText.setText("用户协议");

                } else if (pageType == 3) {
                    mBinding.titleBar.titleText.setText("隐私协议");

                } else if (pageType == 4) {
                    mBinding.titleBar.titleText.setText("金融合作");

                } else if (pageType == 5) {
                    mBinding.titleBar.titleText.setText("单次道路货物运输服务协议");

                } else if (pageType == 6) {
                    mBinding.titleBar.titleText.setText("星级司机");

                } else {
                    mBinding.titleBar.titleText.setText(title);

                }
            }
        };
        mBinding.webView.setWebChromeClient(mWebViewClient);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5;
    }
}
