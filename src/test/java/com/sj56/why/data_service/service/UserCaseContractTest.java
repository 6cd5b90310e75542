/*
 * Follows a driver's contract from unsigned to signed through UserCase. The contract list is read,
 * a sign page is fetched by contract id, the sign callback is sent by contract number, and the
 * list is read again to see the change.
 */
package com.sj56.why.data_service.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sj56.why.data_service.ServerRule;
import com.sj56.why.data_service.models.response.leave.MyContractCallback;
import com.sj56.why.data_service.models.response.leave.MyContractListResponse;
import com.sj56.why.data_service.models.response.leave.MyContractUrlResponse;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The contract calls of UserCase (the sign-in ones are in UserCaseTest). */
@RunWith(RobolectricTestRunner.class)
public class UserCaseContractTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Fetches the whole list afresh on each call and returns the first entry whose number matches,
     * so the second lookup sees the state after signing. An absent number fails the test with an
     * AssertionError instead of returning null.
     */
    private MyContractListResponse.DataBean contract(String number) {
        for (MyContractListResponse.DataBean c : server.call(new UserCase().appPageKubica()).getData()) {
            if (number.equals(c.getContractNumber())) return c;
        }
        throw new AssertionError("no contract " + number);
    }

    @Test
    public void aContractSignedThroughItsPageIsListedSigned() throws Exception {
        server.login("13800000001", "Driver@123");
        MyContractListResponse.DataBean unsigned = contract("HT5002");
        assertFalse(unsigned.getAppSigned());

        MyContractUrlResponse page = server.call(new UserCase().signContractKubica(unsigned.getContractId()));
        // The callback is keyed by the contract number, while the page above was fetched by the
        // contract id.
        MyContractCallback signed = server.call(new UserCase().signCallBackKubica("HT5002"));

        assertEquals(200, (int) page.getCode());
        assertTrue(page.getData().startsWith("http"));
        // After signing, the callback's data is expected to be 2, checked as an int after
        // unboxing.
        assertEquals(2, (int) signed.getData());
        assertTrue(contract("HT5002").getAppSigned());
    }
}
