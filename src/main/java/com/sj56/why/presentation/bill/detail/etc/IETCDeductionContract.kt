/*
 * Declares the IView contract for showing deduction details.
 */
package com.sj56.why.presentation.bill.detail.etc

import com.sj56.why.data_service.models.response.bill.DeductDetailList
import com.sj56.why.presentation.base.viewmodel.IView

interface IETCDeductionContract {

    interface View : IView {
        /**
         * The detail closures call this with a DeductDetailResponse's data list.
         */
        fun showDeductDetails(data: List<DeductDetailList>)
    }
}
