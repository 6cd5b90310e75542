package com.sj56.why.data_service.models.request.task

class MyTaskListRequest {
    lateinit var yearMonth:String//查询月
    var page = 0//页码
    var pageSize = 10//每页数量
    lateinit var statusArr:IntArray//作业状态数组
}
