/*
 * Holds one response made of an Integer code, a list of message strings and a single DataBean,
 * which carries scalar details as strings and boxed Integers plus seventeen lists, sixteen of them
 * typed by nested bean classes. Every member is a private field with a plain getter and setter,
 * and no method validates, converts, copies or derives anything, so values come back exactly as
 * they were stored, null included. Callers reach data top down: getData(), then a scalar or a
 * list, then the fields of each list element. Each nested class is static, so it can be created
 * and filled on its own.
 */
package com.sj56.why.data_service.models.response.leave;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one, and every field
 * stays null until its setter runs.
 */
public class AppCorridorResponse implements Serializable {

    /**
     * Boxed Integer rather than int, so an unset code reads back as null; unboxing it, as in int c
     * = getCode(), then throws NullPointerException.
     */
    private Integer code;
    /**
     * Single nested payload; while it is null, a chained call such as getData().getId() throws
     * NullPointerException, so a caller should check it before descending.
     */
    private DataBean data;
    /**
     * Messages are held as a list rather than one string, and the getter returns this same list
     * object, so a caller that adds to it changes what every later caller sees.
     */
    private List<String> message;

    /**
     * Returns the boxed value as stored; comparing two results with == tests identity, so use
     * equals, since 1000 == 1000 on two separately boxed Integers can be false.
     */
    public Integer getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public List<String> getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * Keeps the reference passed in, so a DataBean changed after this call shows those changes
     * through getData(); passing null clears the payload.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Stores the caller's list itself, not a copy; a list later cleared by the caller reads back
     * empty here too.
     */
    public void setMessage(List<String> message) {
        this.message = message;
    }

    /**
     * Static nested, so new AppCorridorResponse.DataBean() works without an outer instance. Scalar
     * fields come first and lists after; no field is computed from another, and no setter touches
     * any field but its own.
     */
    public static class DataBean {

        /**
         * Free text held as given; nothing here trims or checks it, and it stays null until set.
         */
        private String accessConditions;
        /**
         * addressId is a String here and also appears in AddressReceiptTimeBean and
         * ProjectListBean entries; nothing checks that those entries share this value.
         */
        private String addressId;
        private String addressName;
        /**
         * Phone numbers are kept as text, so leading zeros and separators survive as they arrived,
         * which they would not in a numeric type.
         */
        private String addressPhone;
        /**
         * city holds an Integer and cityName a String; they are stored apart and nothing keeps
         * them in step, so setCity(5) leaves cityName unchanged.
         */
        private Integer city;
        private String cityName;
        /**
         * corridorId and id are two separate Integers; neither is filled from the other.
         */
        private Integer corridorId;
        /**
         * Timestamps are plain strings, with no parsing or format check; their layout is whatever
         * the sender used.
         */
        private String createTime;
        private String externalNumber;
        /**
         * Unlike the other time fields, handoverTime is a boxed Integer, so it can be null and
         * fails on unboxing when unset.
         */
        private Integer handoverTime;
        private Integer id;
        /**
         * isHandle and isHandleName form a code and label pair held independently; changing one
         * does not update the other.
         */
        private Integer isHandle;
        private String isHandleName;
        /**
         * Coordinates are strings; turning them into numbers needs Double.parseDouble, which
         * throws NumberFormatException on non-numeric text and NullPointerException on null.
         */
        private String latitude;
        /**
         * The three limit fields are strings, so no unit or numeric range is enforced here; a
         * value such as "3.5" must be parsed before any comparison.
         */
        private String limitCard;
        private String limitHigh;
        private String limitWidth;
        private String longitude;
        /**
         * maxVersion is stored, not computed from versionLogs; a versionLogs list holding versions
         * 1, 2 and 3 still leaves maxVersion at whatever value was last set, possibly null.
         */
        private Integer maxVersion;
        private String passCheck;
        /**
         * passTimeEnd, passTimeStart and passTimeStr are three separate strings; passTimeStr is
         * not assembled from the other two.
         */
        private String passTimeEnd;
        private String passTimeStart;
        private String passTimeStr;
        /**
         * The scalar projectId and projectName stand apart from projectList, whose entries carry
         * their own projectId; nothing requires either one to match.
         */
        private String projectId;
        private String projectName;
        /**
         * Another Integer code and String name pair, stored independently like city and cityName.
         */
        private Integer province;
        private String provinceName;
        /**
         * Start and end are strings, so comparing them with compareTo is lexical: "9:00" sorts
         * after "10:00" because '9' is greater than '1'.
         */
        private String receiptTimeEnd;
        private String receiptTimeStart;
        /**
         * Separate from the start and end fields above and from the per-entry windows in
         * addressReceiptTime; it is not derived from any of them.
         */
        private String receiptTimeStr;
        private String receiverMobile;
        private String receiverName;
        /**
         * Integer code and name pair; a null code with a non-null name is possible, because each
         * setter writes only its own field.
         */
        private Integer restrictedArea;
        private String restrictedAreaName;
        /**
         * The site fields are plain strings and one Integer type; none is checked against another.
         */
        private String siteAddress;
        private String siteCoding;
        private String siteName;
        private Integer siteType;
        private String siteTypeName;
        private String sparePhone;
        /**
         * status may be null when unset; switch (getStatus()) would throw NullPointerException on
         * unboxing in that case.
         */
        private Integer status;
        private String statusName;
        private String storeAddress;
        private String storeLatitude;
        /**
         * Store coordinates are held apart from latitude and longitude above, so the two pairs can
         * differ and neither is copied into the other.
         */
        private String storeLongitude;
        private String storeRemark;
        private String updateTime;
        private String updateUser;
        /**
         * vehicleModel is an Integer code while vehicleNumber and vehicleNumberType are strings;
         * each is stored as given.
         */
        private Integer vehicleModel;
        private String vehicleModelName;
        private String vehicleNumber;
        private String vehicleNumberType;
        /**
         * Integer code with its String name, stored independently like the other code and name
         * pairs.
         */
        private Integer virtualed;
        private String virtualedName;
        /**
         * From here on the fields are lists, each null until set rather than empty, so a for-each
         * over a getter on a fresh bean throws NullPointerException.
         */
        private List<AddressReceiptTimeBean> addressReceiptTime;
        /**
         * The only list of plain strings; its entries are not parsed or ordered here.
         */
        private List<String> deliveryTimeSlot;
        private List<GuideBookListBean> guideBookList;
        /**
         * Named without a List suffix, but it is a list of three-string image entries like the
         * others that follow.
         */
        private List<NormalTemperatureBean> normalTemperature;
        /**
         * opLogs and versionLogs are separate lists of different element types, and nothing links
         * an OpLogsBean to a VersionLogsBean.
         */
        private List<OpLogsBean> opLogs;
        private List<ParkListBean> parkList;
        private List<ProjectListBean> projectList;
        private List<RefrigeratorColdStorageListBean> refrigeratorColdStorageList;
        private List<RefrigeratorFreezeListBean> refrigeratorFreezeList;
        private List<RefrigeratorListBean> refrigeratorList;
        private List<ReturnFrameListBean> returnFrameList;
        private List<ReturnGoodListBean> returnGoodList;
        private List<SpecialRequirementListBean> specialRequirementList;
        private List<StoreElectricLightListBean> storeElectricLightList;
        private List<StoreImgListBean> storeImgList;
        private List<StoreKeyListBean> storeKeyList;
        private List<VersionLogsBean> versionLogs;

        public String getAccessConditions() {
            return accessConditions;
        }

        public String getAddressId() {
            return addressId;
        }

        public String getAddressName() {
            return addressName;
        }

        public String getAddressPhone() {
            return addressPhone;
        }

        public Integer getCity() {
            return city;
        }

        public String getCityName() {
            return cityName;
        }

        public Integer getCorridorId() {
            return corridorId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getExternalNumber() {
            return externalNumber;
        }

        /**
         * Returns null when unset; assigning the result to an int unboxes it and throws
         * NullPointerException.
         */
        public Integer getHandoverTime() {
            return handoverTime;
        }

        public Integer getId() {
            return id;
        }

        public Integer getIsHandle() {
            return isHandle;
        }

        public String getIsHandleName() {
            return isHandleName;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLimitCard() {
            return limitCard;
        }

        public String getLimitHigh() {
            return limitHigh;
        }

        public String getLimitWidth() {
            return limitWidth;
        }

        public String getLongitude() {
            return longitude;
        }

        public Integer getMaxVersion() {
            return maxVersion;
        }

        public String getPassCheck() {
            return passCheck;
        }

        public String getPassTimeEnd() {
            return passTimeEnd;
        }

        public String getPassTimeStart() {
            return passTimeStart;
        }

        public String getPassTimeStr() {
            return passTimeStr;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public Integer getProvince() {
            return province;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getReceiptTimeEnd() {
            return receiptTimeEnd;
        }

        public String getReceiptTimeStart() {
            return receiptTimeStart;
        }

        public String getReceiptTimeStr() {
            return receiptTimeStr;
        }

        public String getReceiverMobile() {
            return receiverMobile;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public Integer getRestrictedArea() {
            return restrictedArea;
        }

        public String getRestrictedAreaName() {
            return restrictedAreaName;
        }

        public String getSiteAddress() {
            return siteAddress;
        }

        public String getSiteCoding() {
            return siteCoding;
        }

        public String getSiteName() {
            return siteName;
        }

        public Integer getSiteType() {
            return siteType;
        }

        public String getSiteTypeName() {
            return siteTypeName;
        }

        public String getSparePhone() {
            return sparePhone;
        }

        /**
         * Returns the boxed code as stored, with no lookup of statusName.
         */
        public Integer getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public String getStoreLatitude() {
            return storeLatitude;
        }

        public String getStoreLongitude() {
            return storeLongitude;
        }

        public String getStoreRemark() {
            return storeRemark;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public Integer getVehicleModel() {
            return vehicleModel;
        }

        public String getVehicleModelName() {
            return vehicleModelName;
        }

        public String getVehicleNumber() {
            return vehicleNumber;
        }

        public String getVehicleNumberType() {
            return vehicleNumberType;
        }

        public Integer getVirtualed() {
            return virtualed;
        }

        public String getVirtualedName() {
            return virtualedName;
        }

        /**
         * Returns the stored list itself; with two entries present, getAddressReceiptTime().add(x)
         * leaves three in this bean. If the stored list came from List.of, that add throws
         * UnsupportedOperationException instead.
         */
        public List<AddressReceiptTimeBean> getAddressReceiptTime() {
            return addressReceiptTime;
        }

        public List<String> getDeliveryTimeSlot() {
            return deliveryTimeSlot;
        }

        public List<GuideBookListBean> getGuideBookList() {
            return guideBookList;
        }

        public List<NormalTemperatureBean> getNormalTemperature() {
            return normalTemperature;
        }

        public List<OpLogsBean> getOpLogs() {
            return opLogs;
        }

        public List<ParkListBean> getParkList() {
            return parkList;
        }

        public List<ProjectListBean> getProjectList() {
            return projectList;
        }

        public List<RefrigeratorColdStorageListBean> getRefrigeratorColdStorageList() {
            return refrigeratorColdStorageList;
        }

        public List<RefrigeratorFreezeListBean> getRefrigeratorFreezeList() {
            return refrigeratorFreezeList;
        }

        public List<RefrigeratorListBean> getRefrigeratorList() {
            return refrigeratorList;
        }

        public List<ReturnFrameListBean> getReturnFrameList() {
            return returnFrameList;
        }

        public List<ReturnGoodListBean> getReturnGoodList() {
            return returnGoodList;
        }

        public List<SpecialRequirementListBean> getSpecialRequirementList() {
            return specialRequirementList;
        }

        public List<StoreElectricLightListBean> getStoreElectricLightList() {
            return storeElectricLightList;
        }

        /**
         * The same list object comes back on every call, so iterating it while another caller
         * modifies it can throw ConcurrentModificationException for ArrayList.
         */
        public List<StoreImgListBean> getStoreImgList() {
            return storeImgList;
        }

        public List<StoreKeyListBean> getStoreKeyList() {
            return storeKeyList;
        }

        /**
         * Entries come back in the order they were stored; nothing here sorts by version.
         */
        public List<VersionLogsBean> getVersionLogs() {
            return versionLogs;
        }

        public void setAccessConditions(String accessConditions) {
            this.accessConditions = accessConditions;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public void setAddressName(String addressName) {
            this.addressName = addressName;
        }

        public void setAddressPhone(String addressPhone) {
            this.addressPhone = addressPhone;
        }

        public void setCity(Integer city) {
            this.city = city;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCorridorId(Integer corridorId) {
            this.corridorId = corridorId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setExternalNumber(String externalNumber) {
            this.externalNumber = externalNumber;
        }

        public void setHandoverTime(Integer handoverTime) {
            this.handoverTime = handoverTime;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIsHandle(Integer isHandle) {
            this.isHandle = isHandle;
        }

        public void setIsHandleName(String isHandleName) {
            this.isHandleName = isHandleName;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLimitCard(String limitCard) {
            this.limitCard = limitCard;
        }

        public void setLimitHigh(String limitHigh) {
            this.limitHigh = limitHigh;
        }

        public void setLimitWidth(String limitWidth) {
            this.limitWidth = limitWidth;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        /**
         * Accepts any Integer, null included, with no check against versionLogs.
         */
        public void setMaxVersion(Integer maxVersion) {
            this.maxVersion = maxVersion;
        }

        public void setPassCheck(String passCheck) {
            this.passCheck = passCheck;
        }

        public void setPassTimeEnd(String passTimeEnd) {
            this.passTimeEnd = passTimeEnd;
        }

        public void setPassTimeStart(String passTimeStart) {
            this.passTimeStart = passTimeStart;
        }

        public void setPassTimeStr(String passTimeStr) {
            this.passTimeStr = passTimeStr;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setProvince(Integer province) {
            this.province = province;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setReceiptTimeEnd(String receiptTimeEnd) {
            this.receiptTimeEnd = receiptTimeEnd;
        }

        public void setReceiptTimeStart(String receiptTimeStart) {
            this.receiptTimeStart = receiptTimeStart;
        }

        public void setReceiptTimeStr(String receiptTimeStr) {
            this.receiptTimeStr = receiptTimeStr;
        }

        public void setReceiverMobile(String receiverMobile) {
            this.receiverMobile = receiverMobile;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public void setRestrictedArea(Integer restrictedArea) {
            this.restrictedArea = restrictedArea;
        }

        public void setRestrictedAreaName(String restrictedAreaName) {
            this.restrictedAreaName = restrictedAreaName;
        }

        public void setSiteAddress(String siteAddress) {
            this.siteAddress = siteAddress;
        }

        public void setSiteCoding(String siteCoding) {
            this.siteCoding = siteCoding;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        public void setSiteType(Integer siteType) {
            this.siteType = siteType;
        }

        public void setSiteTypeName(String siteTypeName) {
            this.siteTypeName = siteTypeName;
        }

        public void setSparePhone(String sparePhone) {
            this.sparePhone = sparePhone;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setStoreAddress(String storeAddress) {
            this.storeAddress = storeAddress;
        }

        public void setStoreLatitude(String storeLatitude) {
            this.storeLatitude = storeLatitude;
        }

        public void setStoreLongitude(String storeLongitude) {
            this.storeLongitude = storeLongitude;
        }

        public void setStoreRemark(String storeRemark) {
            this.storeRemark = storeRemark;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public void setVehicleModel(Integer vehicleModel) {
            this.vehicleModel = vehicleModel;
        }

        public void setVehicleModelName(String vehicleModelName) {
            this.vehicleModelName = vehicleModelName;
        }

        public void setVehicleNumber(String vehicleNumber) {
            this.vehicleNumber = vehicleNumber;
        }

        public void setVehicleNumberType(String vehicleNumberType) {
            this.vehicleNumberType = vehicleNumberType;
        }

        public void setVirtualed(Integer virtualed) {
            this.virtualed = virtualed;
        }

        public void setVirtualedName(String virtualedName) {
            this.virtualedName = virtualedName;
        }

        /**
         * Keeps the caller's list reference, not a copy, so later edits to that list show through
         * the getter; passing null clears it.
         */
        public void setAddressReceiptTime(List<AddressReceiptTimeBean> addressReceiptTime) {
            this.addressReceiptTime = addressReceiptTime;
        }

        public void setDeliveryTimeSlot(List<String> deliveryTimeSlot) {
            this.deliveryTimeSlot = deliveryTimeSlot;
        }

        public void setGuideBookList(List<GuideBookListBean> guideBookList) {
            this.guideBookList = guideBookList;
        }

        public void setNormalTemperature(List<NormalTemperatureBean> normalTemperature) {
            this.normalTemperature = normalTemperature;
        }

        public void setOpLogs(List<OpLogsBean> opLogs) {
            this.opLogs = opLogs;
        }

        public void setParkList(List<ParkListBean> parkList) {
            this.parkList = parkList;
        }

        public void setProjectList(List<ProjectListBean> projectList) {
            this.projectList = projectList;
        }

        public void setRefrigeratorColdStorageList(List<RefrigeratorColdStorageListBean> refrigeratorColdStorageList) {
            this.refrigeratorColdStorageList = refrigeratorColdStorageList;
        }

        public void setRefrigeratorFreezeList(List<RefrigeratorFreezeListBean> refrigeratorFreezeList) {
            this.refrigeratorFreezeList = refrigeratorFreezeList;
        }

        public void setRefrigeratorList(List<RefrigeratorListBean> refrigeratorList) {
            this.refrigeratorList = refrigeratorList;
        }

        public void setReturnFrameList(List<ReturnFrameListBean> returnFrameList) {
            this.returnFrameList = returnFrameList;
        }

        public void setReturnGoodList(List<ReturnGoodListBean> returnGoodList) {
            this.returnGoodList = returnGoodList;
        }

        public void setSpecialRequirementList(List<SpecialRequirementListBean> specialRequirementList) {
            this.specialRequirementList = specialRequirementList;
        }

        public void setStoreElectricLightList(List<StoreElectricLightListBean> storeElectricLightList) {
            this.storeElectricLightList = storeElectricLightList;
        }

        /**
         * Stores the reference as given; elements are neither checked nor deduplicated, so the
         * same entry may appear twice.
         */
        public void setStoreImgList(List<StoreImgListBean> storeImgList) {
            this.storeImgList = storeImgList;
        }

        public void setStoreKeyList(List<StoreKeyListBean> storeKeyList) {
            this.storeKeyList = storeKeyList;
        }

        public void setVersionLogs(List<VersionLogsBean> versionLogs) {
            this.versionLogs = versionLogs;
        }

        /**
         * One receipt window per entry. sort is only stored, so the list keeps the order it was
         * given, and a caller wanting order by sort must sort it, for example with
         * Comparator.comparing(AddressReceiptTimeBean::getSort), which throws NullPointerException
         * when any sort is null.
         */
        public static class AddressReceiptTimeBean {

            /**
             * Per-entry addressId, a String like DataBean's own addressId; the two are not
             * compared anywhere here.
             */
            private String addressId;
            private String receiptTimeEnd;
            private String receiptTimeStart;
            /**
             * Boxed, so it can be null; two entries may share the same sort value, since nothing
             * enforces uniqueness.
             */
            private Integer sort;

            public String getAddressId() {
                return addressId;
            }

            public String getReceiptTimeEnd() {
                return receiptTimeEnd;
            }

            public String getReceiptTimeStart() {
                return receiptTimeStart;
            }

            public Integer getSort() {
                return sort;
            }

            public void setAddressId(String addressId) {
                this.addressId = addressId;
            }

            public void setReceiptTimeEnd(String receiptTimeEnd) {
                this.receiptTimeEnd = receiptTimeEnd;
            }

            public void setReceiptTimeStart(String receiptTimeStart) {
                this.receiptTimeStart = receiptTimeStart;
            }

            public void setSort(Integer sort) {
                this.sort = sort;
            }
        }

        /**
         * Image entry of three strings; fullImgUrl and imgUrl are held separately, and neither is
         * derived from the other.
         */
        public static class GuideBookListBean {

            /**
             * Stored as given, so a caller must not assume that fullImgUrl extends imgUrl or that
             * either is non-null.
             */
            private String fullImgUrl;
            private String imgRemark;
            private String imgUrl;

            public String getFullImgUrl() {
                return fullImgUrl;
            }

            public String getImgRemark() {
                return imgRemark;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setFullImgUrl(String fullImgUrl) {
                this.fullImgUrl = fullImgUrl;
            }

            public void setImgRemark(String imgRemark) {
                this.imgRemark = imgRemark;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }

        /**
         * Same three fields as GuideBookListBean but a distinct type, so a List<GuideBookListBean>
         * cannot be passed to setNormalTemperature; converting between them means copying field by
         * field.
         */
        public static class NormalTemperatureBean {

            private String fullImgUrl;
            private String imgRemark;
            private String imgUrl;

            public String getFullImgUrl() {
                return fullImgUrl;
            }

            public String getImgRemark() {
                return imgRemark;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setFullImgUrl(String fullImgUrl) {
                this.fullImgUrl = fullImgUrl;
            }

            public void setImgRemark(String imgRemark) {
                this.imgRemark = imgRemark;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }

        /**
         * All thirteen fields are Strings, including reviewTime and version, so any numeric or
         * time comparison needs parsing first.
         */
        public static class OpLogsBean {

            private String environment;
            private String operationId;
            private String operationStep;
            private String operationType;
            private String reviewAdminName;
            private String reviewReason;
            private String reviewStatusName;
            private String reviewTime;
            private String system;
            private String tableName;
            private String type;
            private String userId;
            /**
             * version is a String here but an Integer in VersionLogsBean, so matching the two
             * needs Integer.parseInt or toString, and parseInt throws NumberFormatException on
             * text such as "v2".
             */
            private String version;

            public String getEnvironment() {
                return environment;
            }

            public String getOperationId() {
                return operationId;
            }

            public String getOperationStep() {
                return operationStep;
            }

            public String getOperationType() {
                return operationType;
            }

            public String getReviewAdminName() {
                return reviewAdminName;
            }

            public String getReviewReason() {
                return reviewReason;
            }

            public String getReviewStatusName() {
                return reviewStatusName;
            }

            public String getReviewTime() {
                return reviewTime;
            }

            public String getSystem() {
                return system;
            }

            public String getTableName() {
                return tableName;
            }

            public String getType() {
                return type;
            }

            public String getUserId() {
                return userId;
            }

            public String getVersion() {
                return version;
            }

            public void setEnvironment(String environment) {
                this.environment = environment;
            }

            public void setOperationId(String operationId) {
                this.operationId = operationId;
            }

            public void setOperationStep(String operationStep) {
                this.operationStep = operationStep;
            }

            public void setOperationType(String operationType) {
                this.operationType = operationType;
            }

            public void setReviewAdminName(String reviewAdminName) {
                this.reviewAdminName = reviewAdminName;
            }

            public void setReviewReason(String reviewReason) {
                this.reviewReason = reviewReason;
            }

            public void setReviewStatusName(String reviewStatusName) {
                this.reviewStatusName = reviewStatusName;
            }

            public void setReviewTime(String reviewTime) {
                this.reviewTime = reviewTime;
            }

            public void setSystem(String system) {
                this.system = system;
            }

            public void setTableName(String tableName) {
                this.tableName = tableName;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setVersion(String version) {
                this.version = version;
            }
        }

        /**
         * Another three-string image entry, its own type, filled only through its setters.
         */
        public static class ParkListBean {

            private String fullImgUrl;
            private String imgRemark;
            private String imgUrl;

            public String getFullImgUrl() {
                return fullImgUrl;
            }

            public String getImgRemark() {
                return imgRemark;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setFullImgUrl(String fullImgUrl) {
                this.fullImgUrl = fullImgUrl;
            }

            public void setImgRemark(String imgRemark) {
                this.imgRemark = imgRemark;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }

        /**
         * projectId and projectNumber are separate strings; an entry may carry one without the
         * other.
         */
        public static class ProjectListBean {

            /**
             * Per-entry addressId, independent of DataBean's addressId.
             */
            private String addressId;
            private String projectId;
            private String projectName;
            private String projectNumber;

            public String getAddressId() {
                return addressId;
            }

            public String getProjectId() {
                return projectId;
            }

            public String getProjectName() {
                return projectName;
            }

            public String getProjectNumber() {
                return projectNumber;
            }

            public void setAddressId(String addressId) {
                this.addressId = addressId;
            }

            public void setProjectId(String projectId) {
                this.projectId = projectId;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public void setProjectNumber(String projectNumber) {
                this.projectNumber = projectNumber;
            }
        }

        /**
         * Image entry type kept apart from RefrigeratorFreezeListBean and RefrigeratorListBean
         * despite the identical fields, so each list keeps its own element type.
         */
        public static class RefrigeratorColdStorageListBean {

            private String fullImgUrl;
            private String imgRemark;
            private String imgUrl;

            public String getFullImgUrl() {
                return fullImgUrl;
            }

            public String getImgRemark() {
                return imgRemark;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setFullImgUrl(String fullImgUrl) {
                this.fullImgUrl = fullImgUrl;
            }

            public void setImgRemark(String imgRemark) {
                this.imgRemark = imgRemark;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }

        /**
         * Same shape as the other image entries; all three fields start null and are set
         * independently.
         */
        public static class RefrigeratorFreezeListBean {

            private String fullImgUrl;
            private String imgRemark;
            private String imgUrl;

            public String getFullImgUrl() {
                return fullImgUrl;
            }

            public String getImgRemark() {
                return imgRemark;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setFullImgUrl(String fullImgUrl) {
                this.fullImgUrl = fullImgUrl;
            }

            public void setImgRemark(String imgRemark) {
                this.imgRemark = imgRemark;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }

        /**
         * Distinct image entry type; its remark and URLs are stored without trimming or checks.
         */
        public static class RefrigeratorListBean {

            private String fullImgUrl;
            private String imgRemark;
            private String imgUrl;

            public String getFullImgUrl() {
                return fullImgUrl;
            }

            public String getImgRemark() {
                return imgRemark;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setFullImgUrl(String fullImgUrl) {
                this.fullImgUrl = fullImgUrl;
            }

            public void setImgRemark(String imgRemark) {
                this.imgRemark = imgRemark;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }

        /**
         * Image entry of three strings, held as given.
         */
        public static class ReturnFrameListBean {

            private String fullImgUrl;
            private String imgRemark;
            private String imgUrl;

            public String getFullImgUrl() {
                return fullImgUrl;
            }

            public String getImgRemark() {
                return imgRemark;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setFullImgUrl(String fullImgUrl) {
                this.fullImgUrl = fullImgUrl;
            }

            public void setImgRemark(String imgRemark) {
                this.imgRemark = imgRemark;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }

        /**
         * Separate type from ReturnFrameListBean even though both have the same fields, so their
         * lists cannot be assigned to each other.
         */
        public static class ReturnGoodListBean {

            private String fullImgUrl;
            private String imgRemark;
            private String imgUrl;

            public String getFullImgUrl() {
                return fullImgUrl;
            }

            public String getImgRemark() {
                return imgRemark;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setFullImgUrl(String fullImgUrl) {
                this.fullImgUrl = fullImgUrl;
            }

            public void setImgRemark(String imgRemark) {
                this.imgRemark = imgRemark;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }

        /**
         * Image entry; imgRemark may be null while the URLs are set, since each setter writes only
         * its own field.
         */
        public static class SpecialRequirementListBean {

            private String fullImgUrl;
            private String imgRemark;
            private String imgUrl;

            public String getFullImgUrl() {
                return fullImgUrl;
            }

            public String getImgRemark() {
                return imgRemark;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setFullImgUrl(String fullImgUrl) {
                this.fullImgUrl = fullImgUrl;
            }

            public void setImgRemark(String imgRemark) {
                this.imgRemark = imgRemark;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }

        /**
         * Three-string image entry with no behaviour beyond its getters and setters.
         */
        public static class StoreElectricLightListBean {

            private String fullImgUrl;
            private String imgRemark;
            private String imgUrl;

            public String getFullImgUrl() {
                return fullImgUrl;
            }

            public String getImgRemark() {
                return imgRemark;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setFullImgUrl(String fullImgUrl) {
                this.fullImgUrl = fullImgUrl;
            }

            public void setImgRemark(String imgRemark) {
                this.imgRemark = imgRemark;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }

        /**
         * Image entry type for storeImgList; nothing limits how many entries the list holds.
         */
        public static class StoreImgListBean {

            private String fullImgUrl;
            private String imgRemark;
            private String imgUrl;

            public String getFullImgUrl() {
                return fullImgUrl;
            }

            public String getImgRemark() {
                return imgRemark;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setFullImgUrl(String fullImgUrl) {
                this.fullImgUrl = fullImgUrl;
            }

            public void setImgRemark(String imgRemark) {
                this.imgRemark = imgRemark;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }

        /**
         * Last of the image entry types, matching the others field for field.
         */
        public static class StoreKeyListBean {

            private String fullImgUrl;
            private String imgRemark;
            private String imgUrl;

            public String getFullImgUrl() {
                return fullImgUrl;
            }

            public String getImgRemark() {
                return imgRemark;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setFullImgUrl(String fullImgUrl) {
                this.fullImgUrl = fullImgUrl;
            }

            public void setImgRemark(String imgRemark) {
                this.imgRemark = imgRemark;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }

        /**
         * One version record. id is a String here while DataBean's id is an Integer, so comparing
         * them needs a conversion.
         */
        public static class VersionLogsBean {

            private String createTime;
            private String id;
            private String updateTime;
            private String updateUser;
            /**
             * Boxed Integer, so it can be null; sorting entries by it with natural order throws
             * NullPointerException on a null version.
             */
            private Integer version;

            public String getCreateTime() {
                return createTime;
            }

            public String getId() {
                return id;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getUpdateUser() {
                return updateUser;
            }

            public Integer getVersion() {
                return version;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUpdateUser(String updateUser) {
                this.updateUser = updateUser;
            }

            public void setVersion(Integer version) {
                this.version = version;
            }
        }
    }
}
