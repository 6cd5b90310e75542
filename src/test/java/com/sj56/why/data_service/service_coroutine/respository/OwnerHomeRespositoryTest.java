/*
 * Loads an owner's home data through the coroutine OwnerHomeRespository and checks the seeded
 * driver and vehicle counts and this month's income string.
 */
package com.sj56.why.data_service.service_coroutine.respository;

import static org.junit.Assert.assertEquals;

import com.sj56.why.data_service.ServerRule;
import com.sj56.why.data_service.models.response.main.OwnerHomeResponse;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OwnerHomeRespositoryTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theOwnersHomeShowsTheirDriversVehiclesAndBill() throws Exception {
        server.login("13800000002", "Owner@123");

        OwnerHomeResponse home = server.suspend(c -> new OwnerHomeRespository().getOwnerInfo(c));

        assertEquals(200, home.getCode());
        assertEquals(2, home.getData().getMyDriverList().size());
        assertEquals(2, home.getData().getMyVehicleList().size());
        // Income is compared as text with two decimals, so any change in the server's number
        // formatting breaks this check.
        assertEquals("21200.00", home.getData().getMyBill().getIncomeThisMonth());
    }
}
