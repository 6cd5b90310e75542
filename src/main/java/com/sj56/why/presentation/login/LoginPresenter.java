/*
 * Click handler of the password login screen (activity_login), bound as the layout's presenter.
 */
package com.sj56.why.presentation.login;

import android.view.View;

public class LoginPresenter {

    private final LoginActivity activity;

    public LoginPresenter(LoginActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.onViewClicked(view);
    }
}
