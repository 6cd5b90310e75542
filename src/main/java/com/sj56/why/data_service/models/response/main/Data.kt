/*
 * Record of counters, a type string and a nullable task id list that can be reassigned.
 */
package com.sj56.why.data_service.models.response.main

data class Data(
        val num: Int,
        val number: Int,
        var taskIdList: List<String>?,
        val type: String,
        val unReadNum: Int
)
