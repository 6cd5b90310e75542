/*
 * Holds a response whose data part, a DataBean, carries one version record and a list of content
 * entries. The outer class adds only the data field to what ActionResult provides, and the nested
 * beans only store values. Each getter returns the stored reference and each setter replaces it
 * without copying, so a list passed in stays shared with the caller. Fields never set keep Java
 * defaults: null for objects, false for booleans and zero for ints.
 */
package com.sj56.why.data_service.models.response.update;

import com.sj56.why.data_service.models.response.ActionResult;

import java.util.List;

public class VersionInfoResponse extends ActionResult {

    /**
     * Null until setData runs, so calling getData().getVersion() on a response that was never
     * filled throws NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * title :
         * recent :
         * version :
         * packageRoute :
         * forceUpdate :
         * versionState :
         * why_android :
         * versionContentResponseList : [{"versionId":"","content":""}]
         */

        private String title;
        /**
         * recent is a primitive, so an unset flag reads as false and cannot be told apart from an
         * explicit false.
         */
        private boolean recent;
        private String version;
        private String packageRoute;
        /**
         * forceUpdate is likewise primitive and reads false when never set.
         */
        private boolean forceUpdate;
        /**
         * Primitive int, so an absent value reads as 0, the same as an explicit 0.
         */
        private int versionState;
        private String why_android;
        /**
         * May be null when never set, or empty, so callers need a null check before iterating it.
         */
        private List<VersionContentResponseListBean> versionContentResponseList;

        public String getPackageRoute() {
            return packageRoute;
        }

        public String getTitle() {
            return title;
        }

        public String getVersion() {
            return version;
        }

        public List<VersionContentResponseListBean> getVersionContentResponseList() {
            return versionContentResponseList;
        }

        public int getVersionState() {
            return versionState;
        }

        public String getWhy_android() {
            return why_android;
        }

        public boolean isForceUpdate() {
            return forceUpdate;
        }

        public boolean isRecent() {
            return recent;
        }

        public void setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public void setPackageRoute(String packageRoute) {
            this.packageRoute = packageRoute;
        }

        public void setRecent(boolean recent) {
            this.recent = recent;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setVersionContentResponseList(List<VersionContentResponseListBean> versionContentResponseList) {
            this.versionContentResponseList = versionContentResponseList;
        }

        public void setVersionState(int versionState) {
            this.versionState = versionState;
        }

        public void setWhy_android(String why_android) {
            this.why_android = why_android;
        }

        /**
         * One entry of versionContentResponseList, holding two plain strings with no checks on
         * either.
         */
        public static class VersionContentResponseListBean {
            /**
             * versionId :
             * content :
             */

            private String versionId;
            private String content;

            public String getContent() {
                return content;
            }

            public String getVersionId() {
                return versionId;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setVersionId(String versionId) {
                this.versionId = versionId;
            }
        }
    }
}
