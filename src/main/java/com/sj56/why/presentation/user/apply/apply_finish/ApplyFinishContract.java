/*
 * View callbacks for the apply-finish step: one reports a successful application, the other shows
 * the closing dialog.
 */
package com.sj56.why.presentation.user.apply.apply_finish;

import com.sj56.why.presentation.base.viewmodel.IView;

public interface ApplyFinishContract {

    interface View extends IView {
        /**
         * 申请成功
         */
        void onApplySuccess();

        /**
         * 显示完结dialog
         */
        void showFinishDialog();
    }
}
