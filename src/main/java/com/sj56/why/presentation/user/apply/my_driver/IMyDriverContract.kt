/*
 * Declares the callbacks the driver screen implements so its view model can deliver selectable
 * vehicles, the current driver list with its count, and bind results.
 */
package com.sj56.why.presentation.user.apply.my_driver

import com.sj56.why.data_service.models.response.apply_cooperate.DriverAndVehicleDataBean
import com.sj56.why.data_service.models.response.apply_cooperate.MyDriverInfo
import com.sj56.why.presentation.base.viewmodel.IView

interface IMyDriverContract {
    interface View : IView {
        fun showDriverList(data: List<MyDriverInfo>)
        fun showDriverInfo(data: DriverAndVehicleDataBean)
        fun onBindResult(type: Int)
    }
}
