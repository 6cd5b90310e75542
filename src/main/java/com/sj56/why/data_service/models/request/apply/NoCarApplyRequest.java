/*
 * Holds an applicant's name and phone, current province and city, hoped-for province, city, car
 * type and cycle, and cooperation type, license type name, driving age and pay expectation. All
 * are reached through plain getters and setters with no checks or derived values.
 */
package com.sj56.why.data_service.models.request.apply;

public class NoCarApplyRequest {
    /**
     * Every int field here (city, cooperationType, hopeCity, hopeCycle, hopeProvince, province)
     * defaults to 0 and cannot be null, so a missing value and an explicit 0 look the same to
     * anyone reading this object.
     */
    private int city;// : 0,
    private int cooperationType;// : 0,
    /**
     * drivingAge and highPayment are Strings rather than numbers, so no range or numeric format is
     * enforced and any comparison made on them directly is textual.
     */
    private String drivingAge;// : "string",
    private String highPayment;// : "string",
    private String hopeCarType;// : "string",
    private int hopeCity;// : 0,
    private int hopeCycle;// : 0,
    private int hopeProvince;// : 0,
    /**
     * The license type is carried here as a name in text, whereas DriverApplyRequest stores
     * licenseType as an Integer code; converting between the two is left to callers.
     */
    private String licenseTypeName;// : "string",
    private String name;// : "string",
    private String phone;// : "string",
    private int province;// : 0

    public int getCity() {
        return city;
    }

    public int getCooperationType() {
        return cooperationType;
    }

    public String getDrivingAge() {
        return drivingAge;
    }

    public String getHighPayment() {
        return highPayment;
    }

    public String getHopeCarType() {
        return hopeCarType;
    }

    public int getHopeCity() {
        return hopeCity;
    }

    public int getHopeCycle() {
        return hopeCycle;
    }

    public int getHopeProvince() {
        return hopeProvince;
    }

    public String getLicenseTypeName() {
        return licenseTypeName;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getProvince() {
        return province;
    }

    /**
     * Setters store values unchanged, so negative or unlisted codes are accepted as readily as
     * valid ones.
     */
    public void setCity(int city) {
        this.city = city;
    }

    public void setCooperationType(int cooperationType) {
        this.cooperationType = cooperationType;
    }

    public void setDrivingAge(String drivingAge) {
        this.drivingAge = drivingAge;
    }

    public void setHighPayment(String highPayment) {
        this.highPayment = highPayment;
    }

    public void setHopeCarType(String hopeCarType) {
        this.hopeCarType = hopeCarType;
    }

    public void setHopeCity(int hopeCity) {
        this.hopeCity = hopeCity;
    }

    public void setHopeCycle(int hopeCycle) {
        this.hopeCycle = hopeCycle;
    }

    public void setHopeProvince(int hopeProvince) {
        this.hopeProvince = hopeProvince;
    }

    public void setLicenseTypeName(String licenseTypeName) {
        this.licenseTypeName = licenseTypeName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(int province) {
        this.province = province;
    }
}
