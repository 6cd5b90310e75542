/*
 * Contract through which the bill detail view model hands the fetched statistics, possibly null,
 * to its screen.
 */
package com.sj56.why.presentation.bill.detail

import com.sj56.why.data_service.models.response.bill.DataBean
import com.sj56.why.presentation.base.viewmodel.IView

interface IBillDetailContract {

    interface View : IView {
        fun showBillData(data: DataBean?)
    }
}
