/*
 * Starts the framework under Robolectric and fetches the config service from the application
 * context. It swaps the service's private config field for an empty Properties, so the key reads
 * null and any later value must come from a reload. It then sends the activity-resume local
 * broadcast and drains the main looper, after which the key reads YES.
 */
package com.mpaas.configservice.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.mobile.base.config.ConfigService;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.util.Properties;

/** The framework's activity-resume broadcast makes the receiver reload the config service. */
@RunWith(RobolectricTestRunner.class)
public class ConfigUpdateBroadCastReceiverTest {
    @Test
    public void activityResumeReloadsTheConfig() throws Exception {
        QuinoxlessFramework.setup(RuntimeEnvironment.getApplication(), () -> { });
        QuinoxlessFramework.init();
        ConfigService config = LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .findServiceByInterface(ConfigService.class.getName());
        Field values = ConfigService.class.getDeclaredField("config");
        values.setAccessible(true);
        values.set(config, new Properties());
        assertNull(config.getConfig("UPDATE_CHECK_MD5"));

        // what the framework broadcasts when an activity resumes
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
                .sendBroadcast(new Intent("com.alipay.mobile.framework.ACTIVITY_RESUME"));
        // Local broadcasts reach their receivers through a main-thread handler, so the receiver
        // has only run once the looper is idled.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // The empty Properties was set after init, so this value can only come from the reload the
        // broadcast triggered, not from values loaded at start-up.
        assertEquals("YES", config.getConfig("UPDATE_CHECK_MD5"));
    }
}
