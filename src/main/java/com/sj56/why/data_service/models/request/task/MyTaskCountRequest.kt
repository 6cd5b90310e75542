/*
 * Holds a month and a boxed status array, both lateinit.
 */
package com.sj56.why.data_service.models.request.task

class MyTaskCountRequest {
    lateinit var yearMonth:String//查询月
    lateinit var statusArr:Array<Int>//作业状态数组
}
