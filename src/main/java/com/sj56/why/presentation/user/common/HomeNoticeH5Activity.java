/*
 * Shows a notice web page that the user must wait out before dismissing it. initView hides the
 * back button, loads the "h5_url" page with the same WebView settings as the plain web screen, and
 * starts a countdown that keeps the bottom text button disabled. When the count reaches zero the
 * button becomes tappable, and tapping it sends the delNoticeUserId request and closes the screen.
 * The Timer is shared by startCountdown, its tick and onDestroy, which cancels it so no tick runs
 * after the screen is gone.
 */
package com.sj56.why.presentation.user.common;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sj56.why.R;
import com.sj56.why.data_service.models.response.ActionResultData;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.ApplyCooperateCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityH5Binding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.utils.IsEmpty;

import java.util.Timer;
import java.util.TimerTask;

public class HomeNoticeH5Activity extends BaseVMActivity<H5ViewModel, ActivityH5Binding> {
    private String buttonText;
    /**
     * Seconds left; set from the "count" extra and decremented once per tick on the UI thread.
     */
    private int countdown;
    private Timer countdownTimer;
    private String url = "";

    private boolean timerStarted = false;

    @Override
    protected void initEventHandler() {
    }

    @Override
    protected void loadData(boolean isRetry) {
    }

    private void deleteNoticeUser() {
        RunRx.runRx(new ApplyCooperateCase().delNoticeUserId(), new BaseSubscriber<ActionResultData>() {
            @Override
            public void onSuccess(ActionResultData response) {
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });

    }


    private void onButtonClick(View view) {
        // The request is not awaited: the screen closes at once and both callbacks ignore the
        // outcome.
        deleteNoticeUser();
        finish();

    }

    @SuppressLint("SetTextI18n")
    private void startCountdown() {
        // Shows the starting value right away, because the first tick only fires after a
        // one-second delay.
        mBinding.textView.setText(buttonText + "(" + countdown + "s)");
        mBinding.textView.setEnabled(false);
        countdownTimer = new Timer();
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread, so the decrement and the view
                // updates are posted to the UI thread, which keeps countdown touched by one thread
                // only.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        countdown--;
                        mBinding.textView.setText(buttonText + "(" + countdown + "s)");

                        // Trace for count 3: the label shows 3s, then 2s, 1s and 0s a second
                        // apart, and at 0 the timer stops and the plain button text replaces
                        // "(0s)" in the same tick; a missing "count" extra gives 0, so the first
                        // tick goes to -1 and ends the countdown at once.
                        if (countdown <= 0) {
                            countdownTimer.cancel();
                            mBinding.textView.setText(buttonText);
                            mBinding.textView.setEnabled(true);
                        }
                    }
                });
            }
        }, 1000, 1000);
        timerStarted = true;
    }

    @Override
    protected void initView() {
        mViewModel = new H5ViewModel(this.bindToLifecycle());
        mBinding.setViewModel(mViewModel);
        mBinding.titleBar.titleText.setText("通知");
        // The back button is hidden, so its listener below cannot be reached by touch; the text
        // button is the screen's exit control.
        mBinding.titleBar.backButton.setVisibility(View.INVISIBLE);
        //返回按钮
        mBinding.titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeNoticeH5Activity.this.finish();
            }
        });
        mBinding.textView.setVisibility(View.VISIBLE);

        // 加载网页配置
        configureWebView();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            url = extras.getString("h5_url");
            buttonText = extras.getString("btn");
            countdown = extras.getInt("count");
            if (!IsEmpty.isEmpty(url)) {
                mBinding.webView.loadUrl(url);
            }
        }
        mBinding.textView.setOnClickListener(this::onButtonClick);
        startCountdown();


    }

    public void configureWebView() {
        WebSettings webSettings = mBinding.webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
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
                // Same handling as the plain web screen: alerts are accepted without showing a
                // dialog.
                result.confirm();// 不让h5页面alert
                return true;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The page title is not shown; the title bar keeps "通知".
                super.onReceivedTitle(view, title);

            }
        };
        mBinding.webView.setWebChromeClient(mWebViewClient);
    }

    @Override
    protected void onDestroy() {
        // Null only if initView never reached startCountdown.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5;
    }
}
