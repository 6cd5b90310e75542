/*
 * Models a response whose data is a list of groups, each holding a list of ListBean id and name
 * pairs. Reaching one entry means walking data first, then each group's list.
 */
package com.sj56.why.data_service.models.response.leave;

import com.sj56.why.data_service.models.response.ActionResult;
import java.util.List;

public class AppDictTypeBean extends ActionResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * did is a primitive int, so an entry read without it has id 0.
             */
            private int did;
            private String dname;

            public int getDid() {
                return did;
            }

            public void setDid(int did) {
                this.did = did;
            }

            public String getDname() {
                return dname;
            }

            public void setDname(String dname) {
                this.dname = dname;
            }

        }
    }
}
