/*
 * Mutable holder for a phone model and system version, both nullable.
 */
package com.sj56.why.data_service.models.request

class DeviceInfoRequest {
    /**
     * 手机型号
     */
    var phoneType: String? = null

    /**
     * 系统版本
     */
    var systemVersion: String? = null
}
