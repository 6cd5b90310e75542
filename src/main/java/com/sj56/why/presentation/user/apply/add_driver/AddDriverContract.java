/*
 * Callbacks that AddDriverViewModel makes on the add-driver screen: showDriverInfo after
 * loadDriverInfo has stored driverInfo, and showSubmitSuccess after insertDriver or updateDriver
 * succeeds.
 */
package com.sj56.why.presentation.user.apply.add_driver;

import com.sj56.why.presentation.base.viewmodel.IView;

/**
 * 添加司机
 */
public interface AddDriverContract {

    interface View extends IView {
        /** 被驳回的司机信息已取到 */
        void showDriverInfo();

        /** 提交成功 */
        void showSubmitSuccess();
    }
}
