/*
 * Checks OCRCase.getOcrInfoBank with bank-card pictures. A short Base64 picture is read into a
 * bank name and a card number, and a request without a picture is refused. readBankCard signs in
 * first, so each test logs in on its own fresh server.
 */
package com.sj56.why.data_service.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.Gson;
import com.sj56.why.data_service.ServerRule;
import com.sj56.why.data_service.models.request.OCRBankRequest;
import com.sj56.why.data_service.models.response.ocr.OCRBankResponse;
import com.sj56.why.data_service.models.response.ocr.OCRBean;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OCRCaseTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** The bank-card request of ImageLoadTask: type 3, the picture in Base64. */
    private OCRBankResponse readBankCard(String base64) throws Exception {
        server.login("13800000001", "Driver@123");
        OCRBankRequest request = new OCRBankRequest();
        request.setType(3);
        request.setConfigure("face");
        request.setImage(base64);
        return server.call(new OCRCase().getOcrInfoBank(request));
    }

    @Test
    public void aBankCardPictureIsReadIntoBankAndNumber() throws Exception {
        OCRBankResponse read = readBankCard("iVBORw0KGgo=");

        assertEquals(200, read.getCode());
        assertEquals("200", read.getData().getCodeX());
        // The answer's data carries its own code as the string "200" and the recognised fields as
        // a JSON string, which Gson parses here into OCRBean.
        OCRBean bean = new Gson().fromJson(read.getData().getJsonString(), OCRBean.class);
        assertEquals("招商银行", bean.getBank_name());
        assertEquals("6225880212345678", bean.getCard_num());
    }

    @Test
    public void aRequestWithoutAPictureIsRefused() throws Exception {
        // Only the outer code is checked, and any value but 200 passes. ServerRule.call still
        // requires the call to reach onSuccess, so the refusal must come as a normal answer.
        assertNotEquals(200, readBankCard(null).getCode());
    }
}
