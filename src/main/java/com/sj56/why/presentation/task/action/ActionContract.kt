/*
 * Declares the callbacks the action view model uses to report back to its screen.
 */
package com.sj56.why.presentation.task.action

import com.sj56.why.data_service.models.response.apply_cooperate.AppDictTypeLiceseBean
import com.sj56.why.data_service.models.response.task.UnuploadInfoData
import com.sj56.why.presentation.base.viewmodel.IView

interface ActionContract {

    interface View : IView {

        fun close()

        /**
         * Receives the abnormal type list as a mutable list, which the receiver may filter in
         * place.
         */
        fun onTypesLoaded(data: MutableList<AppDictTypeLiceseBean.DataBean1.DataBean>)

        fun onUnuploadInfoLoaded(data: UnuploadInfoData)
    }
}
