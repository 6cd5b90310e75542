/*
 * Holds one owner's application record inside a wrapper made of an int code, a DataBean payload
 * and a list of message strings. The nested DataBean is a mutable holder whose getters and setters
 * copy single fields with no checks. Only the five contact and home-place String getters replace
 * null with ""; every other getter returns the stored value, so Integer and Boolean results, bank
 * included, can be null. No static state is kept and no call order is required.
 */
package com.sj56.why.data_service.models.response.apply_cooperate;

import java.util.List;

public class ApplyOwnerDetailResponseBean {

    /**
     * Primitive, so it reads 0 until setCode runs.
     */
    private int code;
    private DataBean data;
    /**
     * The list reference given to setMessage is kept as is, so it may be null or shared with the
     * caller.
     */
    private List<String> message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public List<String> getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(List<String> message) {
        this.message = message;
    }

    public static class DataBean {

        private Integer bank;                 //银行
        private String bankCard;              //银行卡号
        private String bankCardImg;           //银行卡照
        private String bankOpenHome;          //银行开户所在地
        private String bankOpenName;          //银行开户姓名
        private String bankPhone;             //银行开户手机号
        private String bankName;              //银行网点名称
        private String contactAddress;        //居住地址
        private Integer contactCity;          //居住地市
        private String contactCityName;       //居住地市名称
        private Integer contactProvince;      //居住地省
        private String contactProvinceName;     //居住地省名称

        private String idCardFront;           //身份证正
        private  String idCardBack;          //身份证反
        private  String idCardHand;          //身份证手持

        private Integer homeProvince;         //户籍所在地省份
        private Integer homeCity;     //户籍所在地市
        private String homeProvinceName;      //户籍所在地省份名称
        private String homeCityName;      //户籍所在地市名称

        private String mobile;                //归属企业联系电话
        private String ownerAppId;            //货主AppId
        private String ownerId;               //归属企业编号
        private String ownerName;             //归属企业名称
        private String projectId;             //归属项目编号
        private String projectName;           //归属项目名称
        /**
         * A primitive int here, so it defaults to 0 and can never be null, and its getter needs no
         * null mapping.
         */
        private int rejectFlag;               // 打回标示
        private Boolean save;                 // 是否操作保存过个人信息
        private Integer status;               // 状态
        private String urgentUser;            //紧急联系人
        private String urgentUserMobile;      //紧急联系人电话
        private String userId;                //归属用工主体编号
        private String vehicleIdCard;         //车辆身份证号
        private Boolean whetherFile;          // 是否人事司机

        /**
         * Returns the Integer unchanged, so it is null until set, unlike
         * ApplyDriverDetailResponseBean.DataBean.getBank, which maps null to 0; assigning an unset
         * value to an int throws NullPointerException.
         */
        public Integer getBank() {
            return bank;
        }

        public String getBankCard() {
            return bankCard;
        }

        public String getBankCardImg() {
            return bankCardImg;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankOpenHome() {
            return bankOpenHome;
        }

        public String getBankOpenName() {
            return bankOpenName;
        }

        public String getBankPhone() {
            return bankPhone;
        }

        public String getContactAddress() {
            // Returns "" for null, as do getContactCityName, getContactProvinceName,
            // getHomeCityName and getHomeProvinceName in this class.
            return contactAddress == null ? "" : contactAddress;
        }

        public Integer getContactCity() {
            return contactCity;
        }

        public String getContactCityName() {
            return contactCityName == null ? "" : contactCityName;
        }

        public Integer getContactProvince() {
            return contactProvince;
        }

        /**
         * Here the province name also defaults to "", whereas the driver bean returns null for the
         * same unset field.
         */
        public String getContactProvinceName() {
            return contactProvinceName == null ? "" : contactProvinceName;
        }

        /**
         * The three ID card image fields get no default and return null when unset.
         */
        public String getIdCardBack() {
            return idCardBack;
        }

        public String getIdCardFront() {
            return idCardFront;
        }

        public String getIdCardHand() {
            return idCardHand;
        }

        public Integer getHomeCity() {
            return homeCity;
        }

        public String getHomeCityName() {
            return homeCityName == null ? "" : homeCityName;
        }

        public Integer getHomeProvince() {
            return homeProvince;
        }

        public String getHomeProvinceName() {
            return homeProvinceName == null ? "" : homeProvinceName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOwnerAppId() {
            return ownerAppId;
        }

        public String getOwnerId() {
            return ownerId;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        /**
         * A freshly created DataBean reports 0, because the primitive field starts at 0.
         */
        public int getRejectFlag() {
            return rejectFlag;
        }

        /**
         * Three-state Boolean returned as stored; a null here unboxes to NullPointerException if
         * used directly as a condition.
         */
        public Boolean getSave() {
            return save;
        }

        /**
         * Returns null when unset; no default is substituted.
         */
        public Integer getStatus() {
            return status;
        }

        public String getUrgentUser() {
            return urgentUser;
        }

        public String getUrgentUserMobile() {
            return urgentUserMobile;
        }

        public String getUserId() {
            return userId;
        }

        public String getVehicleIdCard() {
            return vehicleIdCard;
        }

        public Boolean getWhetherFile() {
            return whetherFile;
        }

        /**
         * Accepts null, so a null passed here reads back as null from getBank.
         */
        public void setBank(Integer bank) {
            this.bank = bank;
        }

        public void setBankCard(String bankCard) {
            this.bankCard = bankCard;
        }

        public void setBankCardImg(String bankCardImg) {
            this.bankCardImg = bankCardImg;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBankOpenHome(String bankOpenHome) {
            this.bankOpenHome = bankOpenHome;
        }

        public void setBankOpenName(String bankOpenName) {
            this.bankOpenName = bankOpenName;
        }

        public void setBankPhone(String bankPhone) {
            this.bankPhone = bankPhone;
        }

        public void setContactAddress(String contactAddress) {
            this.contactAddress = contactAddress;
        }

        public void setContactCity(Integer contactCity) {
            this.contactCity = contactCity;
        }

        public void setContactCityName(String contactCityName) {
            this.contactCityName = contactCityName;
        }

        public void setContactProvince(Integer contactProvince) {
            this.contactProvince = contactProvince;
        }

        public void setContactProvinceName(String contactProvinceName) {
            this.contactProvinceName = contactProvinceName;
        }

        public void setIdCardBack(String idCardBack) {
            this.idCardBack = idCardBack;
        }

        public void setIdCardFront(String idCardFront) {
            this.idCardFront = idCardFront;
        }

        public void setIdCardHand(String idCardHand) {
            this.idCardHand = idCardHand;
        }

        public void setHomeCity(Integer homeCity) {
            this.homeCity = homeCity;
        }

        public void setHomeCityName(String homeCityName) {
            this.homeCityName = homeCityName;
        }

        public void setHomeProvince(Integer homeProvince) {
            this.homeProvince = homeProvince;
        }

        public void setHomeProvinceName(String homeProvinceName) {
            this.homeProvinceName = homeProvinceName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOwnerAppId(String ownerAppId) {
            this.ownerAppId = ownerAppId;
        }

        public void setOwnerId(String ownerId) {
            this.ownerId = ownerId;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        /**
         * The int parameter means a null Integer argument is unboxed at the call site and throws
         * NullPointerException before this method runs.
         */
        public void setRejectFlag(int rejectFlag) {
            this.rejectFlag = rejectFlag;
        }

        public void setSave(Boolean save) {
            this.save = save;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setUrgentUser(String urgentUser) {
            this.urgentUser = urgentUser;
        }

        public void setUrgentUserMobile(String urgentUserMobile) {
            this.urgentUserMobile = urgentUserMobile;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setVehicleIdCard(String vehicleIdCard) {
            this.vehicleIdCard = vehicleIdCard;
        }

        public void setWhetherFile(Boolean whetherFile) {
            this.whetherFile = whetherFile;
        }
    }
}
