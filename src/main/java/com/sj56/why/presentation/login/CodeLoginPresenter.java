/*
 * Click handler of the SMS-code login screen (activity_code_login), bound as the layout's presenter.
 */
package com.sj56.why.presentation.login;

import android.view.View;

public class CodeLoginPresenter {

    private final CodeLoginActivity activity;

    public CodeLoginPresenter(CodeLoginActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.onViewClicked(view);
    }
}
