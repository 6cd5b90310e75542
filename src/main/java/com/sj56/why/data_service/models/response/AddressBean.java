/*
 * Holds an area lookup response: an Integer code, an untyped errorMsg, two wildcard-typed message
 * lists and a list of DataBean areas. Unlike the int-coded responses, code stays null when unset,
 * so unboxing it in a comparison can throw. Each DataBean names one area by code, name and level,
 * and keeps its parent area code as an untyped Object.
 */
package com.sj56.why.data_service.models.response;

import java.util.List;

public class AddressBean {

  private Integer code;
  private Object errorMsg;
  private List<DataBean> data;
  /**
   * Wildcard lists accept elements of any type, so readers get Object elements and must cast them.
   */
  private List<?> msg;
  private List<?> message;

  public Integer getCode() {
    return code;
  }

  public List<DataBean> getData() {
    return data;
  }

  public Object getErrorMsg() {
    return errorMsg;
  }

  public List<?> getMessage() {
    return message;
  }

  public List<?> getMsg() {
    return msg;
  }

  public void setCode(Integer code) {
    this.code = code;
  }

  public void setData(List<DataBean> data) {
    this.data = data;
  }

  public void setErrorMsg(Object errorMsg) {
    this.errorMsg = errorMsg;
  }

  public void setMessage(List<?> message) {
    this.message = message;
  }

  public void setMsg(List<?> msg) {
    this.msg = msg;
  }

  public static class DataBean {

    private String areaCode;
    private String areaName;
    private Object parentAreaCode;
    private String level;

    public String getAreaCode() {
      return areaCode;
    }

    public String getAreaName() {
      return areaName;
    }

    public Object getParentAreaCode() {
      return parentAreaCode;
    }

    public String getLevel() {
      return level;
    }

    public void setAreaCode(String areaCode) {
      this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
      this.areaName = areaName;
    }

    public void setParentAreaCode(Object parentAreaCode) {
      this.parentAreaCode = parentAreaCode;
    }

    public void setLevel(String level) {
      this.level = level;
    }
  }
}
