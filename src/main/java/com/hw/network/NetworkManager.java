/*
 * Singleton that passes changes of the system's default network to registered objects. init
 * registers one callback whose onAvailable and onLost post true or false to the main thread.
 * There, post calls each annotated one-boolean method on every registered observer. Nothing is
 * delivered before init has run.
 */
package com.hw.network;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 网络连接变化的分发。{@link #init(Application)} 后监听系统默认网络；{@link #register(Object)} 过的对象里
 * 带 {@link OnNetworkChanged} 注解、只有一个 boolean 参数的方法，会在主线程收到“是否有网”。
 */
public class NetworkManager {

    private static final String TAG = "NetworkManager";
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * threads that read it outside the lock.
     */
    private static volatile NetworkManager instance;

    /**
     * Copy-on-write, so an observer can unregister itself inside a callback without disturbing the
     * loop in post, which walks a snapshot.
     */
    private final List<Object> observers = new CopyOnWriteArrayList<>();
    /**
     * All dispatch goes through this handler, so annotated methods always run on the main thread,
     * whatever thread the system callback uses.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private NetworkManager() {
    }

    public static NetworkManager getInstance() {
        if (instance == null) {
            synchronized (NetworkManager.class) {
                if (instance == null) {
                    instance = new NetworkManager();
                }
            }
        }
        return instance;
    }

    /**
     * 开始监听系统默认网络
     */
    public void init(Application application) {
        ConnectivityManager manager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Each call to init registers one more callback, and each callback posts its own notices,
        // so a second call makes observers hear every change twice.
        manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                post(true);
            }

            @Override
            public void onLost(Network network) {
                post(false);
            }
        });
    }

    public void register(Object observer) {
        // contains uses equals, so an object equal to one already listed is not added again.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void unregister(Object observer) {
        observers.remove(observer);
    }

    private void post(final boolean connected) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Object observer : observers) {
                    for (Method method : findMethods(observer.getClass())) {
                        try {
                            // An exception from one method, wrapped by invoke, is only logged, and
                            // the remaining methods and observers still get the notice.
                            method.invoke(observer, connected);
                        } catch (Exception e) {
                            Log.e(TAG, "network callback failed: " + method, e);
                        }
                    }
                }
            }
        });
    }

    /**
     * Walks the class and its superclasses up to Object, private methods included through
     * setAccessible. It keeps only methods with the annotation and exactly one primitive boolean
     * parameter, so a Boolean parameter is skipped.
     */
    private static List<Method> findMethods(Class<?> clazz) {
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Class<?>[] params = method.getParameterTypes();
                if (method.isAnnotationPresent(OnNetworkChanged.class)
                        && params.length == 1 && params[0] == boolean.class) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        return methods;
    }

    /**
     * 标记接收网络变化的方法，方法只有一个 boolean 参数：是否有网
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface OnNetworkChanged {
    }
}
