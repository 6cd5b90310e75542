/*
 * Serializable response with a status code, an untyped data payload and two separate message
 * lists. Unlike ActionResult, getMsg returns msg as is, with no fallback to message, and callers
 * must cast data themselves.
 */
package com.sj56.why.data_service.models.response;

import java.io.Serializable;
import java.util.List;

public class ActionResultData implements Serializable {

  private int code;

  private List<String> message;

  private List<String> msg;

  private Object data;

  public int getCode() {
    return code;
  }

  public Object getData() {
    return data;
  }

  public List<String> getMessage() {
    return message;
  }

  public List<String> getMsg() {
    return msg;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public void setData(Object data) {
    this.data = data;
  }

  public void setMessage(List<String> message) {
    this.message = message;
  }

  public void setMsg(List<String> msg) {
    this.msg = msg;
  }
}
