/*
 * Models a dictionary reply: an int code, a message list of unspecified element type, and data as
 * a list of DataBean1 groups. Each group pairs an int key with a list of DataBean entries. All
 * members only store and return values.
 */
package com.sj56.why.data_service.models.response.apply_cooperate;

import java.util.List;

public class AppDictTypeLiceseBean {

    private int code;
    private List<DataBean1> data;
    private List<?> message;

    public int getCode() {
        return code;
    }

    public List<DataBean1> getData() {
        return data;
    }

    public List<?> getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean1> data) {
        this.data = data;
    }

    public void setMessage(List<?> message) {
        this.message = message;
    }

    /**
     * Static nested, so DataBean1 and its inner DataBean can be created without an enclosing
     * instance.
     */
    public static class DataBean1 {

        /**
         * A primitive int, so a group whose key was never set reads 0.
         */
        private int key;
        private List<DataBean> value;

        public int getKey() {
            return key;
        }

        public List<DataBean> getValue() {
            return value;
        }

        public void setKey(int key) {
            this.key = key;
        }

        public void setValue(List<DataBean> value) {
            this.value = value;
        }

        public static class DataBean {

            private int dictId;
            private int did;
            private String dname;
            /**
             * Only stored: nothing here orders the value list by sort, so entries come back in the
             * order they were set.
             */
            private int sort;

            public int getDictId() {
                return dictId;
            }

            public int getDid() {
                return did;
            }

            public String getDname() {
                return dname;
            }

            public int getSort() {
                return sort;
            }

            public void setDictId(int dictId) {
                this.dictId = dictId;
            }

            public void setDid(int did) {
                this.did = did;
            }

            public void setDname(String dname) {
                this.dname = dname;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }
        }
    }
}
