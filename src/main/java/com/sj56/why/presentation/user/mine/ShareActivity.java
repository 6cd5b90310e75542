/*
 * Share page with three entries. Two call ShareViewModel for a WeChat chat or Moments share; the
 * third pops up the scan-to-share dialog, which closes when tapped.
 */
package com.sj56.why.presentation.user.mine;

import com.hw.tools.view.DialogUtils;
import com.sj56.why.R;
import com.sj56.why.databinding.ActivityShareBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

/**
 * 分享：微信好友、朋友圈、扫码分享（弹出二维码）
 */
public class ShareActivity extends BaseVMActivity<ShareViewModel, ActivityShareBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void initView() {
        // The view model gets this activity as its Context, which it uses to create the WeChat API
        // and read the app name.
        mViewModel = new ShareViewModel(bindToLifecycle(), this);
        mBinding.setViewModel(mViewModel);
        mBinding.titleBar.titleText.setText("分享");
        mBinding.titleBar.backButton.setOnClickListener(v -> finish());
        mBinding.lnWxShare.setOnClickListener(v -> mViewModel.shareToWeChat(SendMessageToWX.Req.WXSceneSession));
        mBinding.lnWpShare.setOnClickListener(v -> mViewModel.shareToWeChat(SendMessageToWX.Req.WXSceneTimeline));
        // A click on the dialog dismisses it through DialogUtils.
        mBinding.lnSmShare.setOnClickListener(v -> DialogUtils.show(this, R.layout.dialog_sm_share, dialog -> dialog.setOnClickListener(d -> DialogUtils.dismiss())));
    }

    @Override
    protected void loadData(boolean isManual) {

    }

    @Override
    protected void initEventHandler() {

    }
}
