/*
 * Checks that MineCase.getMineInfo answers the signed-in driver's plate, 沪A12345, and a reward
 * count of 2.
 */
package com.sj56.why.data_service.service;

import static org.junit.Assert.assertEquals;

import com.sj56.why.data_service.ServerRule;
import com.sj56.why.data_service.models.response.user.MineInfoResponse;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineCaseTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theMinePageShowsTheDriversVehicleAndCounts() throws Exception {
        server.login("13800000001", "Driver@123");

        // The call carries no user id, so the answer depends on the token stored by the login
        // before it.
        MineInfoResponse mine = server.call(new MineCase().getMineInfo());

        assertEquals(200, mine.getCode());
        assertEquals("沪A12345", mine.getData().getVehicleNumber());
        assertEquals(2, mine.getData().getRewardNum());
    }
}
