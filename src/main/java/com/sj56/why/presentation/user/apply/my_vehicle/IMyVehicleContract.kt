/*
 * Declares the callbacks the vehicle view model uses to return results: an outcome code after
 * binding or unbinding, drivers to choose from, and the vehicle list with its count.
 */
package com.sj56.why.presentation.user.apply.my_vehicle

import com.sj56.why.data_service.models.response.apply_cooperate.DriverAndVehicleDataBean
import com.sj56.why.data_service.models.response.apply_cooperate.MyDriverInfo
import com.sj56.why.presentation.base.viewmodel.IView

interface IMyVehicleContract {
    interface View : IView {
        //绑定/解绑结果
        fun showBindResult(type: Int)

        //返回可绑定列表数据
        fun showDriverList(data: List<MyDriverInfo>)

        //返回车辆列表数据
        fun showVehicleData(data: DriverAndVehicleDataBean)
    }
}
