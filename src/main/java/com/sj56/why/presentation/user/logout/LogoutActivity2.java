/*
 * Second step of account cancellation, with image captcha, SMS code and final confirmation. Every
 * onResume fetches a new captcha image with OkHttp and stores the imageid response header in
 * SharePrefrence. A send tap pairs that id with the typed captcha text and the stored phone. A
 * successful send starts a 60-second Timer whose ticks go to countdownHandler, and codeSending
 * blocks resends until the countdown ends. The confirm button first checks the user status, then
 * shows a dialog, and only then posts the cancellation. A result code of 200 logs the user out.
 */
package com.sj56.why.presentation.user.logout;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.hw.tools.utils.AppUtils;
import com.hw.tools.utils.RegularUtils;
import com.hw.tools.utils.SystemUtil;
import com.sj56.commsdk.CommonApplication;
import com.sj56.why.R;
import com.sj56.why.data_service.ApiConfig;
import com.sj56.why.data_service.models.request.user.CodeRequest;
import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.UserCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.databinding.ActivityLogout2Binding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.utils.DateUtil;
import com.sj56.why.utils.DevicesUtils;
import com.sj56.why.utils.IsEmpty;
import com.sj56.why.utils.LogoutUtil;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class LogoutActivity2 extends BaseVMActivity<LogoutViewModel, ActivityLogout2Binding> {
    /**
     * The Timer is cancelled by stopCountdown and by the handler once the count drops below zero.
     * A cancelled Timer cannot be reused, so scheduleCountdown always creates a new one.
     */
    private Timer countdownTimer;
    private int countdownSeconds = 60;
    private boolean codeSending = false;
    /**
     * The no-argument Handler binds to the looper of the thread that creates it, here the main
     * thread. This lets Timer-thread messages update views.
     */
    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The count is decremented before it is shown, so the first tick shows "59s重发". At -1
            // that text is at once replaced by "获取验证码", so the button resets on the 61st tick,
            // about 61 seconds after sending.
            countdownSeconds--;
            mBinding.secondText.setText(countdownSeconds + "s重发");
            if (countdownSeconds < 0) {
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }
                mBinding.secondText.setEnabled(true);
                mBinding.secondText.setBackgroundResource(R.drawable.shape_yellow_13dp);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    mBinding.secondText.setTextColor(getColor(com.sj56.commsdk.R.color.yellow_color));
                } else {
                    mBinding.secondText.setTextColor(getResources().getColor(com.sj56.commsdk.R.color.yellow_color));
                }
                mBinding.secondText.setText("获取验证码");
                codeSending = false;
            }
        }
    };

    /**
     * 开始倒计时
     */
    private void scheduleCountdown() {
        // Cancelling first stops an older timer from decrementing the same counter alongside the
        // new one. It also clears codeSending, which is set again below.
        stopCountdown();
        countdownSeconds = 60;
        countdownTimer = new Timer();
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                countdownHandler.sendEmptyMessage(0);
            }
        }, 1000, 1000);
        codeSending = true; // 设置为发送状态
    }

    @Override
    protected int getLayoutId() {
        setTitleTransparent("2");
        return R.layout.activity_logout2;
    }

    @Override
    protected void initView() {

        mBinding.firstLayout.setOnClickListener(
                this::onBackClick);// 点击结束本页面


        mBinding.secondEditText.addTextChangedListener(new InputWatcher(R.id.second_edittext));
        mBinding.firstEditText.addTextChangedListener(new InputWatcher(R.id.first_edittext));
        mBinding.firstImage.setOnClickListener(

                this::onRefreshCaptchaClick
        );

        mBinding.secondText.setOnClickListener(
                this::onSendCodeClick
        );

        mBinding.thirdText.setOnClickListener(
                this::onConfirmClick // 确认
        );

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer and removing queued tick messages stop the handler from touching
        // the binding after the activity is destroyed.
        stopCountdown(); // 停止倒计时
        countdownHandler.removeCallbacksAndMessages(null); // 清理 Handler 消息
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing both fields runs the InputWatcher callbacks, which disables the send and
        // confirm buttons until the user types again.
        loadCaptcha();// 加载验证码
        mBinding.secondEditText.setText(""); // 清空图形验证码输入框
        mBinding.firstEditText.setText("");// 清空短信验证码输入框
    }

    // 停止倒计时的方法
    public void stopCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        codeSending = false;
    }

    //    构建获取验证码的请求
    public static Call buildCaptchaCall() {
        OkHttpClient client = new OkHttpClient();
        String token = new SharePrefrence().getToken();
        String uuid = SystemUtil.getDeviceId(CommonApplication.getAppContext());
        String version = AppUtils.getVersionName(CommonApplication.getAppContext());
        // The Authorization header is empty when no token is stored. The traceId joins the
        // platform, device id, the formatted current time and the user id with underscores.
        Request captchaRequest = new Request.Builder()
                .addHeader("Authorization", "".equals(token) ? "" : "Bearer " + token)
                .addHeader("sysUpVersion", new SharePrefrence().getSysUpVersion())
                .addHeader("uuid", uuid)
                .addHeader("phoneType", DevicesUtils.getPhoneModel())
                .addHeader("device", "Android")
                .addHeader("osVersion", "Android " + Build.VERSION.RELEASE)
                .addHeader("version", null == version ? "" : version)
                .addHeader("platform", "app")
                .addHeader("traceId", "Android" + "_" + uuid + "_" + DateUtil.formatTime(DateUtil.currentTime()) + "_" + new SharePrefrence().getUserId())
                .addHeader("X-Ca-Stage", "RELEASE")
                .get()
                .url(ApiConfig.baseUrl() + "/stallone" + "/imageVerify/getImageCode/why")
                .build();
        // The Call is returned without being run, and loadCaptcha enqueues it.
        return client.newCall(captchaRequest);
    }

    /**
     * 加载验证码
     */
//加载验证码的方法。

    public void loadCaptcha() {
        Call call = buildCaptchaCall();//调用一个方法来构建请求
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp callbacks run off the main thread, so the toast and the image update are
                // posted with runOnUiThread.
                runOnUiThread(() -> ToastUtil.show("验证码加载失败"));
            }

            @Override
            public void onResponse(Call call, Response response) {
                Log.d("calllllllll", String.valueOf(response.body()));
                // The stored id is replaced only when the header is present and non-empty, so a
                // response without it leaves the previous id for the next send.
                String imageid = response.headers().get("imageid");
                if (null != imageid && !imageid.isEmpty())
                    new SharePrefrence().setImageId(imageid);
                // 获取返回的流
                InputStream inputStream = response.body().byteStream();
                // 解码为 Bitmap
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                // decodeStream has read the body before the response is closed. A body that is not
                // a decodable image gives a null bitmap, which clears the captcha view.
                response.close();
                runOnUiThread(() -> showCaptcha(bitmap));
            }

            private void showCaptcha(Bitmap bitmap) {
                mBinding.firstImage.setImageBitmap(bitmap);
            }
        });
    }

    /**
     * 发送验证码的方法
     */
    public void sendPhoneCode(CodeRequest request) {
        // The mobile format is checked only when a phone value is present, so an empty phone is
        // still sent.
        if (!IsEmpty.isEmpty(request.getUserPhone()) && !RegularUtils.isMobile(request.getUserPhone())) {
            ToastUtil.show("手机格式错误");
            return;
        }
        RunRx.runRx(new UserCase().getCanclePhoneCode(request)
                        .compose(bindToLifecycle()),
                new BaseSubscriber<ActionResult>() {
                    @Override
                    public void onSuccess(ActionResult result) {
                        ToastUtil.show(R.string.command_success);
                        onCodeSent();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A failed send fetches a new captcha image and id, but the typed captcha
                        // text stays in the field.
                        loadCaptcha();
                    }
                });
    }

    /**
     * 提交注销账号请求
     */

    private void cancelAccount2(CodeRequest request) {

        RunRx.runRx(new UserCase().cancelAccount(request)
                        .compose(bindToLifecycle()),
                new BaseSubscriber<ActionResult>() {
                    @Override
                    public void onSuccess(ActionResult result) {
                        // A successful call still needs result code 200 before logoutUtil runs;
                        // any other code only shows a toast. Nothing is done here on failure.
                        if (result.getCode() == 200) {
                            LogoutUtil.logout();
                        } else {
                            ToastUtil.show("注销失败");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });

    }

    /**
     * The request built on the confirm tap passes unchanged through the status check and the
     * dialog to cancelAccount2. A status code other than 200 stops the flow with a toast.
     */
    private void checkStatusThenCancel(CodeRequest request) {
        RunRx.runRx(new UserCase().checkUserStatus().compose(bindToLifecycle()), new BaseSubscriber<ActionResult>() {
            @Override
            public void onSuccess(ActionResult result) {
                if (result.getCode() == 200) {
                    showConfirmDialog(request);
                } else {
                    ToastUtil.show("当前不允许注销");
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * 注销账号确认
     */
    //显示确认对话框
    public void showConfirmDialog(CodeRequest request) {
        // The dialog button handlers are registered on the UI thread. Only the positive button
        // posts the cancellation, and the negative button does nothing extra.
        new AlertDialog.Builder(this)
                .setTitle("注销确认！")
                .setMessage("账号注销后，相关信息、服务均会暂停，请谨慎操作。")
                .setPositiveButton("确认注销", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelAccount2(request);

                    }

                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }

    /**
     * After this runs, typing in the captcha field re-enables the send button through InputWatcher
     * even while the countdown runs. During that time codeSending is what stops the request from
     * being sent.
     */
    public void onCodeSent() {
        scheduleCountdown();
        mBinding.secondText.setEnabled(false);
        mBinding.secondText.setBackgroundResource(R.drawable.shape_gray_line_13dp);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding.secondText.setTextColor(getColor(R.color.gray_text_color));
        } else {
            mBinding.secondText.setTextColor(getResources().getColor(R.color.gray_text_color));
        }
    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void loadData(boolean isRefresh) {

    }

    /**
     * One watcher class serves both fields. The view id given to the constructor picks which
     * branch runs.
     */
    class InputWatcher implements TextWatcher {
        private int inputId;

        public InputWatcher(int i) {
            inputId = i;
        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The send button follows the captcha field only: it is enabled, with yellow styling,
            // whenever that field has at least one character.
            if (inputId == R.id.second_edittext) {
                if (mBinding.secondEditText.getText().toString().length() > 0) {
                    mBinding.secondText.setEnabled(true);
                    mBinding.secondText.setBackgroundResource(R.drawable.shape_yellow_13dp);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        mBinding.secondText.setTextColor(getColor(com.sj56.commsdk.R.color.yellow_color));
                    } else {
                        mBinding.secondText.setTextColor(getResources().getColor(com.sj56.commsdk.R.color.yellow_color));
                    }
                } else {
                    mBinding.secondText.setEnabled(false);
                    mBinding.secondText.setBackgroundResource(R.drawable.shape_gray_line_13dp);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        mBinding.secondText.setTextColor(getColor(R.color.gray_text_color));
                    } else {
                        mBinding.secondText.setTextColor(getResources().getColor(R.color.gray_text_color));
                    }
                }
            }

            // Confirm is enabled only when the SMS field holds exactly 6 characters and the
            // captcha field is non-empty, so "12345" keeps it disabled. This is checked only when
            // the SMS field changes, so clearing the captcha field later leaves confirm enabled.
            if (inputId == R.id.first_edittext) {
                //判断是否符合验证码格式
                if (mBinding.firstEditText.getText().toString().length() != 6 || mBinding.secondEditText.getText().toString().length() <= 0) {
                    mBinding.thirdText.setEnabled(false);
                    mBinding.thirdText.setBackgroundResource(R.drawable.shape_gray_18dp);
                } else {
                    mBinding.thirdText.setEnabled(true);
                    mBinding.thirdText.setBackgroundResource(R.drawable.shape_yellow_18dp);
                }
            }
        }
    }

    /**
     * onclick方法
     */
    private void onBackClick(View view) {
        finish();
    }

    private void onRefreshCaptchaClick(View view) {
        loadCaptcha();
    }

    private void onSendCodeClick(View view) {
        // Taps are ignored while a countdown is running.
        if (!codeSending) {
            CodeRequest request=new CodeRequest();
            request.setImageCode(mBinding.secondEditText.getText().toString());
            request.setImageId(new SharePrefrence().getImageId());
            request.setUserPhone(new SharePrefrence().getUserPhone());
            sendPhoneCode(request);
        }
    }

    /**
     * The cancellation request carries only the SMS code and the stored phone, with no captcha
     * text or image id.
     */
    private void onConfirmClick(View view) {
        CodeRequest request=new CodeRequest();
        request.setAuthCode(mBinding.firstEditText.getText().toString());
        request.setUserPhone(new SharePrefrence().getUserPhone());
        //注销账号
        checkStatusThenCancel(request);
    }

}
