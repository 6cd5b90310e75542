/*
 * Holds one user's summary as parsed from a response: several counts, a vehicle number, a user id
 * and date strings kept as text.
 */
package com.sj56.why.data_service.models.response.user

data class Data(
        val contractEndDate: String,
        val finishNum: Int,
        val gpsUninstallDate: String,
        val normalNum: Int,
        val refuseNum: Int,
        val rewardNum: Int,
        val updateTime: String,
        val userId: String,
        val userInsuranceEndTime: String,
        val vehicleNumber: String
)
