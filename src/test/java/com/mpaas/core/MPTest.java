package com.mpaas.core;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Core start-up: MP.init starts the framework, after which the SDK reports that it is initialised. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MPTest {
    @Test
    public void initMarksTheSdkInitialised() {
        MP.init(RuntimeEnvironment.getApplication());
        assertTrue(MP.hasInit());
    }
}
