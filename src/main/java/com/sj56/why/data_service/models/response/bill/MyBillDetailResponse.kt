/*
 * Extends ActionResult with a single non-null Data value in data.
 */
package com.sj56.why.data_service.models.response.bill

import com.sj56.why.data_service.models.response.ActionResult

data class MyBillDetailResponse(
    val data: Data
) : ActionResult()
