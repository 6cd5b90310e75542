/*
 * Holds a response for the cube request handler: the body bytes, an error code and message, and a
 * status code. Instances can only be made through HttpResponseBuilder. Its build call copies the
 * builder's current field values into a new HttpResponse, so later builder calls do not change a
 * response that was already built.
 */
package com.alipay.mobile.nebulax.engine.cube.handler;

import com.antfin.cube.platform.handler.ICKRequestHandler;

public class HttpResponse implements ICKRequestHandler.ICKHttpResponse {

    public static HttpResponseBuilder newBuilder(){
        return new HttpResponseBuilder();
    }

    @Override
    public byte[] getData() {
        return data;
    }

    @Override
    public String getErrorCode() {
        return errorCode;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Private, so newBuilder() followed by build() is the only way to create a response.
     */
    private HttpResponse(HttpResponseBuilder builder) {
        this.statusCode = builder.statusCode;
        this.data = builder.data;
        this.errorCode = builder.errorCode;
        this.errorMessage = builder.errorMessage;
    }

    private int statusCode;
    private byte[] data;
    private String errorCode;
    private String errorMessage;


    /**
     * Each setter returns the builder itself, so calls chain, as in
     * setErrorCode("3").setErrorMessage(...).build().
     */
    public static class HttpResponseBuilder{
        public HttpResponseBuilder setData(byte[] data) {
            this.data = data;
            return this;
        }

        public HttpResponseBuilder setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
            return this;
        }

        public HttpResponseBuilder setErrorCode(String errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        private int statusCode;
        private byte[] data;
        private String errorCode;
        private String errorMessage;

        /**
         * Each call creates a new response from the fields set so far; any field that was never
         * set stays null.
         */
        public HttpResponse build(){
            return new HttpResponse(this);
        }
    }
}
