/*
 * Wraps one DriverAndVehicleDataBean payload in an ActionResult.
 */
package com.sj56.why.data_service.models.response.card;

import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.models.response.apply_cooperate.DriverAndVehicleDataBean;

/** 我的车辆（与 MyDriverAndVehicleWithCountResponse 同一接口，同一数据） */
public class CarResponse extends ActionResult {
    /**
     * Same payload type that DriverResponse holds, so a change to DriverAndVehicleDataBean
     * reshapes both responses.
     */
    private DriverAndVehicleDataBean data;

    public DriverAndVehicleDataBean getData() {
        return data;
    }

    public void setData(DriverAndVehicleDataBean data) {
        this.data = data;
    }

}
