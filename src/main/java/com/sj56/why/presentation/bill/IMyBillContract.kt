/*
 * Declares the view callbacks a bill screen implements to receive either a month's bill list or a
 * single bill's data.
 */
package com.sj56.why.presentation.bill

import com.sj56.why.data_service.models.response.bill.BillData
import com.sj56.why.data_service.models.response.bill.BillListResponseNew
import com.sj56.why.presentation.base.viewmodel.IView

interface IMyBillContract {
    interface View : IView {
        fun showBillList(data: BillListResponseNew)

        fun showBill(data: BillData)

    }
}
