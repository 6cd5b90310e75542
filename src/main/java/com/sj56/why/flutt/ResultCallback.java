package com.sj56.why.flutt;

import android.util.Log;

import io.flutter.plugin.common.MethodChannel;

/**
 * Receives Flutter's reply to initialMethod: a success value is logged under "tag", and errors or
 * a missing handler are ignored.
 */
class ResultCallback implements MethodChannel.Result{
    final InitialMethodTask task;
    ResultCallback(InitialMethodTask task){
        this.task = task;
    }
    @Override
    public void success(Object o) {
        Log.e("tag",o.toString());
    }

    @Override
    public void error(String s, String s1, Object o) {

    }

    @Override
    public void notImplemented() {

    }
}
