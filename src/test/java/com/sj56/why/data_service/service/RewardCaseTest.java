/*
 * Checks a driver's red-packet withdrawal through RewardCase and the ServerRule in a fixed order:
 * one withdrawal, one list read, then the same withdrawal again, so each step sees the state the
 * previous one left.
 */
package com.sj56.why.data_service.service;

import static org.junit.Assert.assertEquals;

import com.sj56.why.data_service.ServerRule;
import com.sj56.why.data_service.models.request.reward.RewardListBody;
import com.sj56.why.data_service.models.request.reward.RewardWithDrawBody;
import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.models.response.reward.GetRewardListResult;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardCaseTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void aWithdrawalMarksThePacketWithdrawnAndCannotBeRepeated() throws Exception {
        server.login("13800000003", "Both@123");

        ActionResult first = server.call(new RewardCase().driverRedPacketWithdrawal(new RewardWithDrawBody()));
        GetRewardListResult list = server.call(new RewardCase().driverRedPacketList(new RewardListBody()));
        // The repeat comes after the list read, so the list reflects the first withdrawal alone;
        // this second call is expected to be refused.
        ActionResult again = server.call(new RewardCase().driverRedPacketWithdrawal(new RewardWithDrawBody()));

        assertEquals(200, first.getCode());
        // Only the first packet of the list is read, so the account's withdrawn packet has to sit
        // at index 0.
        assertEquals("已提现", list.getData().get(0).getStatusName());
        assertEquals(4001, again.getCode());
    }
}
