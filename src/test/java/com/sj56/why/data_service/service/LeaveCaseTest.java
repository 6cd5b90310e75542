/*
 * Checks that deleting a leave application removes it from the driver's list. The list is read
 * before and after LeaveCase.deleteLeave: L301 comes first before, and nothing remains after.
 */
package com.sj56.why.data_service.service;

import static org.junit.Assert.assertEquals;

import com.sj56.why.data_service.ServerRule;
import com.sj56.why.data_service.models.request.card.CardListRequest;
import com.sj56.why.data_service.models.response.card.CommitResponse;
import com.sj56.why.data_service.models.response.leave.LeaveIDRequest;
import com.sj56.why.data_service.models.response.leave.LeaveListResponse;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LeaveCaseTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Reads page 1 of up to 10 leave applications through ServerRule.call. That call fails the
     * test if no answer arrives within ten seconds or if the call ends in onFailure.
     */
    private LeaveListResponse firstPage() {
        CardListRequest page = new CardListRequest();
        page.page = 1;
        page.pageSize = 10;
        return server.call(new LeaveCase().queryLeaveList(page));
    }

    @Test
    public void aDeletedLeaveLeavesTheList() throws Exception {
        server.login("13800000001", "Driver@123");
        assertEquals("L301", firstPage().getData().getData().get(0).getApplyId());
        LeaveIDRequest leave = new LeaveIDRequest();
        leave.setApplyId("L301");

        CommitResponse deleted = server.call(new LeaveCase().deleteLeave(leave));

        assertEquals(200, deleted.getCode());
        // An empty page after the delete shows that L301 was the driver's only application.
        assertEquals(0, firstPage().getData().getData().size());
    }
}
