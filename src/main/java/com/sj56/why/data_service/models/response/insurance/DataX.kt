/*
 * Holds one insurance record: the person, project, vehicle and work details, the coverage start
 * and end times, the premium and the status, with each numeric code paired with a text name.
 */
package com.sj56.why.data_service.models.response.insurance

/**
 * Every property is read-only and non-null, and equality and copy cover all of them.
 */
data class DataX(
    val buyType: Int,
    val buyTypeName: String,
    val cardType: String,
    val employerId: String,
    val endTime: String,
    val idCard: String,
    val ownerId: String,
    val ownerName: String,
    val premium: String,
    val premiumMoney: String,
    val projectId: String,
    val projectName: String,
    val projectSiteName: String,
    val remark: String,
    val startTime: String,
    val status: Int,
    val statusName: String,
    val userId: String,
    val userName: String,
    val vehicleId: String,
    val vehicleNumber: String,
    val workType: Int,
    val workTypeName: String
)
