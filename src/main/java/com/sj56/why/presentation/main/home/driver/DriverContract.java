/*
 * Contract of the driver home (DriverFragment): what DriverViewModel hands back.
 */
package com.sj56.why.presentation.main.home.driver;

import com.sj56.why.data_service.models.response.main.Data;
import com.sj56.why.presentation.base.viewmodel.IView;

import java.util.List;

public interface DriverContract {

    interface View extends IView {
        /** The driver's tasks counted by status. */
        void showTaskView(List<Data> data);
    }
}
