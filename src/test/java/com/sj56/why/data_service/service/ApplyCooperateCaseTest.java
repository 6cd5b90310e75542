/*
 * Exercises vehicle registration as the owner account. One test adds a new plate and finds it at
 * the head of page 1 of the owner's list. The other resubmits a plate the server already holds and
 * expects a refusal code. Each test runs against its own freshly started server, so the vehicle
 * added in the first test is absent in the second.
 */
package com.sj56.why.data_service.service;

import static org.junit.Assert.assertEquals;

import com.sj56.why.data_service.ServerRule;
import com.sj56.why.data_service.models.request.apply.AddVehicleInfoRequest;
import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.models.response.apply_cooperate.MyDriverAndVehicleWithCountResponse;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApplyCooperateCaseTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void anAddedVehicleJoinsTheOwnersVehicleList() throws Exception {
        server.login("13800000002", "Owner@123");
        AddVehicleInfoRequest vehicle = new AddVehicleInfoRequest();
        vehicle.setVehicleNumber("沪D13579");
        vehicle.setVelicleLength(42);

        ActionResult added = server.call(new ApplyCooperateCase().insertVehicle(vehicle));
        MyDriverAndVehicleWithCountResponse mine = server.call(new ApplyCooperateCase().getMyVehicleList(1));

        assertEquals(200, added.getCode());
        // The count of 3 includes the vehicle just added, and get(0) must find it, so the list
        // puts the newest vehicle first.
        assertEquals(3, mine.getData().getCount());
        assertEquals("沪D13579", mine.getData().getBindList().get(0).getVehicleNumber());
    }

    @Test
    public void theSameVehicleCannotBeAddedTwice() throws Exception {
        server.login("13800000002", "Owner@123");
        AddVehicleInfoRequest vehicle = new AddVehicleInfoRequest();
        vehicle.setVehicleNumber("沪B67890");

        ActionResult added = server.call(new ApplyCooperateCase().insertVehicle(vehicle));

        // A duplicate shows up as a code inside a normal answer, not as a failure, because
        // ServerRule.call asserts that onSuccess was reached.
        assertEquals(4001, added.getCode());
    }
}
