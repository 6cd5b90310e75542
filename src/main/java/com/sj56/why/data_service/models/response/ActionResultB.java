/*
 * Serializable response holding an int status code, a boolean data flag and a list of message
 * strings, each with a plain getter and setter. Unset fields read as 0, false and null.
 */
package com.sj56.why.data_service.models.response;

import java.io.Serializable;
import java.util.List;

public class ActionResultB implements Serializable {

  private int code;
  private boolean data;
  private List<String> message;

  public int getCode() {
    return code;
  }

  public boolean isData() {
    return data;
  }

  public List<String> getMessage() {
    return message;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public void setData(boolean data) {
    this.data = data;
  }

  public void setMessage(List<String> message) {
    this.message = message;
  }
}
