/*
 * Callbacks from the owner-info view model: the stored application has loaded, and the update has
 * been saved.
 */
package com.sj56.why.presentation.user.apply.owner;

import com.sj56.why.presentation.base.viewmodel.IView;

/**
 * 车主申请：基础信息
 */
public interface ApplyOwnerMessageContract {

    interface View extends IView {
        /** 已申请的车主信息已取到 */
        void showOwnerInfo();

        /** 车主信息修改成功 */
        void showUpdateSuccessDialog();
    }
}
