/*
 * Holds one record as a single DataBean of plain fields with getters and setters: an id, subject
 * and content text, a creation time as text, an opinion, a numeric status and a list of attachment
 * URLs.
 */
package com.sj56.why.data_service.models.response.leave;

import com.sj56.why.data_service.models.response.ActionResult;
import java.util.List;

/** 投诉详情 */
public class LeaveDetailResponse1 extends ActionResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String complainSubject;
        private String complainContent;
        /**
         * createTime is text, and nothing here parses or validates it.
         */
        private String createTime;
        private String opinion;
        /**
         * Primitive int, so an absent status reads as 0.
         */
        private int status;
        /**
         * Null until set, which is a separate case from an empty list. The getter returns the
         * stored list itself, so editing it changes this bean.
         */
        private List<String> attachUrl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getComplainSubject() {
            return complainSubject;
        }

        public void setComplainSubject(String complainSubject) {
            this.complainSubject = complainSubject;
        }

        public String getComplainContent() {
            return complainContent;
        }

        public void setComplainContent(String complainContent) {
            this.complainContent = complainContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getOpinion() {
            return opinion;
        }

        public void setOpinion(String opinion) {
            this.opinion = opinion;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<String> getAttachUrl() {
            return attachUrl;
        }

        public void setAttachUrl(List<String> attachUrl) {
            this.attachUrl = attachUrl;
        }

    }
}
