/*
 * Holds the navigation actions of the applications screen. Each of the five methods opens one list
 * screen through ActivityController.jump, passing the view model's context and null as the third
 * argument. No state is kept, so the methods can be called in any order and more than once.
 */
package com.sj56.why.presentation.user.mine.apply

import com.sj56.commsdk.controller.ActivityController
import com.sj56.why.presentation.base.viewmodel.BaseVModel
import com.sj56.why.presentation.user.mine.apply.card.list.CardListsActivity
import com.sj56.why.presentation.user.mine.apply.goods.GoodsListsActivity
import com.sj56.why.presentation.user.mine.apply.gps.GpsListsActivity
import com.sj56.why.presentation.user.mine.apply.insurance.list.InsuranceListsActivity
import com.sj56.why.presentation.user.mine.leave.list.LeaveListsActivity

class ApplyViewModel : BaseVModel(){
    fun openGoodsLists(){
        ActivityController.jump(context, GoodsListsActivity::class.java, null)
    }
    fun openGpsLists(){
        ActivityController.jump(context, GpsListsActivity::class.java, null)
    }
    fun openInsuranceLists(){
        ActivityController.jump(context, InsuranceListsActivity::class.java, null)
    }
    fun openCardLists(){
        ActivityController.jump(context, CardListsActivity::class.java, null)
    }
    /**
     * The leave list comes from the leave package, outside apply, but it is opened the same way as
     * the others.
     */
    fun openLeaveLists(){
        ActivityController.jump(context, LeaveListsActivity::class.java, null)
    }
}
