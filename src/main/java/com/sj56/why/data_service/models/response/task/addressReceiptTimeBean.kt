/*
 * Holds an address id with the start and end strings of its receipt time window, each of which may
 * be null.
 */
package com.sj56.why.data_service.models.response.task

data class addressReceiptTimeBean(
        var addressId: String?,
        var receiptTimeEnd: String?,
        var receiptTimeStart: String?
)
