/*
 * Serializable response whose data is a list of DataBean entries, each pairing a message string
 * with an ossUrl string, alongside a status code and a top-level message list. Fields are only
 * stored and returned, so a caller walks getData to read each entry.
 */
package com.sj56.why.data_service.models.response;

import java.io.Serializable;
import java.util.List;

public class ActionResultList implements Serializable {

  /**
   * code : 0 data : [{"message":"string","ossUrl":"string"}] message : ["string"]
   */

  private int code;
  private List<DataBean> data;
  private List<String> message;

  public int getCode() {
    return code;
  }

  public List<DataBean> getData() {
    return data;
  }

  public List<String> getMessage() {
    return message;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public void setData(List<DataBean> data) {
    this.data = data;
  }

  public void setMessage(List<String> message) {
    this.message = message;
  }

  /**
   * Static nested entry whose message is a single string, distinct from the outer class's list of
   * messages.
   */
  public static class DataBean {

    /**
     * message : string ossUrl : string
     */

    private String message;
    private String ossUrl;

    public String getMessage() {
      return message;
    }

    public String getOssUrl() {
      return ossUrl;
    }

    public void setMessage(String message) {
      this.message = message;
    }

    public void setOssUrl(String ossUrl) {
      this.ossUrl = ossUrl;
    }
  }
}
