/*
 * Holds a reply whose data is a single String, alongside a numeric code, an error text and two
 * String lists, message and msg.
 */
package com.sj56.why.data_service.models.response.leave;

import java.util.List;

public class MyContractUrlResponse {

	private Integer code;
	private String data;
	private String errorMsg;
	private List<String> msg;

	public Integer getCode() {
		return code;
	}

	public String getData() {
		return data;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public List<String> getMessage() {
		return message;
	}

	/**
	 * Declared after its getter, which Java allows because field order in a class body does not
	 * limit access from methods.
	 */
	private List<String> message;

	public List<String> getMsg() {
		return msg;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public void setData(String data) {
		this.data = data;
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
