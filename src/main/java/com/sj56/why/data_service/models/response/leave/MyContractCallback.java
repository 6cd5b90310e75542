/*
 * Holds a reply with a numeric code, an error text, a message list and a single Integer result in
 * data; each accessor only stores or returns its field, so unset ones read null.
 */
package com.sj56.why.data_service.models.response.leave;

import java.util.List;

public class MyContractCallback {

	private Integer code;
	private String errorMsg;
	private Integer data;
	private List<String> msg;

	public Integer getCode() {
		return code;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public Integer getData() {
		return data;
	}

	public List<String> getMsg() {
		return msg;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public void setData(Integer data) {
		this.data = data;
	}

	public void setMsg(List<String> msg) {
		this.msg = msg;
	}
}
