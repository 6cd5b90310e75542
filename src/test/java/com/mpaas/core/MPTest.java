package com.mpaas.core;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.mpaas.core.impl.MPInit;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Core start-up: MP.init starts the framework, after which the SDK reports that it is initialised, keeps the
 * caller's init parameter and tells its callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MPTest {
    @Test
    public void initMarksTheSdkInitialised() {
        AtomicBoolean told = new AtomicBoolean();
        MPInitParam param = MPInitParam.obtain().setCallback(() -> told.set(true));
        MP.init(RuntimeEnvironment.getApplication(), param);
        assertTrue(MP.hasInit());
        assertSame(param, MPInit.getMPInitParam());
        assertTrue("the init parameter's callback was told", told.get());
    }
}
