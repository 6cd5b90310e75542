/*
 * Thin wrappers over LiveEventBus that configure it with the Application, observe a keyed event
 * under a lifecycle owner, and post an event to a key.
 */
package com.sj56.why.presentation.mpass.upgrade;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class EventBusUtil {
    public static void register(String eventKey, Observer<Object> observer, LifecycleOwner owner) {
        LiveEventBus
                .get(eventKey, Object.class)
                .observe(owner, observer);
    }


    /**
     * Global bus setup with lifecycle observers kept always active and auto-clear turned off.
     */
    public static void register(Application application) {
        LiveEventBus.config()
                .setContext(application)
                .lifecycleObserverAlwaysActive(true)
                .autoClear(false);
    }

    public static void sendEvent(String eventKey, Object event) {
        LiveEventBus.get(eventKey).post(event);
    }
}
