/*
 * Queues alert sound types and plays them one after another. addSound appends to a shared list
 * and, if nothing is playing, starts the first entry on a pool thread. When each clip finishes,
 * its completion listener either advances curPlayIndex to the next entry or, at the end, clears
 * the queue, releases the player and drops the singleton. The list and the index are accessed
 * under a lock on soundList.
 */
package com.sj56.commsdk.utils

import android.content.Context
import android.media.MediaPlayer
import com.sj56.commsdk.R
import com.sj56.commsdk.threadpool.ThreadPoolManager

class SoundUtils {

    companion object {
        var instance: SoundUtils? = null
        /**
         * Held in the companion object and shared across instances, so the queue survives when
         * instance is reset to null.
         */
        private val soundList = mutableListOf<Int>()
        //单例
        fun getInstances(): SoundUtils? {
            if (null == instance) {
                synchronized(SoundUtils::class.java) {
                    if (null == instance) {
                        instance = SoundUtils()
                    }
                }
            }
            return instance
        }
    }


    var isPlaying:Boolean = false
    var curPlayIndex:Int = 0

    private var mp: MediaPlayer? = null

    //按类型播放对应的提示音，播完后继续播放队列中的下一个
    private fun playBGSound(context: Context, type: Int) {
        // Types without a matching case leave resId at 0.
        var resId = 0
        try {
            when (type) {
                0 -> {
                    resId = R.raw.raw_0
                }
                5 -> {
                    resId = R.raw.raw_5
                }
                6 -> {
                    resId = R.raw.raw_6
                }
                11 -> {
                    resId = R.raw.raw_11
                }
                12 -> {
                    resId = R.raw.raw_12
                }
                13 -> {
                    resId = R.raw.raw_13
                }
                14 -> {
                    resId = R.raw.raw_14
                }
                15 -> {
                    resId = R.raw.raw_15
                }
            }

            // Releases the previous clip's player before creating the next one, so only one
            // MediaPlayer is held.
            mp?.release()
            mp = MediaPlayer.create(context, resId)
            mp?.start()
            mp?.let{
                it.setOnCompletionListener{
                    synchronized(soundList) {
                        // Entries added during playback are picked up here because the size is
                        // read at completion. For example, with queue [5, 11], index 0 ends and 0
                        // < 1, so index 1 plays; then 1 < 1 fails and all state resets.
                        if(curPlayIndex < soundList.size - 1 ){
                            curPlayIndex += 1
                            playBGSound(context, soundList[curPlayIndex])
                        }else{
                            isPlaying = false
                            soundList.clear()
                            instance = null
                            mp?.stop()
                            mp?.release()
                            mp = null
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            isPlaying = false
            soundList.clear()
            instance = null
            mp?.stop()
            mp?.release()
            mp = null
        }
    }

    fun addSound(context:Context,type:Int){
        synchronized(soundList) {
            soundList.add(type)
            if(!isPlaying){
                isPlaying = true
                curPlayIndex = 0
                ThreadPoolManager.getInstance().execute {
                    synchronized(soundList) {
                        playBGSound(context,soundList[curPlayIndex])
                    }
                }

            }
        }
    }
}
