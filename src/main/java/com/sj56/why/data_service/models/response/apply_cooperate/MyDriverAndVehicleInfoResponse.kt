/*
 * Extends ActionResult with a plain list of MyDriverInfo as its data.
 */
package com.sj56.why.data_service.models.response.apply_cooperate

import com.sj56.why.data_service.models.response.ActionResult

data class MyDriverAndVehicleInfoResponse(
    val data: List<MyDriverInfo>
) : ActionResult()
