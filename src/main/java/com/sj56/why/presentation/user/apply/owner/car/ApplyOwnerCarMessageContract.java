/*
 * Callbacks the vehicle-info page of the owner application implements, so that its view model can
 * report the applied vehicles it loaded, the length dictionary and a successful update.
 */
package com.sj56.why.presentation.user.apply.owner.car;

import com.hw.tools.view.pickerviewlibrary.bean.DataBean;
import com.sj56.why.presentation.base.viewmodel.IView;

import java.util.List;

/**
 * 车主申请：车辆信息
 */
public interface ApplyOwnerCarMessageContract {

    interface View extends IView {
        /** 已申请的车辆已取到，显示到列表 */
        void addCarAttribution();

        /** 车长字典已取到 */
        void showPickerData(List<DataBean> dataBeans);

        /** 车辆信息修改成功 */
        void showSuccessDialog();
    }
}
