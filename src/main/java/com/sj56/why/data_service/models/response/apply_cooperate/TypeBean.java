/*
 * Holds an int code, a list of DataDTO groups and an untyped message list. Each DataDTO pairs an
 * int key with a list of ValueDTO entries. Each entry carries an Object classification, three int
 * fields and a String dname. All access goes through plain getters and setters with no ordering or
 * lookup logic.
 */
package com.sj56.why.data_service.models.response.apply_cooperate;

import java.util.List;

public class TypeBean {

    private int code;
    private List<DataDTO> data;
    private List<?> message;

    public int getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public List<?> getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setMessage(List<?> message) {
        this.message = message;
    }

    public static class DataDTO {

        /**
         * A plain int; nothing makes keys across the outer data list distinct, so duplicates are
         * stored side by side.
         */
        private int key;
        private List<ValueDTO> value;

        public int getKey() {
            return key;
        }

        public List<ValueDTO> getValue() {
            return value;
        }

        public void setKey(int key) {
            this.key = key;
        }

        public void setValue(List<ValueDTO> value) {
            this.value = value;
        }

        public static class ValueDTO {

            /**
             * Typed Object, so readers must check its runtime type before casting.
             */
            private Object classification;
            private int dictId;
            private int did;
            private String dname;
            /**
             * Stored as given; neither this class nor its containers reorder the value list by it.
             */
            private int sort;

            public Object getClassification() {
                return classification;
            }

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

            public void setClassification(Object classification) {
                this.classification = classification;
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
