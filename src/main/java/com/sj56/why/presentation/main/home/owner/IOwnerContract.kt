/*
 * Declares two view callbacks for this package: one receives a DataBean, the other takes no data.
 */
package com.sj56.why.presentation.main.home.owner

import com.sj56.why.data_service.models.response.main.DataBean
import com.sj56.why.presentation.base.viewmodel.IView

interface IOwnerContract {

    interface View: IView{

        fun showOwnerData(listBean: DataBean)

        fun showEmpty()

    }

}
