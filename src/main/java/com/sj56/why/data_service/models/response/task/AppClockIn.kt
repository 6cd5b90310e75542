/*
 * Holds a site name and a real arrival time, both nullable strings.
 */
package com.sj56.why.data_service.models.response.task

data class AppClockIn(
    var realArrivalTime: String?,
    var siteName: String?,
)
