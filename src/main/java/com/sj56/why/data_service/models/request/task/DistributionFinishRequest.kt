/*
 * Holds completion data: task id, coordinates, two image lists, one image string and nullable
 * flags.
 */
package com.sj56.why.data_service.models.request.task

class DistributionFinishRequest {
    lateinit var taskId: String //计划单taskId

    /**
     * Stays null unless set.
     */
    var checkReceiptImg: Boolean?= null

    lateinit var longitude: String //经度

    lateinit var latitude: String //纬度

    lateinit var ossPathList: List<String> //签收凭证上传OSS

    lateinit var imgList: List<String> //签收凭证

    lateinit var img1: String //签收清单

    var newTaskMode :Boolean?=null
}
