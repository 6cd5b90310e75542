/*
 * One page of task records, with paging counters beside the list.
 */
package com.sj56.why.data_service.models.response.task

data class Data(
    val data: MutableList<DataX>,
    val currentPage: Int,
    val pageSize: Int,
    val totalNum: Int,
    val totalPage: Int
)
