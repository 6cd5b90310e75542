package com.alipay.mobile.quinox.compat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

/** On a Qiku phone the androidx.core classes are singled out; other classes are not. */
@RunWith(RobolectricTestRunner.class)
public class DexElementsCompatTest {
    @Test
    public void qikuPhoneSinglesOutAndroidxCoreClasses() {
        ShadowBuild.setModel("8681-M02");
        assertTrue(DexElementsCompat.isAndroidxCoreClass("androidx.core.app.ActivityCompat"));
        assertFalse(DexElementsCompat.isAndroidxCoreClass("androidx.appcompat.app.AppCompatActivity"));
    }
}
