/*
 * Immutable values for one taskId; loadList and receiptList may be null, but the other two lists
 * may not.
 */
package com.sj56.why.data_service.models.request.task

data class UnuploadRequst (
        val departureList: List<String>,
        val imgPackage: List<String>,
        val loadList: List<Load>?,
        val receiptList: List<String>?,
        val taskId: String
)
