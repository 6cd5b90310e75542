/*
 * Flat record of ids, names and integer flags; only isShow and status can change after
 * construction.
 */
package com.sj56.why.data_service.models.response.main

data class OwnerMsg(
    val id:String,
    var isShow:Int,
    val name:String,
    var status:Int,
    val statusName:String,
    val type:Int,
    val isOwner: Int
)
