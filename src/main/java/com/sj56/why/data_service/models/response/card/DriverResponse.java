/*
 * ActionResult holding one DriverAndVehicleDataBean, the same payload type CarResponse uses, so
 * both change together if that type changes.
 */
package com.sj56.why.data_service.models.response.card;

import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.models.response.apply_cooperate.DriverAndVehicleDataBean;

/** 我的司机 */
public class DriverResponse extends ActionResult {
    private DriverAndVehicleDataBean data;

    public DriverAndVehicleDataBean getData() {
        return data;
    }

    public void setData(DriverAndVehicleDataBean data) {
        this.data = data;
    }

}
