package com.mpaas.core;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/** Core start-up: MP.init starts the framework, after which the SDK reports that it is initialised. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MPTest {
    @Test
    public void initMarksTheSdkInitialised() throws Exception {
        // Tests share one process: forget a framework start made by an earlier test, as in a fresh process.
        Field started = QuinoxlessFramework.class.getDeclaredField("initialized");
        started.setAccessible(true);
        started.setBoolean(null, false);

        MP.init(RuntimeEnvironment.getApplication());
        assertTrue(MP.hasInit());
    }
}
