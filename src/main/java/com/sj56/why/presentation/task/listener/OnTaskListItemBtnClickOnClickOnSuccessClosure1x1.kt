package com.sj56.why.presentation.task.listener

import android.util.Log

import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.hdgq.locationlib.listener.OnResultListener
import com.hdgq.locationlib.listener.OnSendResultListener

/**
 * Listener for the location library's result and send callbacks. It only logs each outcome at
 * error level under the LocationOpenApi tag and changes no state.
 */
class OnTaskListItemBtnClickOnClickOnSuccessClosure1x1 : OnResultListener, OnSendResultListener {

    override fun onFailure(errorCode: String?, msg: String?, entries: MutableList<ShippingNoteInfo>?) {
        // The code, the message and the entries are joined with /// separators.
        Log.e("LocationOpenApi", "$errorCode///$msg///$entries");
    }

    override fun onSuccess(list: MutableList<ShippingNoteInfo>) {
        Log.e("LocationOpenApi", "$list");
    }

    override fun onFailure(errorCode: String, msg: String) {
        Log.e("LocationOpenApi", "$errorCode///$msg");
    }
}
