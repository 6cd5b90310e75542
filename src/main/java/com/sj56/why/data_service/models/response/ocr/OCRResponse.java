/*
 * Wraps the outcome of an OCR call in the ActionResult envelope, with a DataBean holding a code,
 * two error message parts and a raw jsonString.
 */
package com.sj56.why.data_service.models.response.ocr;

import com.google.gson.annotations.SerializedName;
import com.sj56.why.data_service.models.response.ActionResult;

public class OCRResponse extends ActionResult {

    /**
     * data : {"code":"5","errorHeaderMsg":"","errorBodyMsg":"错误消息返回","jsonString":"json 数据"}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Mirrors the data object in the sample; all four values are Strings, so the code is compared
     * as text, not as a number.
     */
    public static class DataBean {
        /**
         * code : 5
         * errorHeaderMsg :
         * errorBodyMsg : 错误消息返回
         * jsonString : json 数据
         */

        @SerializedName("code")
        private String codeX;
        private String errorHeaderMsg;
        private String errorBodyMsg;
        private String jsonString;

        /**
         * Gson fills codeX from the JSON key code through the annotation above, so the Java name
         * can change freely, but the annotation value must keep matching the key.
         */
        public String getCodeX() {
            return codeX;
        }

        public String getErrorHeaderMsg() {
            return errorHeaderMsg;
        }

        public String getErrorBodyMsg() {
            return errorBodyMsg;
        }

        /**
         * The payload stays an unparsed String here; this class never decodes it.
         */
        public String getJsonString() {
            return jsonString;
        }

        public void setCodeX(String codeX) {
            this.codeX = codeX;
        }

        public void setErrorHeaderMsg(String errorHeaderMsg) {
            this.errorHeaderMsg = errorHeaderMsg;
        }

        public void setErrorBodyMsg(String errorBodyMsg) {
            this.errorBodyMsg = errorBodyMsg;
        }

        public void setJsonString(String jsonString) {
            this.jsonString = jsonString;
        }
    }
}
