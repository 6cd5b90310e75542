/*
 * Checks NoticeCase for the signed-in driver. The notice list filtered by type 1 holds one notice,
 * 9103, and the unread counts come back split across separate fields.
 */
package com.sj56.why.data_service.service;

import static org.junit.Assert.assertEquals;

import com.sj56.why.data_service.ServerRule;
import com.sj56.why.data_service.models.request.notice.NoticeRequest;
import com.sj56.why.data_service.models.response.Notice.NoticeGetIsReadResponse;
import com.sj56.why.data_service.models.response.Notice.NoticeListResponse;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoticeCaseTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void noticesAreListedByTypeAndCountedUnread() throws Exception {
        server.login("13800000001", "Driver@123");
        NoticeRequest system = new NoticeRequest();
        system.setNoticeType(1);

        NoticeListResponse list = server.call(new NoticeCase().noticeList(system));
        // An empty request, with no notice type set, is all that getIsNoRead is given here.
        NoticeGetIsReadResponse unread = server.call(new NoticeCase().getIsNoRead(new NoticeRequest()));

        assertEquals(200, list.getCode());
        assertEquals(1, list.getData().size());
        assertEquals("9103", list.getData().get(0).getNoticeId());
        // The expected counts are one under getImportantInfo and none under getTrainingNropagate.
        assertEquals(1, unread.getData().getImportantInfo());
        assertEquals(0, unread.getData().getTrainingNropagate());
    }
}
