/*
 * Presents a notice as an activity: initView reads a ShowNoticeDialogEvent from the intent extra
 * "bean", parses its s_data JSON into a NoticeEventBean and loads the notice detail page with the
 * notice and user ids as query parameters. A checkbox controls whether the text button is enabled,
 * and tapping the button finishes the activity. MyViewModel adds no behaviour and only supplies
 * the view-model type that BaseVMActivity requires.
 */
package com.sj56.why.dialog;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;

import com.sj56.commsdk.push.event.NoticeEventBean;
import com.sj56.commsdk.push.event.ShowNoticeDialogEvent;
import com.sj56.commsdk.utils.GsonUtil;
import com.sj56.why.R;
import com.sj56.why.databinding.DialogNoticeBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.sj56.why.utils.SharePrefrence;

import kotlinx.coroutines.Job;

public class NoticeDialogActivity extends BaseVMActivity<NoticeDialogActivity.MyViewModel, DialogNoticeBinding> {
    private ShowNoticeDialogEvent event;
    private NoticeEventBean noticeBean;


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_notice;
    }

    @Override
    protected void loadData(boolean isRefresh) {

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        // A missing extra yields null, which skips the page load below; the checkbox and button
        // handlers are still bound.
        event = (ShowNoticeDialogEvent) getIntent().getSerializableExtra("bean");
        if (event != null && !TextUtils.isEmpty(event.getS_data())) {
            noticeBean = GsonUtil.fromJson(event.getS_data(), NoticeEventBean.class);
            mBinding.webView.getSettings().setJavaScriptEnabled(true);
            mBinding.webView.setWebChromeClient(new WebChromeClient());
            mBinding.webView.setWebViewClient(new WebViewClient());
            // The page URL is the detail URL followed directly by '?noticeId=' and '&userId=', so
            // notice id 7 and user id 42 give a URL ending in ?noticeId=7&userId=42.
            mBinding.webView.loadUrl(noticeBean.getNoticeDetailUrl() + "?noticeId=" + noticeBean.getNoticeId() + "&userId=" + new SharePrefrence().getUserId());
            Log.e("NoticeLog", noticeBean.getNoticeDetailUrl() + "?noticeId=" + noticeBean.getNoticeId() + "&userId=" + new SharePrefrence().getUserId());
        }


        // Bound whether or not a payload was parsed, so the checkbox always drives the button:
        // checked sets selector_notice and enables it, unchecked takes the other branch.
        mBinding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mBinding.textView.setBackground(mContext.getDrawable(R.drawable.selector_notice));
                    mBinding.textView.setEnabled(true);
                } else {
                    //不可点击（就是颜色变灰）重新设置样式
                    mBinding.textView.setEnabled(false);
                    mBinding.textView.setBackground(mContext.getDrawable(R.drawable.selector_notice_unselected));
                }

            }
        });

        // Closing the activity is the button's only action, and it fires only while the button is
        // enabled, which the checkbox handler above controls.
        mBinding.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void initEventHandler() {
    }

    /**
     * Declares no state or methods and hands BaseViewModel a null Job.
     */
    public static class MyViewModel extends BaseViewModel {

        protected MyViewModel() {
            super((Job) null);
        }
    }

}
