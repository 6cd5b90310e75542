/*
 * Callbacks the add-vehicle view model uses to return loaded data and submit results to the screen
 * that implements View.
 */
package com.sj56.why.presentation.user.apply.add_vehicle;

import com.hw.tools.view.pickerviewlibrary.bean.DataBean;
import com.sj56.why.presentation.base.viewmodel.IView;

import java.util.List;

/**
 * 添加车辆
 */
public interface AddVehicleContract {

    interface View extends IView {
        /** 车长字典已取到 */
        void showPickerData(List<DataBean> dataBeans);

        /** 被驳回的车辆信息已取到，加入列表 */
        void addCarAttribution();

        /** 新增车辆提交成功 */
        void showSuccessDialog();

        /** 驳回车辆修改后提交成功 */
        void showSubmitDialog();
    }
}
