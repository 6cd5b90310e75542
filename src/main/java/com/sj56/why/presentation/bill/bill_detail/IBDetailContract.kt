/*
 * Declares the one callback through which a bill-detail screen receives loaded bill data.
 */
package com.sj56.why.presentation.bill.bill_detail

import com.sj56.why.data_service.models.response.bill.Data
import com.sj56.why.presentation.base.viewmodel.IView

interface IBDetailContract {
    interface View : IView {
        fun showBillDetail(data: Data)
    }
}
