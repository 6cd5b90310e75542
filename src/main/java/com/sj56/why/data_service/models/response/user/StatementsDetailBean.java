/*
 * Holds one row: strings for waybill, project, date, places, driver and number fields, a double
 * amount and a show flag, each with a plain getter and setter and no checks.
 */
package com.sj56.why.data_service.models.response.user;

public class StatementsDetailBean {

    private String waybillNo;
    private String projectName;
    private String planDate;
    private String startPlace;
    private String toPlace;
    private String driverName;
    private String licenseNumber;
    private String externalNumber;
    /**
     * A double uses binary floating point, so decimal sums can drift: 0.1 + 0.2 gives
     * 0.30000000000000004. Totals built from many rows need rounding for display, or can be
     * computed with BigDecimal.
     */
    private double adjustmentAfterFreight;
    /**
     * The field is named isShow but its accessors are isShow() and setShow(). JavaBeans
     * introspection therefore sees a property named show, while mapping by field name sees isShow,
     * and renaming either side changes which key is used. Primitive, so false when unset.
     */
    private boolean isShow;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public double getAdjustmentAfterFreight() {
        return adjustmentAfterFreight;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getExternalNumber() {
        return externalNumber;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public String getPlanDate() {
        return planDate;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getStartPlace() {
        return startPlace;
    }

    public String getToPlace() {
        return toPlace;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setAdjustmentAfterFreight(double adjustmentAfterFreight) {
        this.adjustmentAfterFreight = adjustmentAfterFreight;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setExternalNumber(String externalNumber) {
        this.externalNumber = externalNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setStartPlace(String startPlace) {
        this.startPlace = startPlace;
    }

    public void setToPlace(String toPlace) {
        this.toPlace = toPlace;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}
