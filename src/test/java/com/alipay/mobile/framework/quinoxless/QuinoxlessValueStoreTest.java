/*
 * Checks that a value put under a key can be read, then taken and removed, and that a value stored
 * by `putTime` can be taken back with the long key it returns.
 */
package com.alipay.mobile.framework.quinoxless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class QuinoxlessValueStoreTest {
    @Test
    public void valuesAreHandedOnByKeyAndByTime() {
        QuinoxlessValueStore.put("callback", "value");
        assertEquals("value", QuinoxlessValueStore.get("callback"));
        assertEquals("value", QuinoxlessValueStore.getAndRemove("callback"));
        // After `getAndRemove`, the key is gone.
        assertNull(QuinoxlessValueStore.get("callback"));

        long key = QuinoxlessValueStore.putTime("timed");
        assertEquals("timed", QuinoxlessValueStore.getAndRemove(key));
    }
}
