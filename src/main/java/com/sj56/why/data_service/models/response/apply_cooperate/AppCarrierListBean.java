/*
 * Response that extends ActionResult with a list of carriers, each entry holding an id, a name and
 * a phone number as strings. The list and its entries are filled through setters and read back
 * unchanged.
 */
package com.sj56.why.data_service.models.response.apply_cooperate;

import com.sj56.why.data_service.models.response.ActionResult;
import java.util.List;

public class AppCarrierListBean extends ActionResult {
    /**
     * Returned by reference and null until set; an empty list and a missing list are different
     * states here.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String phone;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

    }
}
