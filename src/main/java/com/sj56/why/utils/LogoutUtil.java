package com.sj56.why.utils;

import android.content.Context;
import android.content.Intent;

import com.sj56.commsdk.CommonApplication;
import com.sj56.commsdk.controller.ActivityController;

/**
 * 退出登录：清除登录数据，关闭所有页面，从启动页重新进入（无 token 时进入登录）
 */
public class LogoutUtil {

    public static void logout() {
        SharePrefrence sp = new SharePrefrence();
        sp.putInt("isSubmitProblem", 0);
        sp.putInt("G7Contract", 0);
        sp.setNewUserId(null);
        sp.setUserId(null);
        sp.setUserName(null);
        sp.setUserPhone(null);
        sp.setToken(null);
        sp.setLoginData(null);
        sp.setLoggedIn(false);
        sp.setAccountInfo(null);
        sp.setStructure(false);
        sp.setStructureId(null);
        sp.setProjectId(null);
        sp.setDriverId(null);
        sp.setDriverName(null);
        sp.setIdCard(null);
        sp.setG7Status(0);
        sp.setExpiredDocuments(null);

        Context context = CommonApplication.getAppContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
        ActivityController.getInstance().finishAllActivity();
    }
}
