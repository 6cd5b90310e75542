/*
 * Bundles a province and city code with two vehicle-license image values, a driving-license value,
 * and a project id and name, exposed through plain getters and setters with no checks.
 */
package com.sj56.why.data_service.models.request.apply;

/** 入驻注册
 */
public class JyRegisterRequest {

    /**
     * city and province are primitive ints, so they can never be null: an unset region reads as 0
     * and cannot be told apart from a real 0, unlike the Integer region fields in
     * DriverApplyRequest.
     */
    private int city;//市
    private String driverLicensePic;//行驶证正本电子版
    private String driverLicenseSubPic;//行驶证副本电子版
    private String drivingLicense;//驾驶证
    private String projectId;
    private String projectName;
    private int province;

    public int getCity() {
        return city;
    }

    public String getDriverLicensePic() {
        return driverLicensePic;
    }

    public String getDriverLicenseSubPic() {
        return driverLicenseSubPic;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public int getProvince() {
        return province;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public void setDriverLicensePic(String driverLicensePic) {
        this.driverLicensePic = driverLicensePic;
    }

    public void setDriverLicenseSubPic(String driverLicenseSubPic) {
        this.driverLicenseSubPic = driverLicenseSubPic;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProvince(int province) {
        this.province = province;
    }
}
