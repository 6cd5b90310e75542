/*
 * Carries one set of money amounts as non-null String fields, one per charge such as freight, oil,
 * GPS, ETC, insurance and loan, with no numeric parsing here.
 */
package com.sj56.why.data_service.models.response.bill

data class DataBean(
    val carAccidentMoney: String,
    val carBreakMoney: String,
    val carInsureMoney: String,
    val carLoanMoney: String,
    val carMaintMoney: String,
    val employerResponsibleMoney: String,
    val etcMoney: String,
    val abnormalMoney: String,
    val freightMoney: String,
    val gpsMoney: String,
    val oilMoney: String,
    val qualityMoney: String,
    val staffMoney: String,
    val oxygenMoney:String,  //氧气费 :oxygenMoney, 服装费:clothesMoney, 其它费用:otherMoney
    val clothesMoney:String,
    val otherMoney:String
)
