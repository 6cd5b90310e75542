/*
 * Builds a ProcessInfo from the test application's context and checks how it classifies the
 * process: the main process, not the push process, with the alias main.
 */
package com.mpaas.core.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProcessInfoTest {
    @Test
    public void theAppsOwnProcessIsTheMainProcess() {
        ProcessInfo info = new ProcessInfo(RuntimeEnvironment.getApplication());
        assertTrue(info.isMainProcess());
        assertFalse(info.isPushProcess());
        assertEquals("main", info.getProcessAlias());
    }
}
