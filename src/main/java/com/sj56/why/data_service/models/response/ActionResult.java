/*
 * Holds a serializable response envelope with an int status code, an error string and two message
 * lists. getSuccess counts only code 200 as success, and getMsg falls back to message when msg is
 * empty.
 */
package com.sj56.why.data_service.models.response;

import com.sj56.why.utils.IsEmpty;

import java.io.Serializable;
import java.util.List;

/**
 * 返回值格式
 * 
 *
 */
public class ActionResult implements Serializable {
  private int code;

  private String errorMsg;

  private List<String> message;

  private List<String> msg;

  public int getCode() {
    return code;
  }

  public String getErrorMsg() {
    return errorMsg;
  }

  public List<String> getMessage() {
    return message;
  }

  public List<String> getMsg() {
    // Returns message whenever IsEmpty.isEmpty reports msg as empty. For example, an empty msg and
    // a message of ["ok"] gives ["ok"].
    return IsEmpty.isEmpty(msg) ? message : msg;
  }

  public boolean getSuccess() {
    return getCode() == 200;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public void setErrorMsg(String errorMsg) {
    this.errorMsg = errorMsg;
  }

  public void setMessage(List<String> message) {
    this.message = message;
  }

  public void setMsg(List<String> msg) {
    this.msg = msg;
  }
}
