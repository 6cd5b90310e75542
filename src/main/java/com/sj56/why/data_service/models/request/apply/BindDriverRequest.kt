/*
 * Holds vehicle, user and driver ids plus a type; reading an unset id throws.
 */
package com.sj56.why.data_service.models.request.apply

class BindDriverRequest {
    /**
     * 车辆id
     */
    lateinit var vehicleId: String

    /**
     * 用户id
     */
    lateinit var userId: String

    /**
     * 承运商司机id
     */
    lateinit var driverId: String

    /**
     * 申请类型
     */
    var type: Int = 0
}
