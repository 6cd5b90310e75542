/*
 * Holds the local and remote paths of one picture, both nullable and mutable.
 */
package com.sj56.why.presentation.task.adapter

/**
 * 将本地图片，和远程图片的路径封装
 */
class PicBean(localPath: String?, ossPath: String?) {
    var localPath: String? = null
    var ossPath: String? = null
    
    init {
        this.localPath = localPath
        this.ossPath = ossPath
    }

    
}
