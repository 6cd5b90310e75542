/*
 * Hosts the Flutter login UI and connects it to native code over two method channels.
 * configureFlutterEngine registers plugins, sends calls from Flutter to handleMethodCall, and
 * opens the channel back to Flutter. It then schedules InitialMethodTask to push the launch
 * parameters 100 ms later. launchWithParams builds those parameters from SharePrefrence and the
 * device and passes them in the intent; onCreate reads them into initParams. Login work goes to a
 * new FlutterViewModel that holds this activity.
 */
package com.sj56.why.flutt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.hw.tools.utils.AppUtils;
import com.hw.tools.utils.SystemUtil;
import com.sj56.commsdk.CommonApplication;
import com.sj56.commsdk.controller.ActivityController;
import com.sj56.why.data_service.models.response.user.LoginResponse;
import com.sj56.why.presentation.login.forgetpsd.ForgetPsdActivity;
import com.sj56.why.utils.AESEncrpt;
import com.sj56.why.utils.SharePrefrence;

import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.util.GeneratedPluginRegister;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class MyFlutterActivity extends FlutterFragmentActivity {

    /**
     * Channel for calls to Flutter. It is assigned in configureFlutterEngine and read from the
     * timer task, so it must be set before the task fires.
     */
    MethodChannel nativeChannel;

    /**
     * Intent parameters sent as the initialMethod arguments; null when the activity starts without
     * them.
     */
    HashMap initParams;

    /**
     * Dispatches calls by method name; unknown names get notImplemented. initialMethod replies at
     * once with an empty string, before the login request starts, and passes phone and verify_code
     * to login2. initBack, loginMethod and retrievePwd send no result.
     */
    private void handleMethodCall(MethodCall methodCall, MethodChannel.Result result){
        if (methodCall.method.equals("initialMethod")){
            result.success("");
            String account = methodCall.argument("phone");
            String password = methodCall.argument("verify_code");
            FlutterViewModel flutterViewModel = new FlutterViewModel(this);
            flutterViewModel.login2(this,account,password);
        } else if (methodCall.method.equals("initBack")){
            finish();
        } else if (methodCall.method.equals("loginMethod")){
            Log.e("login_method",new SharePrefrence().getString("biometricID"));
            // loginData arrives as a JSON string and is parsed into the same LoginResponse type
            // that the native login returns.
            LoginResponse loginResponse = new Gson().fromJson((String) methodCall.argument("loginData"), LoginResponse.class);
            FlutterViewModel flutterViewModel = new FlutterViewModel(this);
            flutterViewModel.handleLoginResponse(this,loginResponse);
        } else if (methodCall.method.equals("retrievePwd")){
            startActivity(new Intent(this, ForgetPsdActivity.class));
        } else if (methodCall.method.equals("pwdEncrypt")){//密码加密
            String pwd = methodCall.argument("pwd");
            try {
                // Replies with the encrypted password; if encryption throws, the stack trace is
                // printed and an error result is sent.
                result.success(AESEncrpt.encrypt(pwd, AESEncrpt.KEY));
            } catch (Exception e) {
                e.printStackTrace();
                result.error("pwdEncrypt", e.getMessage(), null);
            }
        } else {
            result.notImplemented();
        }
    }

    /**
     * Adds mode, structureId, token, deviceId, localVersionName and usrID to the caller's map in
     * place, then starts this activity with the map as an extra. A null or empty stored structure
     * id both become "". Caller keys such as initRoute are kept unless they share one of these
     * names.
     */
    public static void launchWithParams(Context context, HashMap params) {
        String structureId,token,deviceId,localVersionName;
        SharePrefrence sharePrefrence = new SharePrefrence();
        if (sharePrefrence.getStructureId() == null) {
            structureId = "";
        } else {
            if (sharePrefrence.getStructureId().equals("")){
                structureId = "";
            }else {
                structureId = sharePrefrence.getStructureId();
            }
        }
        token = sharePrefrence.getToken();
        deviceId = SystemUtil.getDeviceId(CommonApplication.getAppContext());
        localVersionName = AppUtils.getVersionName(CommonApplication.getAppContext());
        params.put("mode", "release");
        params.put("structureId", structureId);
        params.put("token", token);
        params.put("deviceId", deviceId);
        params.put("localVersionName", localVersionName);
        params.put("usrID",new SharePrefrence().getUserId());
        Intent intent = new Intent(context, MyFlutterActivity.class);
        // NEW_TASK lets callers pass the application context, as verifyRoleAndEnter does.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("initParams", params);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("login_method","onCreate");
        // The map comes back from the intent as a Serializable and is cast to HashMap.
        initParams = (HashMap) this.getIntent().getSerializableExtra("initParams");
    }

    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        Log.e("login_method","configureFlutterEngine");
        GeneratedPluginRegister.registerGeneratedPlugins(flutterEngine);
        // The channel name must match the Dart side exactly; calls from Flutter arrive here.
        new MethodChannel(flutterEngine.getDartExecutor(), "why.login.flutterToNative")
                .setMethodCallHandler((methodCall, result) -> {
                    handleMethodCall(methodCall,result);
                });

        nativeChannel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(),"why.login.nativeToFlutter");
        //延迟100ms后向Flutter发送initialMethod
        Timer time = new Timer();
        // Timer runs the task on a background thread after a fixed 100 ms delay, which does not
        // wait for Flutter to be ready.
        final InitialMethodTask initialTask = new InitialMethodTask(this);
        time.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    initialTask.run();
                } finally {
                    time.cancel();
                }
            }
        }, 100);
        ActivityController.getInstance().addActivity(this);
    }

}
