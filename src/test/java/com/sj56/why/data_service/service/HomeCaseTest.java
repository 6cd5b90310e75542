/*
 * Checks that HomeCase.getTaskSiteList answers exactly one task under way, T9002, for the
 * signed-in driver.
 */
package com.sj56.why.data_service.service;

import static org.junit.Assert.assertEquals;

import com.sj56.why.data_service.ServerRule;
import com.sj56.why.data_service.models.response.main.DoingTaskListResponse;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeCaseTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theTasksUnderWayCarryTheirStops() throws Exception {
        server.login("13800000001", "Driver@123");

        // Takes no arguments: the driver is identified only by the token that login stored.
        DoingTaskListResponse doing = server.call(new HomeCase().getTaskSiteList());

        assertEquals(200, doing.getCode());
        assertEquals(1, doing.getData().size());
        assertEquals("T9002", doing.getData().get(0).getTaskId());
    }
}
