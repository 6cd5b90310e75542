/*
 * Callbacks the basic-info page implements, so that its view model can report loaded application
 * data and a successful update.
 */
package com.sj56.why.presentation.user.apply.owner_and_driver;

import com.sj56.why.presentation.base.viewmodel.IView;

/**
 * 车主司机申请：基础信息
 */
public interface ApplyBasalMessageContract {

    interface View extends IView {
        /** 已申请的基础信息已取到 */
        void showBasalInfo();

        /** 基础信息修改成功 */
        void showRoleUpdateDialog();
    }
}
