/*
 * Adapts an rx Subscriber to two callbacks: onError goes to onFailure, and each onNext goes to
 * onSuccess before codeOf reads the body's code to decide whether to log out. onCompleted does
 * nothing.
 */
package com.sj56.why.data_service.network.extension;

import android.content.Context;

import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.utils.LogoutUtil;

import java.lang.reflect.Method;

import rx.Subscriber;

/**
 * 请求回调：解析出的返回体（不论 code）交给 onSuccess，由调用方按 code 处理；
 * 登录失效（1001、1006、1008）时另外退出登录。网络错误、非 2xx、解析失败交给 onFailure。
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {

    private Context context;

    /** 调用方是否在 onSuccess 中处理服务端错误（500）；私有，免得遮住匿名子类外层的同名变量 */
    private boolean isNeedServerError;

    public BaseSubscriber() {
    }

    public BaseSubscriber(Context context) {
        this.context = context;
    }

    public BaseSubscriber(boolean isNeedServerError) {
        this.isNeedServerError = isNeedServerError;
    }

    public BaseSubscriber(Context context, boolean isNeedServerError) {
        this.context = context;
        this.isNeedServerError = isNeedServerError;
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(Throwable e);

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    @Override
    public void onNext(T t) {
        // onSuccess runs first, so the caller always sees the body. LogoutUtil.logout runs only if
        // onSuccess returns without throwing.
        onSuccess(t);
        int code = codeOf(t);
        if (code == 1001 || code == 1006 || code == 1008) {
            LogoutUtil.logout();
        }
    }

    /** 返回体的 code；没有 code 时为 0 */
    private static int codeOf(Object body) {
        // ActionResult bodies are read directly. Other types fall back to a public getCode found
        // by reflection, and a missing method, a failing call or a non-numeric result all give 0,
        // which never triggers logout. A Long 1006 becomes int 1006.
        if (body == null) {
            return 0;
        }
        if (body instanceof ActionResult) {
            return ((ActionResult) body).getCode();
        }
        try {
            Method getCode = body.getClass().getMethod("getCode");
            Object code = getCode.invoke(body);
            return code instanceof Number ? ((Number) code).intValue() : 0;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
