/*
 * Response wrapper for a paged message list: an int code, a DataBeanX page object and a msg list
 * whose element type is left open. DataBeanX holds the page counters together with a list of
 * DataBean rows, and each row carries message fields such as title, content, type, read flag and
 * role. The class has no logic; counters and rows are stored exactly as set, and nothing checks
 * them against one another. Unlike the Parcelable message beans in this package, none of these
 * classes can be parceled.
 */
package com.sj56.why.data_service.models.response.message;

import java.util.List;

public class MessageDetailNewBean {

    private int code;
    private DataBeanX data;
    /**
     * The wildcard type means elements can be read only as Object, and the setter accepts a list
     * of any element type.
     */
    private List<?> msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public List<?> getMsg() {
        return msg;
    }

    public void setMsg(List<?> msg) {
        this.msg = msg;
    }

    public static class DataBeanX {

        /**
         * The four counters are independent ints defaulting to 0. totalPage is never computed from
         * totalNum and pageSize, and none of them is checked against the size of data.
         */
        private int currentPage;
        private int pageSize;
        private int totalNum;
        private int totalPage;
        /**
         * The page rows, stored and returned as the same list reference and null until set.
         */
        private List<DataBean> data;

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Each row repeats a subset of MessageDetailBean's field names, but it is a separate
         * class, and no conversion between the two is defined here.
         */
        public static class DataBean {

            private String createTime;
            private String data;
            private String piContent;
            private String piDes;
            private String piId;
            private String piTitle;
            private int piType;
            /**
             * read and role are primitive ints, so a row whose values were never set reports 0
             * rather than null.
             */
            private int read;
            private int role;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getData() {
                return data;
            }

            public void setData(String data) {
                this.data = data;
            }

            public String getPiContent() {
                return piContent;
            }

            public void setPiContent(String piContent) {
                this.piContent = piContent;
            }

            public String getPiDes() {
                return piDes;
            }

            public void setPiDes(String piDes) {
                this.piDes = piDes;
            }

            public String getPiId() {
                return piId;
            }

            public void setPiId(String piId) {
                this.piId = piId;
            }

            public String getPiTitle() {
                return piTitle;
            }

            public void setPiTitle(String piTitle) {
                this.piTitle = piTitle;
            }

            public int getPiType() {
                return piType;
            }

            public void setPiType(int piType) {
                this.piType = piType;
            }

            public int getRead() {
                return read;
            }

            public void setRead(int read) {
                this.read = read;
            }

            public int getRole() {
                return role;
            }

            public void setRole(int role) {
                this.role = role;
            }
        }
    }
}
