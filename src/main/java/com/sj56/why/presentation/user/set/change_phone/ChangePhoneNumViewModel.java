/*
 * Runs the network steps for changing the bound phone number and reports back through the
 * contract's View. start loads an image captcha and stores its imageid response header in
 * SharePrefrence for the SMS request that follows. sendSmsCode requests the SMS code and reloads
 * the captcha whenever that request fails. changePhone submits the request object that the page
 * filled in. Each view callback first checks mView for null, so a result that arrives with no
 * attached view is dropped, although the toasts still appear.
 */
package com.sj56.why.presentation.user.set.change_phone;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.sj56.why.data_service.models.request.user.ChangePhoneNumRequest;
import com.sj56.why.data_service.models.request.user.CodeRequest;
import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.network.retrofit.OkhttpUtils;
import com.sj56.why.data_service.service.UserCase;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 更换手机号：取图形验证码、发短信验证码、提交新手机号
 */
public class ChangePhoneNumViewModel extends BaseViewModel<IChangePhoneNumContract.View> {

    /** 提交的新手机号和短信验证码，页面填好后交给 changePhone */
    private final ChangePhoneNumRequest changePhoneRequest = new ChangePhoneNumRequest();

    public ChangePhoneNumViewModel(LifecycleTransformer<Object> lifecycleTransformer) {
        super(lifecycleTransformer);
    }

    public void start() {
        loadCaptcha();
    }

    /**
     * Returns the same instance on every call, so the edits made through it are what the page
     * later passes to changePhone.
     */
    public ChangePhoneNumRequest getChangePhoneRequest() {
        return changePhoneRequest;
    }

    /** 取一张新的图形验证码；响应头 imageid 记下，发短信时带上 */
    public void loadCaptcha() {
        // Uses a plain OkHttp enqueue rather than the Rx chain, so bindToLifecycle does not apply
        // to this request.
        OkhttpUtils.call().enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (mView != null) {
                    // A failed request still notifies the view, passing null, so the view can show
                    // that no image is available.
                    mView.showCaptchaImage(null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                String imageId = response.header("imageid");
                // A missing or empty header leaves the previously stored image id in place.
                if (imageId != null && !imageId.isEmpty()) {
                    new SharePrefrence().setImageId(imageId);
                }
                Bitmap bitmap = null;
                ResponseBody body = response.body();
                if (body != null) {
                    // decodeStream returns null for data it cannot decode, so the view can still
                    // receive null from a response.
                    bitmap = BitmapFactory.decodeStream(body.byteStream());
                    // Closed after decoding to release the response.
                    body.close();
                }
                if (mView != null) {
                    mView.showCaptchaImage(bitmap);
                }
            }
        });
    }

    /** 给新手机号发短信验证码；失败时换一张图形验证码 */
    public void sendSmsCode(CodeRequest request, Activity activity) {
        new UserCase().getVerifyCode(request)
                .compose(bindToLifecycle())
                .subscribe(new BaseSubscriber<ActionResult>(activity) {
                    @Override
                    public void onSuccess(ActionResult result) {
                        // On success the captcha is not reloaded; the view is only told to start
                        // its countdown.
                        if (result.getCode() == 200) {
                            ToastUtil.show("验证码已发送");
                            if (mView != null) {
                                mView.refreshCaptcha();
                            }
                        } else {
                            showMessage(result);
                            // A rejected send is followed by a fresh captcha image, as is a
                            // network failure below.
                            loadCaptcha();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (mView != null) {
                            mView.loadFailure(e);
                        }
                        loadCaptcha();
                    }
                });
    }

    /** 提交新手机号 */
    public void changePhone(ChangePhoneNumRequest request, Activity activity) {
        new UserCase().editPhone(request)
                .compose(bindToLifecycle())
                .subscribe(new BaseSubscriber<ActionResult>(activity) {
                    @Override
                    public void onSuccess(ActionResult result) {
                        if (result.getCode() == 200) {
                            if (mView != null) {
                                mView.onChangeSucceeded(result);
                            }
                        } else {
                            showMessage(result);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (mView != null) {
                            mView.loadFailure(e);
                        }
                    }
                });
    }

    /**
     * Prefers the first entry of the message list, then errorMsg, then a generic text.
     */
    private static void showMessage(ActionResult result) {
        if (result.getMessage() != null && !result.getMessage().isEmpty()) {
            ToastUtil.show(result.getMessage().get(0));
        } else if (result.getErrorMsg() != null) {
            ToastUtil.show(result.getErrorMsg());
        } else {
            ToastUtil.show("服务器内部错误，请稍后再试！");
        }
    }
}
