/*
 * Paged list of card records wrapped in an ActionResult. The payload is a DataBeanX page holding
 * counters and a list of DataBean items, so the items are reached through getData().getData(),
 * with a null check at each level. Only the item class declares Serializable, so single items can
 * go through Java serialization on their own, apart from the page.
 */
package com.sj56.why.data_service.models.response.card;

import com.sj56.why.data_service.models.response.ActionResult;
import java.io.Serializable;
import java.util.List;

public class CardListResponse extends ActionResult {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Page wrapper; its four counters are stored as given, and nothing here checks that totalPage,
     * pageSize and totalNum agree or that currentPage lies within range.
     */
    public static class DataBeanX {
        private int totalNum;
        private int currentPage;
        private int totalPage;
        private int pageSize;
        /**
         * Shares its name with the outer data field but sits one level down: this one is the item
         * list, and it is null until set.
         */
        private List<DataBean> data;

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Every field is a String or a primitive, which Java serialization handles without extra
         * code. With no serialVersionUID declared, the runtime derives the version id from the
         * class shape, so adding or removing a field changes it.
         */
        public static class DataBean implements Serializable {
            /**
             * Same field that CardIDRequest carries, so an item's eoId can be copied into that
             * request.
             */
            private String eoId;
            private String applyTime;
            private double price;
            private String reason;
            /**
             * status and type default to 0 when missing from the data; statusName carries the text
             * alongside status and is not derived from it.
             */
            private int status;
            private String statusName;
            private int type;
            private String updateTime;
            private String vehicleNumber;

            public String getEoId() {
                return eoId;
            }

            public void setEoId(String eoId) {
                this.eoId = eoId;
            }

            public String getApplyTime() {
                return applyTime;
            }

            public void setApplyTime(String applyTime) {
                this.applyTime = applyTime;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStatusName() {
                return statusName;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getVehicleNumber() {
                return vehicleNumber;
            }

            public void setVehicleNumber(String vehicleNumber) {
                this.vehicleNumber = vehicleNumber;
            }

        }
    }
}
