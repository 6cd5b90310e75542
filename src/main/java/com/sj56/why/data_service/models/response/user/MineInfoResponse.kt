/*
 * Wraps the user's Data as the payload of an ActionResult response.
 */
package com.sj56.why.data_service.models.response.user

import com.sj56.why.data_service.models.response.ActionResult

data class MineInfoResponse(
    val `data`: Data
) : ActionResult()
