package com.sj56.why.data_service;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.sj56.why.data_service.models.request.user.LoginRequest;
import com.sj56.why.data_service.models.response.user.LoginResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.UserCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.server.WhyServer;
import com.sj56.why.utils.AESEncrpt;
import com.sj56.why.utils.SharePrefrence;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.rules.ExternalResource;
import rx.Observable;

/** Starts the backend stand-in on a free port, points the app's one host setting at it, and runs calls as the app does. */
public class ServerRule extends ExternalResource {
    public WhyServer server;

    @Override
    protected void before() throws Throwable {
        server = WhyServer.start(0);
        System.setProperty(ApiConfig.PROPERTY, server.baseUrl());
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty(ApiConfig.PROPERTY);
    }

    /** Runs the call through RunRx and a BaseSubscriber, as the screens do, and hands back what onSuccess got. */
    public <T> T call(Observable<T> observable) {
        AtomicReference<Object> result = new AtomicReference<>();
        RunRx.runRx(observable, new BaseSubscriber<T>() {
            @Override
            public void onSuccess(T t) {
                result.set(t);
            }

            @Override
            public void onFailure(Throwable e) {
                result.set(e);
            }
        });
        long end = System.currentTimeMillis() + 10_000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no answer: " + result.get(), result.get() != null && !(result.get() instanceof Throwable));
        @SuppressWarnings("unchecked") T t = (T) result.get();
        return t;
    }

    /** Signs in by password as LoginViewModel.login3 does and keeps the token, so the next calls carry it. */
    public void login(String phone, String password) throws Exception {
        LoginRequest request = new LoginRequest();
        request.setLoginType(2);
        request.setPassword(AESEncrpt.encrypt(password, AESEncrpt.KEY));
        request.setPhone(phone);
        request.setDeviceId(new SharePrefrence().getDeviceId());
        LoginResponse login = call(new UserCase().login(request));
        assertTrue("login failed: " + login.getMsg(), login.getCode() == 200);
        new SharePrefrence().setToken(login.getData().getToken());
    }

    /**
     * Runs a suspend call of a coroutine repository to its end on another thread, idling the main looper meanwhile
     * (Retrofit hands the answer back through it), and hands back what it returned.
     */
    public <T> T suspend(Function1<Continuation<? super T>, Object> call) {
        AtomicReference<Object> result = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                result.set(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke(c)));
            } catch (Throwable e) {
                result.set(e);
            }
        });
        thread.start();
        long end = System.currentTimeMillis() + 10_000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("no answer: " + result.get(), result.get() != null && !(result.get() instanceof Throwable));
        @SuppressWarnings("unchecked") T t = (T) result.get();
        return t;
    }
}
