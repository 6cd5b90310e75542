/*
 * Wraps one page of DataX results with its paging counts.
 */
package com.sj56.why.data_service.models.response.insurance

data class Data(
    val currentPage: Int,
    val data: List<DataX>,
    val pageSize: Int,
    val totalNum: Int,
    val totalPage: Int
)
