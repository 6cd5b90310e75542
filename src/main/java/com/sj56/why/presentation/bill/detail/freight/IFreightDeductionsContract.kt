/*
 * The view model pushes each fetched freight deductions list to the view through showDeductions.
 */
package com.sj56.why.presentation.bill.detail.freight

import com.sj56.why.data_service.models.response.bill.FreightDeductionsList
import com.sj56.why.presentation.base.viewmodel.IView

interface IFreightDeductionsContract {
    interface View : IView{
        fun showDeductions(data: List<FreightDeductionsList>)
    }
}
