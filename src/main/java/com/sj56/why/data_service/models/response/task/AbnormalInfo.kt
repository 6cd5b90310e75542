/*
 * Holds six nullable, mutable string fields, so callers must null-check each one; the money and
 * score decreases arrive as text.
 */
package com.sj56.why.data_service.models.response.task

data class AbnormalInfo(
    var abnormalDes: String?,
    var abnormalDuty: String?,
    var createTime: String?,
    var decreaseMoneyStr: String?,
    var decreaseScoreStr: String?,
    var dictTypeAbnormalName: String?
)
