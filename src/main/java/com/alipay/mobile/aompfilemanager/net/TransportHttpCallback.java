/*
 * Transport callback that reacts only to failures. It logs the code and message and reports them,
 * with the URL given at construction, as a Nebula tech log entry, and its other callbacks do
 * nothing.
 */
package com.alipay.mobile.aompfilemanager.net;

import com.alipay.mobile.common.transport.Request;
import com.alipay.mobile.common.transport.Response;
import com.alipay.mobile.common.transport.TransportCallback;
import com.alipay.mobile.nebula.log.H5LogData;
import com.alipay.mobile.nebula.log.H5LogUtil;
import com.alipay.mobile.nebula.util.H5Log;

public class TransportHttpCallback implements TransportCallback {
	private String url;

	public TransportHttpCallback(String url) {
		this.url = url;
	}

	@Override
	public void onFailed(Request request, int code, String message) {
		H5Log.d("H5HttpCallback", "onFailed " + code + " " + message);
		// The URL goes in param1, a fixed description in param2, the status code in param3 and the
		// message in param4.
		H5LogUtil.logNebulaTech(H5LogData.seedId("h5_httpRequest_onFailed").param1().add(url, null).param2().add("httpRequest请求异常", null).param3().add(String.valueOf(code), null).param4().add(message, null));
	}

	@Override
	public void onPreExecute(Request request) {
		
	}

	@Override
	public void onPostExecute(Request request, Response response) {

	}

	@Override
	public void onCancelled(Request request) {

	}

	@Override
	public void onProgressUpdate(Request request, double progress) {

	}
}
