package com.sj56.why;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Numbers that the first commit's code writes for resources (its R tables) still name those resources. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePinsTest {
    @Test
    public void numericIdsOfTheFirstCommitNameTheirResources() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(0x7f0600a9, R.color.colorPrimary); // R$color.colorPrimary in the first commit
        assertEquals("colorPrimary", context.getResources().getResourceEntryName(0x7f0600a9));
        assertEquals(context.getColor(R.color.colorPrimary), context.getColor(0x7f0600a9));
    }
}
