/*
 * Covers leave applications: adding a new one through the coroutine LeaveRespository and
 * resubmitting a rejected one. Each step is followed by a read of the list through LeaveCase. Both
 * tests inspect only the first list row, so they rely on the newest or edited leave coming first.
 */
package com.sj56.why.data_service.service_coroutine.respository;

import static org.junit.Assert.assertEquals;

import com.sj56.why.data_service.ServerRule;
import com.sj56.why.data_service.models.request.card.CardListRequest;
import com.sj56.why.data_service.models.request.user.LeaveApplyRequest;
import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.models.response.leave.LeaveListResponse;
import com.sj56.why.data_service.service.LeaveCase;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LeaveRespositoryTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void aSubmittedLeaveHeadsTheLeaveList() throws Exception {
        server.login("13800000001", "Driver@123");
        LeaveApplyRequest leave = new LeaveApplyRequest();
        // Leave type 2 is the type whose name the first row of the list is expected to show.
        leave.setLeaveType(2);
        leave.setStartTime("2027-01-04 00:00:00");
        leave.setEndTime("2027-01-04 23:59:59");
        leave.setReason("发烧");
        CardListRequest page = new CardListRequest();
        page.page = 1;
        // Page 1 with a size of 10 holds the whole list: the one seeded leave plus the new one.
        page.pageSize = 10;

        ActionResult added = server.suspend(c -> new LeaveRespository().userLeaveAdd(leave, c));
        LeaveListResponse list = server.call(new LeaveCase().queryLeaveList(page));

        assertEquals(200, added.getCode());
        // Two rows means the account starts with exactly one leave, and the new leave has to head
        // the list.
        assertEquals(2, list.getData().getData().size());
        assertEquals("病假", list.getData().getData().get(0).getLeaveTypeName());
        assertEquals("发烧", list.getData().getData().get(0).getReason());
    }

    @Test
    public void aRejectedLeaveResubmittedIsUnderReviewAgain() throws Exception {
        server.login("13800000001", "Driver@123");
        // Turns the first stored leave into a rejected one directly in the store, so the
        // resubmission below meets a rejected leave.
        com.google.gson.JsonObject stored = server.server.store().all("leaves").get(0);
        stored.addProperty("status", 4);
        stored.addProperty("statusName", "已驳回");
        LeaveApplyRequest leave = new LeaveApplyRequest();
        // The apply id names the leave to fix; L301 is expected to be the stored leave just
        // edited.
        leave.setApplyId("L301");
        leave.setLeaveType(5);
        leave.setStartTime("2026-12-24 00:00:00");
        leave.setEndTime("2026-12-25 23:59:59");
        leave.setReason("结婚");
        CardListRequest page = new CardListRequest();
        page.page = 1;
        page.pageSize = 10;

        // The result of the fix is not checked; the assertions are made on the list read below.
        server.suspend(c -> new LeaveRespository().userLeaveFixed(leave, c));
        LeaveListResponse list = server.call(new LeaveCase().queryLeaveList(page));

        // Status 0 together with the new type's name shows that the record was replaced by the
        // resubmission rather than kept as rejected.
        assertEquals(0, list.getData().getData().get(0).getStatus());
        assertEquals("婚假", list.getData().getData().get(0).getLeaveTypeName());
    }
}
