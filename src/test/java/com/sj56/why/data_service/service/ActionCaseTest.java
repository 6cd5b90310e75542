/*
 * Checks that confirming a departure through ActionCase changes the task's status, as TaskCase
 * reports it afterwards. ServerRule starts a fresh server before each test and stops it after, so
 * no state carries over between tests.
 */
package com.sj56.why.data_service.service;

import static org.junit.Assert.assertEquals;

import com.sj56.why.data_service.ServerRule;
import com.sj56.why.data_service.models.request.task.ConfirmLeaveRequest;
import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.models.response.task.TaskDetailResponse;
import java.util.Collections;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionCaseTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void aConfirmedDepartureSetsTheTaskDeparted() throws Exception {
        server.login("13800000001", "Driver@123");
        ConfirmLeaveRequest departure = new ConfirmLeaveRequest();
        departure.setTaskId("T9002");
        departure.setList(Collections.singletonList(new ConfirmLeaveRequest.Unit(1301, "12")));

        ActionResult result = server.call(new ActionCase().insertDeparturelInfo(departure));
        // The task is read back only after the insert has answered, so its status reflects the
        // departure. 203 is the status the server must report for T9002 once it has departed.
        TaskDetailResponse task = server.call(new TaskCase().getDetailsInfo("T9002"));

        assertEquals(200, result.getCode());
        assertEquals(203, task.getData().getStatus());
    }
}
