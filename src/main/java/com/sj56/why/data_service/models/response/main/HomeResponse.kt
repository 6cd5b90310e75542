/*
 * Response type that adds a nullable list of Data items to ActionResult.
 */
package com.sj56.why.data_service.models.response.main

import com.sj56.why.data_service.models.response.ActionResult

data class HomeResponse(val data:List<Data>?): ActionResult()
