/*
 * Checks that CommonCase.getDictType answers one dictionary per requested type id. Here only the
 * vehicle-length dictionary is asked for, and its key and entries are checked in order.
 */
package com.sj56.why.data_service.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.sj56.why.data_service.ServerRule;
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictTypeLiceseBean;
import com.sj56.why.data_service.models.response.apply_cooperate.AppDictTypeRequest;
import java.util.Collections;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonCaseTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** The dictionary of vehicle lengths (type 8) of the vehicle forms. */
    private static final int LENGTHS = 8;

    @Test
    public void aDictionaryIsAnsweredByItsType() throws Exception {
        server.login("13800000001", "Driver@123");
        AppDictTypeRequest request = new AppDictTypeRequest();
        // Exactly one id is requested, so exactly one dictionary is expected back, keyed by
        // LENGTHS.
        request.setIds(Collections.singletonList(LENGTHS));

        AppDictTypeLiceseBean dicts = server.call(new CommonCase().getDictType(request));

        assertEquals(200, dicts.getCode());
        assertEquals(1, dicts.getData().size());
        assertEquals(LENGTHS, dicts.getData().get(0).getKey());
        // Four entries are expected, the first named 4.2米. A change to the server's dictionary
        // data breaks these two checks.
        assertEquals(4, dicts.getData().get(0).getValue().size());
        assertEquals("4.2米", dicts.getData().get(0).getValue().get(0).getDname());
    }
}
