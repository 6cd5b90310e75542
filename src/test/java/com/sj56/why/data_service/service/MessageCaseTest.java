/*
 * Checks that fetching a message's details with MessageCase.getPushInfoData lowers the unread
 * count of its type. The count is read from getNoReadInfo before and after the fetch.
 */
package com.sj56.why.data_service.service;

import static org.junit.Assert.assertEquals;

import com.sj56.why.data_service.ServerRule;
import com.sj56.why.data_service.models.response.message.MessageDetailBean8;
import com.sj56.why.data_service.models.response.message.MessageItemResponse;
import com.sj56.why.data_service.models.response.message.MessageItemResult;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageCaseTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Counts come back as text, one entry per message type. The result is null when no entry has
     * the given type, and the equality checks then fail.
     */
    private String unreadOfType(int type) {
        MessageItemResponse unread = server.call(new MessageCase().getNoReadInfo());
        for (MessageItemResult item : unread.getData()) {
            if (item.getPiType() == type) return item.getCountNoRead();
        }
        return null;
    }

    @Test
    public void openingAMessageMarksItRead() throws Exception {
        server.login("13800000001", "Driver@123");
        assertEquals("1", unreadOfType(1));

        // For the count of type 1 to drop from "1" to "0", MSG1 must be the one unread message of
        // type 1.
        MessageDetailBean8 message = server.call(new MessageCase().getPushInfoData("MSG1"));

        assertEquals(200, message.getCode());
        assertEquals("0", unreadOfType(1));
    }
}
