/*
 * Serializable response carrying a status code, a message list and one nested DataBean record. The
 * outer class only stores and returns these fields, and callers decide what a code means. DataBean
 * holds province and city ids, a creation time, driver and vehicle ids, two completion figures and
 * a registration flag.
 */
package com.sj56.why.data_service.models.response;

import java.io.Serializable;
import java.util.List;

public class ActionResultComplete implements Serializable {

  private int code;
  private DataBean data;
  private List<String> message;

  public int getCode() {
    return code;
  }

  public DataBean getData() {
    return data;
  }

  public List<String> getMessage() {
    return message;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public void setData(DataBean data) {
    this.data = data;
  }

  public void setMessage(List<String> message) {
    this.message = message;
  }

  /**
   * Static nested record with plain fields and no logic. Its instances can be built without an
   * enclosing ActionResultComplete.
   */
  public static class DataBean {

    private int city;
    /**
     * The creation time is kept as a raw string, with no parsing or format check here.
     */
    private String createTime;
    private String driverId;
    /**
     * Typed as Number rather than a primitive, so it may hold an integer or a fractional value, or
     * be null. By contrast, userPercentComplete is an int that defaults to 0.
     */
    private Number percentComplete;
    private int province;
    private int userPercentComplete;
    private String vehicleId;
    private boolean easyRegister;

    public int getCity() {
      return city;
    }

    public String getCreateTime() {
      return createTime;
    }

    public String getDriverId() {
      return driverId;
    }

    public Number getPercentComplete() {
      return percentComplete;
    }

    public int getProvince() {
      return province;
    }

    public int getUserPercentComplete() {
      return userPercentComplete;
    }

    public String getVehicleId() {
      return vehicleId;
    }

    public boolean isEasyRegister() {
      return easyRegister;
    }

    public void setCity(int city) {
      this.city = city;
    }

    public void setCreateTime(String createTime) {
      this.createTime = createTime;
    }

    public void setDriverId(String driverId) {
      this.driverId = driverId;
    }

    public void setEasyRegister(boolean easyRegister) {
      this.easyRegister = easyRegister;
    }

    public void setPercentComplete(Number percentComplete) {
      this.percentComplete = percentComplete;
    }

    public void setProvince(int province) {
      this.province = province;
    }

    public void setUserPercentComplete(int userPercentComplete) {
      this.userPercentComplete = userPercentComplete;
    }

    public void setVehicleId(String vehicleId) {
      this.vehicleId = vehicleId;
    }
  }
}
