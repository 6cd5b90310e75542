/*
 * Saves one insurance record for a driver's vehicle through RiskCase and reads the risk list back,
 * checking that the saved record lands in the syx group while the jqx group keeps its seeded
 * entry.
 */
package com.sj56.why.data_service.service;

import static org.junit.Assert.assertEquals;

import com.sj56.why.data_service.ServerRule;
import com.sj56.why.data_service.models.request.risk.RiskCommitRequest;
import com.sj56.why.data_service.models.response.card.CommitResponse;
import com.sj56.why.data_service.models.response.risk.RiskListResponse;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RiskCaseTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void aSavedCommercialInsuranceIsListedUnderIt() throws Exception {
        server.login("13800000001", "Driver@123");
        RiskCommitRequest insurance = new RiskCommitRequest();
        // Type 519 is the value whose record the test expects to find under getSyx; change the two
        // together.
        insurance.setType(519);
        insurance.setVehicleId("V1");
        insurance.setInsuranceCompany("平安保险");
        insurance.setInsuranceEndTime("2027-06-30");

        CommitResponse saved = server.call(new RiskCase().saveRisk(insurance));
        RiskListResponse risks = server.call(new RiskCase().riskList());

        assertEquals(200, saved.getCode());
        // A count of exactly one means the seed account starts with no syx entry; any seeded one
        // would break this.
        assertEquals(1, risks.getData().getSyx().size());
        assertEquals("平安保险", risks.getData().getSyx().get(0).getInsuranceCompany());
        // The jqx entry is not created here; its vehicle number comes from the server's seed data.
        assertEquals("沪A12345", risks.getData().getJqx().get(0).getVehicleNumber());
    }
}
