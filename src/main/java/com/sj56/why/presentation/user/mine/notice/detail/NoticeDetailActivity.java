package com.sj56.why.presentation.user.mine.notice.detail;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.lifecycle.Observer;

import com.sj56.why.R;
import com.sj56.why.data_service.models.response.Notice.NoticeDetailResponse;
import com.sj56.why.databinding.ActivityNoticeDetailBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.utils.SharePrefrence;

public class NoticeDetailActivity extends BaseVMActivity<NoticeDetailViewModel, ActivityNoticeDetailBinding> {

    private String noticeId;
    private String url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_detail;
    }

    @Override
    protected void initView() {

        mBinding.titleBar.titleText.setText("公告通知");
        mBinding.titleBar.backButton.setOnClickListener(v -> onBackClick(v));
        mViewModel = new NoticeDetailViewModel(bindToLifecycle());
        mBinding.setViewModel(mViewModel);

        noticeId = getIntent().getStringExtra("noticeId");
        url = getIntent().getStringExtra("url");
        mViewModel.detailLiveData.observe(this, new Observer<NoticeDetailResponse>() {
            @Override
            public void onChanged(NoticeDetailResponse noticeDetailResponse) {
            }
        });
        loadWebPage();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadWebPage() {
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.setWebChromeClient(new WebChromeClient());
        mBinding.webView.setWebViewClient(new WebViewClient());
        SharePrefrence sharePrefrence = new SharePrefrence();
        mBinding.webView.loadUrl(url + "?noticeId=" + noticeId + "&userId=" + sharePrefrence.getUserId());
        Log.e("NoticeLog", url + "?noticeId=" + noticeId + "&userId=" + sharePrefrence.getUserId());
    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void loadData(boolean showDialog) {
    }

    private void onBackClick(View view) {
        finish();
    }
}
