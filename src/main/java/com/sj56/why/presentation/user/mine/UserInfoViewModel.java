/*
 * Supplies the personal info page with observable text fields. loadUserInfo first shows the masked
 * phone number stored locally. When the request succeeds, the server's name, phone and avatar
 * replace the local values.
 */
package com.sj56.why.presentation.user.mine;

import androidx.databinding.ObservableField;

import com.sj56.why.data_service.models.response.user.UserInfoResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.UserCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.sj56.why.presentation.base.viewmodel.IView;
import com.sj56.why.utils.SharePrefrence;
import com.sj56.why.utils.ToastUtil;
import com.trello.rxlifecycle.LifecycleTransformer;

/**
 * 个人信息：姓名、手机号、证件号等，从服务器的用户信息和本地登录信息取
 */
public class UserInfoViewModel extends BaseViewModel<IView> {

    /**
     * Each text field starts as an empty string, so bindings show blank text rather than null
     * before loading.
     */
    public final ObservableField<String> nickName = new ObservableField<>("");
    public final ObservableField<String> telNumber = new ObservableField<>("");
    public final ObservableField<String> isId = new ObservableField<>("");
    public final ObservableField<String> sex = new ObservableField<>("");
    public final ObservableField<String> nation = new ObservableField<>("");
    public final ObservableField<String> countryName = new ObservableField<>("");
    public final ObservableField<String> qq = new ObservableField<>("");
    public final ObservableField<String> wechatBinding = new ObservableField<>("");
    public final ObservableField<String> freshStartWorkTime = new ObservableField<>("");

    /** 头像地址，页面自己加载 */
    public final ObservableField<String> faceImage = new ObservableField<>();

    public UserInfoViewModel(LifecycleTransformer lifecycleTransformer) {
        super(lifecycleTransformer);
    }

    public void loadUserInfo() {
        SharePrefrence prefrence = new SharePrefrence();
        // The local phone number is shown at once, so the field is not blank while the request
        // runs.
        telNumber.set(maskPhone(prefrence.getUserPhone()));
        RunRx.runRx(new UserCase().userinfo().compose(bindToLifecycle()), new BaseSubscriber<UserInfoResponse>() {
            @Override
            public void onSuccess(UserInfoResponse response) {
                // A non-200 code or missing data shows the first server message, if there is one,
                // and keeps the local values.
                if (response.getCode() != 200 || response.getData() == null || response.getData().getUserInfo() == null) {
                    if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                        ToastUtil.show(response.getMessage().get(0));
                    }
                    return;
                }
                UserInfoResponse.DataBean.UserInfoBean info = response.getData().getUserInfo();
                nickName.set(info.getUsername());
                telNumber.set(maskPhone(info.getPhone()));
                faceImage.set(info.getFaceImage());
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Keeps the first three characters and everything from index 7 on. For example, 13812345678
     * becomes 138****5678. Null becomes an empty string, and anything shorter than 11 characters
     * is returned unmasked.
     */
    private static String maskPhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
