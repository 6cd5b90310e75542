/*
 * Location SDK callback that only logs: results, sent results and failures are all written at
 * error level under the LocationOpenApi tag, with fields separated by ///.
 */
package com.sj56.why.presentation.task.detail

import android.util.Log

import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.hdgq.locationlib.listener.OnResultListener
import com.hdgq.locationlib.listener.OnSendResultListener

// 18
class RefreshBottomDataListener18 : OnResultListener, OnSendResultListener {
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
