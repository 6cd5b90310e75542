/*
 * Models a response with a status code, a msg list and a DataBean of four int counters, one per
 * field. The classes only store and return values. Each counter is a primitive int, so one that is
 * never set reads as 0.
 */
package com.sj56.why.data_service.models.response.Notice;

import java.util.List;

public class NoticeGetIsReadResponse {

  /**
   * code : 0
   * data : {"importantInfo":0,"resousNeed":0,"sysUpdate":0,"trainingNropagate":0}
   * msg : ["string"]
   */

  private int code;
  private DataBean data;
  private List<String> msg;

  public int getCode() {
    return code;
  }

  public DataBean getData() {
    return data;
  }

  public List<String> getMsg() {
    return msg;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public void setData(DataBean data) {
    this.data = data;
  }

  public void setMsg(List<String> msg) {
    this.msg = msg;
  }

  /**
   * Each getter returns its counter unchanged, with no totals or flags derived here.
   */
  public static class DataBean {

    /**
     * importantInfo : 0 resousNeed : 0 sysUpdate : 0 trainingNropagate : 0
     */

    private int importantInfo;
    private int resousNeed;
    private int sysUpdate;
    private int trainingNropagate;

    public int getImportantInfo() {
      return importantInfo;
    }

    public int getResousNeed() {
      return resousNeed;
    }

    public int getSysUpdate() {
      return sysUpdate;
    }

    public int getTrainingNropagate() {
      return trainingNropagate;
    }

    public void setImportantInfo(int importantInfo) {
      this.importantInfo = importantInfo;
    }

    public void setResousNeed(int resousNeed) {
      this.resousNeed = resousNeed;
    }

    public void setSysUpdate(int sysUpdate) {
      this.sysUpdate = sysUpdate;
    }

    public void setTrainingNropagate(int trainingNropagate) {
      this.trainingNropagate = trainingNropagate;
    }
  }
}
