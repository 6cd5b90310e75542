/*
 * The one-key login screen (layout activity_quick_login, an empty root): it only hosts the carrier's login page
 * through OneKeyLoginUtils, which finishes it once the page is prepared or can't be, and falls back to the SMS-code
 * login (CodeLoginActivity) when the carrier gives no token.
 */
package com.sj56.why.presentation.login.quicklogin;

import com.sj56.why.R;
import com.sj56.why.databinding.ActivityQuickLoginBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.utils.NoViewModel;

public class QuickLoginActivity extends BaseVMActivity<NoViewModel, ActivityQuickLoginBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quick_login;
    }

    @Override
    protected void initView() {
        dismissFloat();
        OneKeyLoginUtils.create(this);
    }

    @Override
    protected void loadData(boolean isManual) {
    }

    @Override
    protected void initEventHandler() {
    }
}
