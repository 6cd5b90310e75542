/*
 * Checks two CardCase calls made as the signed-in driver. The oil-card list holds only that
 * driver's one card. A complaint saved with save() appears first in the complaint list fetched
 * afterwards. Both lists are read with the same first-page request.
 */
package com.sj56.why.data_service.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.sj56.why.data_service.ServerRule;
import com.sj56.why.data_service.models.request.card.CardListRequest;
import com.sj56.why.data_service.models.request.user.ComplainSaveRequest;
import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.models.response.card.CardListResponse;
import com.sj56.why.data_service.models.response.leave.LeaveListResponse1;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardCaseTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Page 1 with up to 10 entries. Each call builds a new request, so one use cannot change what
     * another call sends.
     */
    private static CardListRequest firstPage() {
        CardListRequest request = new CardListRequest();
        request.page = 1;
        request.pageSize = 10;
        return request;
    }

    @Test
    public void theOilCardListIsTheDriversOwn() throws Exception {
        server.login("13800000001", "Driver@123");

        CardListResponse cards = server.call(new CardCase().queryInfoStateList(firstPage()));

        assertEquals(200, cards.getCode());
        // The outer getData() is the answer's payload and the inner one its list. Exactly one
        // card, E501, must belong to this driver.
        assertEquals(1, cards.getData().getData().size());
        assertEquals("E501", cards.getData().getData().get(0).getEoId());
    }

    @Test
    public void aSavedComplaintHeadsTheComplaintList() throws Exception {
        server.login("13800000001", "Driver@123");
        ComplainSaveRequest complaint = new ComplainSaveRequest();
        complaint.setComplainSubject("装货等待过久");
        complaint.setComplainContent("仓库排队三小时");

        ActionResult saved = server.call(new CardCase().save(complaint));
        LeaveListResponse1 list = server.call(new CardCase().pageComplain(firstPage()));

        assertEquals(200, saved.getCode());
        // Two entries means the one just saved plus one the server already held for the driver.
        // The new complaint must sit at index 0.
        assertEquals(2, list.getData().getData().size());
        assertEquals("装货等待过久", list.getData().getData().get(0).getComplainSubject());
    }
}
