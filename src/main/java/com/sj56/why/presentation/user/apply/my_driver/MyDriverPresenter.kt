/*
 * Relays adapter requests for binding a driver or loading vehicle choices to the activity's view
 * model. Results come back through the activity's callbacks. The view model is copied once at
 * construction, so if it were still null then, both calls would do nothing.
 */
package com.sj56.why.presentation.user.apply.my_driver

import android.content.Context
import com.sj56.why.data_service.models.request.apply.BindDriverRequest
import com.sj56.why.databinding.ActivityMyDriverBinding

class MyDriverPresenter<T : MyDriverActivity>(private val t: T) {
    private var view: T? = t
    private var binding: ActivityMyDriverBinding? = t.mBinding
    private var viewModel: MyDriverViewModel? = t.mViewModel

    fun bindDriver(context: Context, type: Int, bindVehicle: BindDriverRequest) {
        viewModel?.bindDriver2(context,type, bindVehicle)
    }

    fun loadChooseVehicleList(context: Context) {
        viewModel?.loadChooseVehicleList(context)
    }

}
