/*
 * Location SDK callback that only logs: every result, send result and failure is written at error
 * level under the LocationOpenApi tag, with the fields joined by ///.
 */
package com.sj56.why.presentation.task.detail

import android.util.Log

import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.hdgq.locationlib.listener.OnResultListener
import com.hdgq.locationlib.listener.OnSendResultListener

// 15
class RefreshBottomDataListener15 : OnResultListener, OnSendResultListener {
    override fun onFailure(p0: String?, p1: String?, p2: MutableList<ShippingNoteInfo>?) {
        Log.e("LocationOpenApi", "$p0///$p1///$p2")
    }

    override fun onSuccess(list: List<ShippingNoteInfo>) {
        Log.e("LocationOpenApi", list.toString())
    }

    override fun onFailure(s: String, s1: String) {
        Log.e("LocationOpenApi", "$s///$s1")
    }

}
