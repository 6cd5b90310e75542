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
    override fun onFailure(errorCode: String?, errorMsg: String?, shippingNoteInfos: MutableList<ShippingNoteInfo>?) {
        Log.e("LocationOpenApi", "$errorCode///$errorMsg///$shippingNoteInfos")
    }

    override fun onSuccess(list: List<ShippingNoteInfo>) {
        Log.e("LocationOpenApi", list.toString())
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        Log.e("LocationOpenApi", "$errorCode///$errorMsg")
    }

}
