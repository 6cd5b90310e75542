/*
 * Callbacks ApplyCarMessageActivity implements, so that its view model can report the loaded
 * application, the length dictionary and a successful update.
 */
package com.sj56.why.presentation.user.apply.owner_and_driver.car;

import com.hw.tools.view.pickerviewlibrary.bean.DataBean;
import com.sj56.why.presentation.base.viewmodel.IView;

import java.util.List;

/**
 * 车主司机申请：车辆信息
 */
public interface ApplyCarMessageContract {

    interface View extends IView {
        /** 已申请的车辆信息已取到，显示证件照片 */
        void showLicensePhotos();

        /** 车长字典已取到 */
        void showLengthOptions(List<DataBean> dataBeans);

        /** 车辆信息修改成功 */
        void showApplySuccessDialog();
    }
}
