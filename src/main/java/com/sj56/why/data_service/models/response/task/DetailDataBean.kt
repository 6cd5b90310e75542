package com.sj56.why.data_service.models.response.task

data class DetailDataBean(
    val abnormalInfo: List<AbnormalInfo>?, //异常记录的集合
    val addressInfo: List<AddressInfoBean>?, //地址信息的集合
    val appClockIn: List<AppClockIn>?, //打卡记录的集合
    var arriveCode: String?, //到达码
    val businessType: Int, //业务类型
    var contactPhone: String?, //联系人的电话
    val discharge: Int, //卸货
    val driverName: String?, //司机的姓名
    val driverId: String?, //司机的ID
    val ownerId: String?, //货主
    val projectId: String?, //项目id
    val vehicleId:String?, //车辆id
    val isClockSite: Int, //是否现场打卡
    var phone: String?, //电话
    var planId: String?, //计划ID
    var refuseReasons: String?, //拒接原因
    var estimatedFreightPayable: String?, //预计应付运费
    var requirements: String?, //随车要求
    var refuseTypeName: String?, //拒接类型说明
    var refuseType: String?, //拒接类型
    var requiredArrivalTime: String?,//要求到达时间
    val retend: Int,
    val siteClock: Int, //现场打卡
    val status: Int, //任务状态
    val planKilometre: Number?,//计划里程
    val contractAmount: Number?,//合同运费
    var taskId: String?, //任务ID
    var tempReq: Int, //温度要求
    var taskType: Int, //任务类型
    var taskNumber: String?,//任务编号
    var tempReqName: String?,//温度要求名称
    var vehicleAssemblyValue: String?,//车辆装配返回的值
    var vehicleType: String?,//车辆类型
    var vehicleNumber: String?,//车牌号
    var vehicleTypeName: String?,//车型名称
    var velicleLengthName: String?,//车长名称
    var trackTransportationUrl: String?, //行驶轨迹
    var warmLayerName:String?,// 保温层
    var responseOssUrl:String?,//响应文件地址
    val isDisplay: Boolean,//是否展示
    val total: Double,//预估总价
    val newClock: Boolean,//新增签到
    val hasNetwork: Boolean,//是否有网点
    val newTaskMode: Boolean,//是否新任务模式
    val addressCheck: Boolean,//地址校验
    val prescription: Boolean, //时效
)
