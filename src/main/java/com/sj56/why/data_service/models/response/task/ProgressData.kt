package com.sj56.why.data_service.models.response.task

/**
 * @Description:  进度数据实体
 */
data class ProgressData(
        val proStatus: String,
        val proTime: String
)
