/*
 * Builds upload paths as today's date folder, then userId directly followed by the current millis,
 * e.g. "<yyyy-MM-dd>/u7<millis>.jpg", ending in .jpg or .mp4.
 */
package com.sj56.commsdk.oss

import com.sj56.commsdk.utils.DateUtils

object OssFilePath {
    fun generateFilePath(userId:String): String {
        return DateUtils.getFormatDateString("yyyy-MM-dd")+"/"+userId+System.currentTimeMillis()+".jpg"
    }

    fun generateFilePathVideo(userId:String): String {
        return DateUtils.getFormatDateString("yyyy-MM-dd")+"/"+userId+System.currentTimeMillis()+".mp4"
    }
}
