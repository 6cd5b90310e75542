/*
 * Declares the view callback through which deduction detail rows reach the screen.
 */
package com.sj56.why.presentation.bill.detail.quality

import com.sj56.why.data_service.models.response.bill.DeductDetailList
import com.sj56.why.presentation.base.viewmodel.IView

interface IQualityComplaintsContract {

    interface View : IView {

        fun showDeductDetails(data: List<DeductDetailList>)
    }
}
