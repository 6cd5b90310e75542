/*
 * Response that carries one boolean on top of ActionResult.
 */
package com.sj56.why.data_service.models.response.task

import com.sj56.why.data_service.models.response.ActionResult

class IsUnLoadInfoResponse(val data: Boolean) : ActionResult()
