/*
 * Holds paging state for the insurance application list: a repository created on first use, and a
 * page cursor that starts at page 1 with 5 items per page.
 */
package com.sj56.why.presentation.user.mine.apply.insurance.list

import com.sj56.why.data_service.service_coroutine.respository.InsuranceListRepository
import com.sj56.why.presentation.base.viewmodel.BaseVModel

/**
 * 保险申请列表
 */
class InsuranceListViewModel : BaseVModel(){
    private val insuranceListRepository : InsuranceListRepository by lazy { InsuranceListRepository() }
    private var pageIndex = 1
    private var pageSize = 5
}
