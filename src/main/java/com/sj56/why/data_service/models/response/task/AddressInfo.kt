/*
 * Holds one site's address, numeric province and city codes with their names, coordinates kept as
 * nullable strings in two forms, and arrival times.
 */
package com.sj56.why.data_service.models.response.task

/**
 * The generated equals and hashCode cover every constructor field, including the var ones, so
 * changing an instance kept in a hash set or map key breaks lookups.
 */
data class AddressInfo (
    val city: Int,
    var cityName:String?,
    var TsId:String?,
    val isClock:Int,
    val loadType:Int,
    var latitude:String?,
    var latitudeBd09:String?,
    var longitude:String?,
    var longitudeBd09:String?,
    val province:Int,
    var provinceName:String?,
    var siteAddress:String?,
    var siteName:String?,
    //实际到达时间
    var realArrivalTime:String?,
    //要求到达时间
    var requiredArrivalTime:String?,
)
