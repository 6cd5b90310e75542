/*
 * Lists an owner's insurances through the coroutine InsuranceListRepository and checks the count
 * on the first page and one known entry.
 */
package com.sj56.why.data_service.service_coroutine.respository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sj56.why.data_service.ServerRule;
import com.sj56.why.data_service.models.request.card.CardListRequest;
import com.sj56.why.data_service.models.response.insurance.InsuranceListResponse;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InsuranceListRepositoryTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theOwnersInsurancesAreListed() throws Exception {
        server.login("13800000002", "Owner@123");
        CardListRequest page = new CardListRequest();
        // page and pageSize are public fields set directly. A size of 10 is above the three
        // entries expected, so all of them come on page 1.
        page.page = 1;
        page.pageSize = 10;

        InsuranceListResponse list = server.suspend(c -> new InsuranceListRepository().insuranceList(page, c));

        assertEquals(200, list.getCode());
        assertEquals(3, list.getData().getData().size());
        // Matches the employer id anywhere in the list, so the check does not depend on the order
        // of the rows.
        assertTrue(list.getData().getData().stream().anyMatch(i -> "I801".equals(i.getEmployerId())));
    }
}
