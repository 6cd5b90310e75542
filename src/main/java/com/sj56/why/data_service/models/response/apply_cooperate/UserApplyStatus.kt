/*
 * Extends ActionResult so that the response carries a single non-null Data payload in data.
 */
package com.sj56.why.data_service.models.response.apply_cooperate

import com.sj56.why.data_service.models.response.ActionResult

data class UserApplyStatus(val data: Data) : ActionResult() {
}
