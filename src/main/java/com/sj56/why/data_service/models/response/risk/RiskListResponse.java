/*
 * Models a risk-list reply holding a code, two separate string lists for messages, and a DataBean
 * payload. DataBean groups four record kinds: one CyzgBean, one HjjzBean, and lists of JqxBean and
 * SyxBean entries. Every class here is a static nested data holder with only getters and setters,
 * and no method reads or changes any field but its own, so values go in through setters and come
 * out through getters unchanged. Every class implements Serializable, so the whole tree can pass
 * through Java serialization as long as each list instance it holds is serializable too.
 */
package com.sj56.why.data_service.models.response.risk;

import java.io.Serializable;
import java.util.List;

/**
 * 风控列表
 */
public class RiskListResponse implements Serializable {

    /**
     * Left at 0 when never set, so a code of 0 can't be told apart from one that was never filled
     * in.
     */
    private int code;
    private DataBean data;
    /**
     * message and msg are independent lists. Setting one never fills the other, so code that reads
     * only one sees nothing put into the other.
     */
    private List<String> message;
    private List<String> msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public List<String> getMessage() {
        return message;
    }

    /**
     * Returns the stored list itself, or null if setMsg was never called.
     */
    public List<String> getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Stores the given reference without copying, so the caller and this object share one
     * DataBean. null is accepted, and getData then returns null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(List<String> message) {
        this.message = message;
    }

    public void setMsg(List<String> msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so it can be built without an enclosing RiskListResponse. cyzg and hjjz hold
     * single records while jqx and syx are lists, so the last two can carry zero, one or many
     * entries.
     */
    public static class DataBean implements Serializable{

        private CyzgBean cyzg;
        private HjjzBean hjjz;
        /**
         * Both lists stay null until their setters are called. Nothing here turns null into an
         * empty list, so iterating needs a null check first.
         */
        private List<JqxBean> jqx;
        private List<SyxBean> syx;

        public CyzgBean getCyzg() {
            return cyzg;
        }

        public HjjzBean getHjjz() {
            return hjjz;
        }

        /**
         * Returns the stored list itself, so adding to or removing from it changes what this
         * DataBean holds.
         */
        public List<JqxBean> getJqx() {
            return jqx;
        }

        public List<SyxBean> getSyx() {
            return syx;
        }

        public void setCyzg(CyzgBean cyzg) {
            this.cyzg = cyzg;
        }

        public void setHjjz(HjjzBean hjjz) {
            this.hjjz = hjjz;
        }

        /**
         * Keeps the caller's list rather than a copy, so later edits to that list show up here.
         */
        public void setJqx(List<JqxBean> jqx) {
            this.jqx = jqx;
        }

        public void setSyx(List<SyxBean> syx) {
            this.syx = syx;
        }

        /**
         * Shares most owner and location fields with HjjzBean, adds the cyzg date and file fields
         * and insuranceEndTime, and has no householdCity. Every String field starts null except
         * statusName.
         */
        public static class CyzgBean implements Serializable{

            /**
             * city and province are int codes, while cityName and provinceName are separate text.
             * Nothing keeps a code and its name in step, and an unset code reads as 0.
             */
            private int city;
            private String cityName;
            private String createTime;
            /**
             * Each cyzg value has a parallel field ending in Str. The two are set through separate
             * setters and neither is derived from the other, so both must be filled if both are
             * read.
             */
            private String cyzgEndTime;
            private String cyzgEndTimeStr;
            private String cyzgOssUrl;
            private String cyzgOssUrlStr;
            private String cyzgStartTime;
            private String cyzgStartTimeStr;
            private String household;
            private String id;
            private String insuranceEndTime;//交强证保险终止日期
            private String jszEndTime;
            private String jszOssUrl;
            private String jszStartTime;
            /**
             * newHousehold and household are separate fields, and setting one never changes the
             * other.
             */
            private String newHousehold;
            private String ownerId;
            private String ownerName;
            private int province;
            private String provinceName;
            private String source;
            /**
             * An int code kept apart from statusName. setStatus(2) leaves statusName as "去申请"
             * until setStatusName is called too.
             */
            private int status;
            /**
             * Starts as "去申请", so a newly constructed object shows this text until setStatusName
             * replaces it. setStatusName(null) leaves null, not the default.
             */
            private String statusName = "去申请";
            private String sybxOssUrl;
            /**
             * Held as text here, unlike the int type in RewardListBean, so comparisons need equals
             * rather than ==.
             */
            private String type;
            private String userName;

            public int getCity() {
                return city;
            }

            public String getCityName() {
                return cityName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCyzgEndTime() {
                return cyzgEndTime;
            }

            public String getCyzgEndTimeStr() {
                return cyzgEndTimeStr;
            }

            public String getCyzgOssUrl() {
                return cyzgOssUrl;
            }

            public String getCyzgOssUrlStr() {
                return cyzgOssUrlStr;
            }

            public String getCyzgStartTime() {
                return cyzgStartTime;
            }

            public String getCyzgStartTimeStr() {
                return cyzgStartTimeStr;
            }

            public String getHousehold() {
                return household;
            }

            public String getId() {
                return id;
            }

            public String getInsuranceEndTime() {
                return insuranceEndTime;
            }

            public String getJszEndTime() {
                return jszEndTime;
            }

            public String getJszOssUrl() {
                return jszOssUrl;
            }

            public String getJszStartTime() {
                return jszStartTime;
            }

            public String getNewHousehold() {
                return newHousehold;
            }

            public String getOwnerId() {
                return ownerId;
            }

            public String getOwnerName() {
                return ownerName;
            }

            public int getProvince() {
                return province;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public String getSource() {
                return source;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Returns the "去申请" default when nothing has replaced it, so it is non-null in that
             * case.
             */
            public String getStatusName() {
                return statusName;
            }

            public String getSybxOssUrl() {
                return sybxOssUrl;
            }

            public String getType() {
                return type;
            }

            public String getUserName() {
                return userName;
            }

            /**
             * Accepts any int, including 0 and negatives, and nothing checks the code against
             * cityName.
             */
            public void setCity(int city) {
                this.city = city;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCyzgEndTime(String cyzgEndTime) {
                this.cyzgEndTime = cyzgEndTime;
            }

            public void setCyzgEndTimeStr(String cyzgEndTimeStr) {
                this.cyzgEndTimeStr = cyzgEndTimeStr;
            }

            public void setCyzgOssUrl(String cyzgOssUrl) {
                this.cyzgOssUrl = cyzgOssUrl;
            }

            public void setCyzgOssUrlStr(String cyzgOssUrlStr) {
                this.cyzgOssUrlStr = cyzgOssUrlStr;
            }

            public void setCyzgStartTime(String cyzgStartTime) {
                this.cyzgStartTime = cyzgStartTime;
            }

            public void setCyzgStartTimeStr(String cyzgStartTimeStr) {
                this.cyzgStartTimeStr = cyzgStartTimeStr;
            }

            public void setHousehold(String household) {
                this.household = household;
            }

            /**
             * The id is stored as given. Nothing here checks it for null, emptiness or uniqueness.
             */
            public void setId(String id) {
                this.id = id;
            }

            public void setInsuranceEndTime(String insuranceEndTime) {
                this.insuranceEndTime = insuranceEndTime;
            }

            public void setJszEndTime(String jszEndTime) {
                this.jszEndTime = jszEndTime;
            }

            public void setJszOssUrl(String jszOssUrl) {
                this.jszOssUrl = jszOssUrl;
            }

            public void setJszStartTime(String jszStartTime) {
                this.jszStartTime = jszStartTime;
            }

            public void setNewHousehold(String newHousehold) {
                this.newHousehold = newHousehold;
            }

            public void setOwnerId(String ownerId) {
                this.ownerId = ownerId;
            }

            public void setOwnerName(String ownerName) {
                this.ownerName = ownerName;
            }

            public void setProvince(int province) {
                this.province = province;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public void setSybxOssUrl(String sybxOssUrl) {
                this.sybxOssUrl = sybxOssUrl;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }

        /**
         * Like CyzgBean but without the cyzg date and file fields and insuranceEndTime, and with
         * an added householdCity. Four text fields default to the empty string rather than null.
         */
        public static class HjjzBean implements Serializable{

            private int city;
            /**
             * cityName, household, householdCity and provinceName start as "", so their getters
             * return empty text, not null, on an object nobody filled in. Passing null to their
             * setters makes them null again.
             */
            private String cityName = "";
            private String createTime;
            private String household = "";
            private String householdCity = "";
            private String id;
            private String jszEndTime;
            private String jszOssUrl;
            private String jszStartTime;
            private String newHousehold;
            private String ownerId;
            private String ownerName;
            private int province;
            private String provinceName = "";
            private String source;
            private int status;
            /**
             * The same default text as in CyzgBean, but declared as a separate literal, so
             * changing one leaves the other unchanged.
             */
            private String statusName = "去申请";
            private String sybxOssUrl;
            private String type;
            private String userName;


            public int getCity() {
                return city;
            }

            public String getCityName() {
                // Can return null only after setCityName(null), since the field starts as "".
                return cityName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getHousehold() {
                return household;
            }

            public String getHouseholdCity() {
                return householdCity;
            }

            public String getId() {
                return id;
            }

            public String getJszEndTime() {
                return jszEndTime;
            }

            public String getJszOssUrl() {
                return jszOssUrl;
            }

            public String getJszStartTime() {
                return jszStartTime;
            }

            public String getNewHousehold() {
                return newHousehold;
            }

            public String getOwnerId() {
                return ownerId;
            }

            public String getOwnerName() {
                return ownerName;
            }

            public int getProvince() {
                return province;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public String getSource() {
                return source;
            }

            /**
             * Reads 0 when never set. Nothing ties it to statusName.
             */
            public int getStatus() {
                return status;
            }

            public String getStatusName() {
                return statusName;
            }

            public String getSybxOssUrl() {
                return sybxOssUrl;
            }

            public String getType() {
                return type;
            }

            public String getUserName() {
                return userName;
            }

            public void setCity(int city) {
                this.city = city;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * Stores any value, including null, which replaces the "" default.
             */
            public void setHousehold(String household) {
                this.household = household;
            }

            public void setHouseholdCity(String householdCity) {
                this.householdCity = householdCity;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setJszEndTime(String jszEndTime) {
                this.jszEndTime = jszEndTime;
            }

            public void setJszOssUrl(String jszOssUrl) {
                this.jszOssUrl = jszOssUrl;
            }

            public void setJszStartTime(String jszStartTime) {
                this.jszStartTime = jszStartTime;
            }

            public void setNewHousehold(String newHousehold) {
                this.newHousehold = newHousehold;
            }

            public void setOwnerId(String ownerId) {
                this.ownerId = ownerId;
            }

            public void setOwnerName(String ownerName) {
                this.ownerName = ownerName;
            }

            public void setProvince(int province) {
                this.province = province;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public void setSybxOssUrl(String sybxOssUrl) {
                this.sybxOssUrl = sybxOssUrl;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }

        /**
         * Adds insurance, image and vehicle fields to the shared owner and location set. Unlike
         * CyzgBean and HjjzBean, every String field here starts null, statusName included.
         */
        public static class JqxBean implements Serializable{

            private int city;
            private String cityName;
            private String createTime;
            private String household;
            private String householdCity;
            private String id;
            private String insuranceCompany;//保险公司
            private String insuranceEndTime;//交强证保险终止日期
            private String insuranceEndTimeStr;//商业险保险终止日期
            private String insuranceOssUrl;//交强险图片
            /**
             * Pairs with insuranceOssUrl, but nothing here derives one from the other, so each is
             * filled through its own setter.
             */
            private String insuranceOssUrlStr;
            /**
             * jqxOssUrl and jqxOssUrlStr are also set separately, and nothing here builds or
             * splits either value.
             */
            private String jqxOssUrl;
            private String jqxOssUrlStr;//已填交强险底单图片集合字符串
            private String jszEndTime;
            private String jszOssUrl;
            private String jszStartTime;
            private String newHousehold;
            private String ownerId;
            private String ownerName;
            private int province;
            private String provinceName;
            private String source;
            private int status;
            /**
             * Has no default, so getStatusName returns null until set, unlike the "去申请" default in
             * CyzgBean and HjjzBean.
             */
            private String statusName;
            private String sybxOssUrl;//商业险图片
            private String type;
            private String userName;
            /**
             * vehicleId and vehicleNumber are both text. The class overrides neither equals nor
             * hashCode, so list lookups and duplicate checks on entries compare object identity,
             * and two entries with the same vehicleId still count as different.
             */
            private String vehicleId;
            private String vehicleNumber;

            public int getCity() {
                return city;
            }

            public String getCityName() {
                return cityName;
            }

            /**
             * createTime is text, so sorting entries by it compares characters, not instants. That
             * matches time order only when every value uses one fixed-width format, such as a
             * zero-padded year-month-day.
             */
            public String getCreateTime() {
                return createTime;
            }

            public String getHousehold() {
                return household;
            }

            public String getHouseholdCity() {
                return householdCity;
            }

            public String getId() {
                return id;
            }

            public String getInsuranceCompany() {
                return insuranceCompany;
            }

            public String getInsuranceEndTime() {
                return insuranceEndTime;
            }

            public String getInsuranceEndTimeStr() {
                return insuranceEndTimeStr;
            }

            public String getInsuranceOssUrl() {
                return insuranceOssUrl;
            }

            public String getInsuranceOssUrlStr() {
                return insuranceOssUrlStr;
            }

            public String getJqxOssUrl() {
                return jqxOssUrl;
            }

            public String getJqxOssUrlStr() {
                return jqxOssUrlStr;
            }

            public String getJszEndTime() {
                return jszEndTime;
            }

            public String getJszOssUrl() {
                return jszOssUrl;
            }

            public String getJszStartTime() {
                return jszStartTime;
            }

            public String getNewHousehold() {
                return newHousehold;
            }

            public String getOwnerId() {
                return ownerId;
            }

            public String getOwnerName() {
                return ownerName;
            }

            /**
             * Held as an int code. Nothing checks it against provinceName, and an unset value
             * reads as 0.
             */
            public int getProvince() {
                return province;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public String getSource() {
                return source;
            }

            public int getStatus() {
                return status;
            }

            public String getStatusName() {
                return statusName;
            }

            public String getSybxOssUrl() {
                return sybxOssUrl;
            }

            public String getType() {
                return type;
            }

            public String getUserName() {
                return userName;
            }

            public String getVehicleId() {
                return vehicleId;
            }

            public String getVehicleNumber() {
                return vehicleNumber;
            }

            public void setCity(int city) {
                this.city = city;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setHousehold(String household) {
                this.household = household;
            }

            public void setHouseholdCity(String householdCity) {
                this.householdCity = householdCity;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setInsuranceCompany(String insuranceCompany) {
                this.insuranceCompany = insuranceCompany;
            }

            /**
             * Each setter only assigns its own field, so the order in which setters are called
             * never changes the result.
             */
            public void setInsuranceEndTime(String insuranceEndTime) {
                this.insuranceEndTime = insuranceEndTime;
            }

            public void setInsuranceEndTimeStr(String insuranceEndTimeStr) {
                this.insuranceEndTimeStr = insuranceEndTimeStr;
            }

            public void setInsuranceOssUrl(String insuranceOssUrl) {
                this.insuranceOssUrl = insuranceOssUrl;
            }

            public void setInsuranceOssUrlStr(String insuranceOssUrlStr) {
                this.insuranceOssUrlStr = insuranceOssUrlStr;
            }

            public void setJqxOssUrl(String jqxOssUrl) {
                this.jqxOssUrl = jqxOssUrl;
            }

            public void setJqxOssUrlStr(String jqxOssUrlStr) {
                this.jqxOssUrlStr = jqxOssUrlStr;
            }

            public void setJszEndTime(String jszEndTime) {
                this.jszEndTime = jszEndTime;
            }

            public void setJszOssUrl(String jszOssUrl) {
                this.jszOssUrl = jszOssUrl;
            }

            public void setJszStartTime(String jszStartTime) {
                this.jszStartTime = jszStartTime;
            }

            public void setNewHousehold(String newHousehold) {
                this.newHousehold = newHousehold;
            }

            public void setOwnerId(String ownerId) {
                this.ownerId = ownerId;
            }

            public void setOwnerName(String ownerName) {
                this.ownerName = ownerName;
            }

            public void setProvince(int province) {
                this.province = province;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public void setSource(String source) {
                this.source = source;
            }

            /**
             * Accepts any int. No range is enforced, and statusName stays as it was.
             */
            public void setStatus(int status) {
                this.status = status;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public void setSybxOssUrl(String sybxOssUrl) {
                this.sybxOssUrl = sybxOssUrl;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setVehicleId(String vehicleId) {
                this.vehicleId = vehicleId;
            }

            public void setVehicleNumber(String vehicleNumber) {
                this.vehicleNumber = vehicleNumber;
            }
        }

        /**
         * Shares most fields with JqxBean but has no householdCity and none of the insurance or
         * jqx image fields, and adds sybxMoney and sybxOssUrlStr. All String fields start null.
         */
        public static class SyxBean implements Serializable{

            private int city;
            private String cityName;
            private String createTime;
            private String household;
            private String id;
            private String insuranceCompany;
            private String insuranceEndTime;
            private String insuranceEndTimeStr;
            private String jszEndTime;
            private String jszOssUrl;
            private String jszStartTime;
            private String newHousehold;
            private String ownerId;
            private String ownerName;
            private int province;
            private String provinceName;
            private String source;
            private int status;
            private String statusName;
            /**
             * An amount kept as text, not as a number, so totals need parsing first.
             * Double.parseDouble("12.5") gives 12.5, while a null value throws
             * NullPointerException and a non-numeric one throws NumberFormatException.
             */
            private String sybxMoney;
            private String sybxOssUrl;//已填商业险底单图片集合字符串
            /**
             * sybxOssUrl and sybxOssUrlStr are set through separate setters, and neither is
             * derived from the other.
             */
            private String sybxOssUrlStr;
            private String type;
            private String userName;
            private String vehicleId;
            private String vehicleNumber;

            public int getCity() {
                return city;
            }

            public String getCityName() {
                return cityName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getHousehold() {
                return household;
            }

            public String getId() {
                return id;
            }

            public String getInsuranceCompany() {
                return insuranceCompany;
            }

            public String getInsuranceEndTime() {
                return insuranceEndTime;
            }

            public String getInsuranceEndTimeStr() {
                return insuranceEndTimeStr;
            }

            public String getJszEndTime() {
                return jszEndTime;
            }

            public String getJszOssUrl() {
                return jszOssUrl;
            }

            public String getJszStartTime() {
                return jszStartTime;
            }

            public String getNewHousehold() {
                return newHousehold;
            }

            public String getOwnerId() {
                return ownerId;
            }

            public String getOwnerName() {
                return ownerName;
            }

            public int getProvince() {
                return province;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public String getSource() {
                return source;
            }

            /**
             * Returns 0 when never set, so a missing status and a status of 0 look the same.
             */
            public int getStatus() {
                return status;
            }

            public String getStatusName() {
                return statusName;
            }

            /**
             * Returns the text as stored, or null when never set. Callers that add up amounts must
             * handle that null.
             */
            public String getSybxMoney() {
                return sybxMoney;
            }

            public String getSybxOssUrl() {
                return sybxOssUrl;
            }

            public String getSybxOssUrlStr() {
                return sybxOssUrlStr;
            }

            public String getType() {
                return type;
            }

            public String getUserName() {
                return userName;
            }

            public String getVehicleId() {
                return vehicleId;
            }

            public String getVehicleNumber() {
                return vehicleNumber;
            }

            public void setCity(int city) {
                this.city = city;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setHousehold(String household) {
                this.household = household;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setInsuranceCompany(String insuranceCompany) {
                this.insuranceCompany = insuranceCompany;
            }

            public void setInsuranceEndTime(String insuranceEndTime) {
                this.insuranceEndTime = insuranceEndTime;
            }

            public void setInsuranceEndTimeStr(String insuranceEndTimeStr) {
                this.insuranceEndTimeStr = insuranceEndTimeStr;
            }

            public void setJszEndTime(String jszEndTime) {
                this.jszEndTime = jszEndTime;
            }

            public void setJszOssUrl(String jszOssUrl) {
                this.jszOssUrl = jszOssUrl;
            }

            public void setJszStartTime(String jszStartTime) {
                this.jszStartTime = jszStartTime;
            }

            public void setNewHousehold(String newHousehold) {
                this.newHousehold = newHousehold;
            }

            public void setOwnerId(String ownerId) {
                this.ownerId = ownerId;
            }

            public void setOwnerName(String ownerName) {
                this.ownerName = ownerName;
            }

            public void setProvince(int province) {
                this.province = province;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            /**
             * Stores the text as given, with no format or range check, so "", "abc" and negative
             * amounts are all accepted.
             */
            public void setSybxMoney(String sybxMoney) {
                this.sybxMoney = sybxMoney;
            }

            public void setSybxOssUrl(String sybxOssUrl) {
                this.sybxOssUrl = sybxOssUrl;
            }

            public void setSybxOssUrlStr(String sybxOssUrlStr) {
                this.sybxOssUrlStr = sybxOssUrlStr;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            /**
             * Accepts null or any text. The value is never compared with vehicleNumber.
             */
            public void setVehicleId(String vehicleId) {
                this.vehicleId = vehicleId;
            }

            /**
             * Like every other setter in this file, it only assigns its own field and returns.
             */
            public void setVehicleNumber(String vehicleNumber) {
                this.vehicleNumber = vehicleNumber;
            }
        }
    }
}
