/*
 * Immutable holder of two integer task counts; as a data class, equality compares both.
 */
package com.sj56.why.data_service.models.response.main

data class DriverTask(
        //本月完成的任务
        val finishThisMonth: Int,
        //正在执行的任务
        val beingExecute: Int
)
