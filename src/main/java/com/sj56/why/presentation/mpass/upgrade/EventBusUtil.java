package com.sj56.why.presentation.mpass.upgrade;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class EventBusUtil {
    public static void observeEvent(String eventKey, Observer<Object> observer, LifecycleOwner owner) {
        LiveEventBus
                .c(eventKey, Object.class)
                .b(owner, observer);
    }


    public static void initEventBus(Application application) {
        LiveEventBus.a()
                .c(application)
                .b(true)
                .a(false);
    }

    public static void postEvent(String eventKey, Object event) {
        LiveEventBus.b(eventKey).a(event);
    }
}
