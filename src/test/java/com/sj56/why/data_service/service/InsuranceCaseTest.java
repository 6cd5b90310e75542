/*
 * Adds an insurance for vehicle V4 and driver 2006 as the owner account, then reads the owner's
 * first page of insurances. The new one must come first, linked by the id the add call answered
 * and shown with its vehicle's plate.
 */
package com.sj56.why.data_service.service;

import static org.junit.Assert.assertEquals;

import com.sj56.why.data_service.ServerRule;
import com.sj56.why.data_service.models.request.card.CardListRequest;
import com.sj56.why.data_service.models.request.insurance.InsuranceAddRequest;
import com.sj56.why.data_service.models.response.insurance.InsuranceAddResponse;
import com.sj56.why.data_service.models.response.insurance.InsuranceListResponse;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InsuranceCaseTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void anAddedInsuranceHeadsTheOwnersList() throws Exception {
        server.login("13800000002", "Owner@123");
        InsuranceAddRequest insurance = new InsuranceAddRequest();
        insurance.setVehicleId("V4");
        insurance.setDriverId("2006");
        insurance.setBuyType("1");
        insurance.setStartTime("2027-01-01");
        CardListRequest page = new CardListRequest();
        page.page = 1;
        page.pageSize = 10;

        InsuranceAddResponse added = server.call(new InsuranceCase().insuranceAdd(insurance));
        InsuranceListResponse list = server.call(new InsuranceCase().insuranceList(page));

        assertEquals(200, added.getCode());
        assertEquals(4, list.getData().getData().size());
        InsuranceListResponse.DataBeanX.DataBean first = list.getData().getData().get(0);
        // The add answer's data is the new record's id. It is turned into text to compare with the
        // listed entry's employerId, so the two must match as strings.
        assertEquals(String.valueOf(added.getData()), first.getEmployerId());
        // The plate is never sent in the request, so the listed plate must come from the record of
        // vehicle V4.
        assertEquals("沪C24680", first.getVehicleNumber());
    }
}
