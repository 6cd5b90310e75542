/*
 * Queries a driver's tasks for one month and one status through the coroutine TaskRespository and
 * expects a single seeded task.
 */
package com.sj56.why.data_service.service_coroutine.respository;

import static org.junit.Assert.assertEquals;

import com.sj56.why.data_service.ServerRule;
import com.sj56.why.data_service.models.request.task.MyTaskListRequest;
import com.sj56.why.data_service.models.response.task.TaskListResponse;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskRespositoryTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theFinishedTasksOfAMonthAreListed() throws Exception {
        server.login("13800000001", "Driver@123");
        MyTaskListRequest december = new MyTaskListRequest();
        december.setYearMonth("2026-12");
        december.setPage(1);
        // statusArr takes a primitive int array here, unlike the Integer array that
        // TaskListRequest takes; only status 205 is asked for.
        december.setStatusArr(new int[] {205});

        TaskListResponse list = server.suspend(c -> new TaskRespository().queryMoreList(december, c));

        assertEquals(200, list.getCode());
        assertEquals(1, list.getData().getData().size());
        // The single match has to be T9003, so no other seeded task of that month may have this
        // status.
        assertEquals("T9003", list.getData().getData().get(0).getTaskId());
    }
}
