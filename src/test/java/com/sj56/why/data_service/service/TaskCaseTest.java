/*
 * Grabs a task as a driver and lists the driver's tasks filtered to one status, then grabs the
 * same task again. The first grab should succeed and put the task in the filtered list, and the
 * repeat should be refused.
 */
package com.sj56.why.data_service.service;

import static org.junit.Assert.assertEquals;

import com.sj56.why.data_service.ServerRule;
import com.sj56.why.data_service.models.request.task.DoTaskRequest1;
import com.sj56.why.data_service.models.request.task.TaskListRequest;
import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.models.response.task.TaskListResponse;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskCaseTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Builds a grab request that carries only the task id and sends it through the rule. Both
     * grabs share this path, so they differ only in when they run.
     */
    private ActionResult grab(String taskId) {
        DoTaskRequest1 request = new DoTaskRequest1();
        request.setTaskId(taskId);
        return server.call(new TaskCase().updateTaskGrabSheet(request));
    }

    @Test
    public void aGrabbedTaskJoinsTheDriversTasksToClockAndCannotBeGrabbedAgain() throws Exception {
        server.login("13800000001", "Driver@123");

        ActionResult grabbed = grab("T9005");
        TaskListRequest toClock = new TaskListRequest();
        toClock.setPage(1);
        // Only status 209 is asked for, and the grabbed task is expected to be the single row, so
        // the seed account must hold no other task with that status.
        toClock.setStatusList(new Integer[] {209});
        TaskListResponse list = server.call(new TaskCase().queryExecuteList(toClock));
        ActionResult again = grab("T9005");

        assertEquals(200, grabbed.getCode());
        assertEquals(1, list.getData().getData().size());
        assertEquals("T9005", list.getData().getData().get(0).getTaskId());
        // 4001 is the code the refused second grab has to return, the same refusal code the other
        // case tests expect.
        assertEquals(4001, again.getCode());
    }
}
