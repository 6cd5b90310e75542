/*
 * Reads a driver's bills for one month through the coroutine BillRespository and checks the bill
 * list and the month's income total. The call is driven by the rule's suspend helper.
 */
package com.sj56.why.data_service.service_coroutine.respository;

import static org.junit.Assert.assertEquals;

import com.sj56.why.data_service.ServerRule;
import com.sj56.why.data_service.models.request.bill.MyBillRequest;
import com.sj56.why.data_service.models.response.bill.MyBillResponse;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillRespositoryTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theBillsOfAMonthAreSummed() throws Exception {
        server.login("13800000001", "Driver@123");
        MyBillRequest november = new MyBillRequest();
        november.setYearMonth("2026-11");

        // server.suspend supplies the continuation c to myBillList and hands back the response, so
        // the test reads a plain MyBillResponse.
        MyBillResponse bills = server.suspend(c -> new BillRespository().myBillList(november, c));

        assertEquals(200, bills.getCode());
        assertEquals(1, bills.getData().getBillList().size());
        assertEquals("沪A12345", bills.getData().getBillList().get(0).getVehicleNumber());
        // Income comes back as a string with two decimals and is compared as text.
        assertEquals("18600.00", bills.getData().getIncome());
    }
}
