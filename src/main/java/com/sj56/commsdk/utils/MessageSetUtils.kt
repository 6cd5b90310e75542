/*
 * Gives two one-shot alerts from a Context: the device's default notification sound and a short
 * vibration pattern.
 */
package com.sj56.commsdk.utils

import android.content.Context
import android.media.RingtoneManager
import android.os.Vibrator

class MessageSetUtils {

    companion object {

        /***
         * 铃声提醒
         */
        fun playRingtone(mContext: Context) {
            val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val ringtone = RingtoneManager.getRingtone(mContext, uri)
            if (!ringtone.isPlaying) {
                ringtone.play()
            }
        }

        /**
         * 震动提醒
         */
        fun playVibrator(mContext: Context) {
            val vibrator: Vibrator = mContext.getSystemService(
                Context.VIBRATOR_SERVICE) as Vibrator
            // Values are in ms and alternate wait and vibrate: start at once, vibrate 500, pause
            // 100, vibrate 300. The repeat index of -1 plays the pattern only once.
            val pattern = longArrayOf(0, 500, 100, 300)
            vibrator.vibrate(pattern, -1)
        }

    }
}
