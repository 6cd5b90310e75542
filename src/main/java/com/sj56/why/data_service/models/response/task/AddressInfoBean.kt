package com.sj56.why.data_service.models.response.task

data class AddressInfoBean (
    val city: Int,
    val type: Int,
    val sort: Int,
    var cityName: String?,

    var tsId: String?,          //调度单号
    val isClock: Int,           //是否需要打卡 1 需要 2 不需要
    val loadType: Int,          //装卸车类型 1 机械装车 2 人工装车 3 人工卸车
    val status: Int,            //站点状态  1待打卡 2已打卡 3已取消
    var latitude: String?,      //纬度
    var statusName: String?,    //站点状态名
    var latitudeBd09: String?,  //百度地图的纬度
    var longitude: String?,     //经度
    var longitudeBd09: String?, //百度地图的经度

    val province: Int,
    var provinceName: String?,
    var siteAddress: String?,
    var siteName: String?,
    var realArrivalTime: String?,  //点对到站时间
    var requiredArrivalTime: String?,   //要求时间
    val addressReceiptTime: MutableList<addressReceiptTimeBean>?,   //地址回单详情

    var addressId: String?,         //地址ID
    var receiverMobile: String?,
    var externalNumber: String?,    //外部单据号，有该参数就显示
    val deliveryPhoto: MutableList<String>?,   //交付图片地址
    val receiptPhotos: MutableList<String>?,
)
