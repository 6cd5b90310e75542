package com.sj56.why.flutt;

import java.util.TimerTask;

/**
 * Sends the host's initParams to Flutter as initialMethod, moving from the Timer thread onto the
 * UI thread for the channel call.
 */
class InitialMethodTask extends TimerTask {
    final MyFlutterActivity activity;
    InitialMethodTask(MyFlutterActivity activity){
        this.activity = activity;
    }
    private void sendInitialMethod(){
        activity.nativeChannel.invokeMethod("initialMethod",activity.initParams,new ResultCallback(this));
    }

    @Override
    public void run() {
        activity.runOnUiThread(this::sendInitialMethod);
    }
}
