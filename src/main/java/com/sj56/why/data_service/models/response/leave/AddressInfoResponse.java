/*
 * Models a response that carries a list of address entries, each a DataBean holding an ordering
 * value, type codes, a nullable status, coordinates as text, site and receiver details, and photo
 * and time lists. The outer class adds only the data list to what ActionResult provides. Every
 * member is a plain field with a getter and setter, so no value is checked, converted or copied on
 * the way in or out.
 */
package com.sj56.why.data_service.models.response.leave;

import com.sj56.why.data_service.models.response.ActionResult;
import com.sj56.why.data_service.models.response.task.addressReceiptTimeBean;
import java.io.Serializable;
import java.util.List;

public class AddressInfoResponse extends ActionResult {
    /**
     * Null until set or filled, and a null list is a different state from an empty one, so callers
     * must handle both.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Implements Serializable so an entry can be passed whole through Java serialization, for
     * example in a Bundle. That only succeeds if the lists it holds, including their
     * addressReceiptTimeBean elements, are serializable too.
     */
    public static class DataBean implements Serializable {
        private String addressId;
        private String tsId;
        /**
         * sort, type and loadType are primitive ints, so a value that was never supplied reads as
         * 0 and cannot be told apart from a real 0.
         */
        private int sort;
        private int type;
        private int loadType;
        /**
         * Boxed, unlike the other codes, so status can be null when no value was supplied.
         * Unboxing it into an int without a null check throws NullPointerException.
         */
        private Integer status;
        private String statusName;
        /**
         * Coordinates are kept as strings, so callers must parse them and handle blank or
         * malformed text themselves. latitude and longitude form one pair, and the Bd09 fields
         * form a second, independent pair.
         */
        private String latitude;
        private String longitude;
        private String latitudeBd09;
        private String longitudeBd09;
        private String siteName;
        private String siteAddress;
        private String receiverName;
        private String receiverMobile;
        private String externalNumber;
        /**
         * Primitive boolean, so it reads false when never set.
         */
        private boolean receivingInformation;
        /**
         * The getters below return these list references directly and the setters store the given
         * list, so edits made through either side change this bean's contents.
         */
        private List<String> deliveryPhoto;
        private List<String> receiptPhotos;
        private List<addressReceiptTimeBean> addressReceiptTime;

        public String getAddressId() {
            return addressId;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public String getTsId() {
            return tsId;
        }

        public void setTsId(String tsId) {
            this.tsId = tsId;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getLoadType() {
            return loadType;
        }

        public void setLoadType(int loadType) {
            this.loadType = loadType;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitudeBd09() {
            return latitudeBd09;
        }

        public void setLatitudeBd09(String latitudeBd09) {
            this.latitudeBd09 = latitudeBd09;
        }

        public String getLongitudeBd09() {
            return longitudeBd09;
        }

        public void setLongitudeBd09(String longitudeBd09) {
            this.longitudeBd09 = longitudeBd09;
        }

        public String getSiteName() {
            return siteName;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        public String getSiteAddress() {
            return siteAddress;
        }

        public void setSiteAddress(String siteAddress) {
            this.siteAddress = siteAddress;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getReceiverMobile() {
            return receiverMobile;
        }

        public void setReceiverMobile(String receiverMobile) {
            this.receiverMobile = receiverMobile;
        }

        public String getExternalNumber() {
            return externalNumber;
        }

        public void setExternalNumber(String externalNumber) {
            this.externalNumber = externalNumber;
        }

        public boolean isReceivingInformation() {
            return receivingInformation;
        }

        public void setReceivingInformation(boolean receivingInformation) {
            this.receivingInformation = receivingInformation;
        }

        public List<String> getDeliveryPhoto() {
            return deliveryPhoto;
        }

        public void setDeliveryPhoto(List<String> deliveryPhoto) {
            this.deliveryPhoto = deliveryPhoto;
        }

        public List<String> getReceiptPhotos() {
            return receiptPhotos;
        }

        public void setReceiptPhotos(List<String> receiptPhotos) {
            this.receiptPhotos = receiptPhotos;
        }

        public List<addressReceiptTimeBean> getAddressReceiptTime() {
            return addressReceiptTime;
        }

        public void setAddressReceiptTime(List<addressReceiptTimeBean> addressReceiptTime) {
            this.addressReceiptTime = addressReceiptTime;
        }

    }
}
