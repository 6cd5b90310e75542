/*
 * Holds the paging and filter values of one request as nullable fields with plain getters and
 * setters. The Integer fields are boxed, so an unset page, pageSize or status stays null rather
 * than becoming 0. No setter validates or normalizes its input, and no field depends on another.
 */
package com.sj56.why.data_service.service_coroutine.respository;

import java.util.List;

public class DealPayRequest {
    /**
     * page and pageSize are not range-checked here, so zero or negative values are kept as given.
     */
    private Integer page;
    private Integer pageSize;
    private String ownerName;
    private String projectId;
    /**
     * The single projectId and the projectIds list can both be set at once; this class does not
     * choose between them.
     */
    private List<String> projectIds;
    private String planPayMonth;
    private String freightBillNumber;
    private String billMonth;
    private String ownerId;
    private List<String> deductionIds;
    private Integer status;

    public Integer getPage() {
        return page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getProjectId() {
        return projectId;
    }

    public List<String> getProjectIds() {
        return projectIds;
    }

    public String getPlanPayMonth() {
        return planPayMonth;
    }

    public String getFreightBillNumber() {
        return freightBillNumber;
    }

    public String getBillMonth() {
        return billMonth;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public List<String> getDeductionIds() {
        return deductionIds;
    }

    public Integer getStatus() {
        return status;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up through
     * getProjectIds.
     */
    public void setProjectIds(List<String> projectIds) {
        this.projectIds = projectIds;
    }

    public void setPlanPayMonth(String planPayMonth) {
        this.planPayMonth = planPayMonth;
    }

    public void setFreightBillNumber(String freightBillNumber) {
        this.freightBillNumber = freightBillNumber;
    }

    public void setBillMonth(String billMonth) {
        this.billMonth = billMonth;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * Also keeps the caller's list by reference instead of copying it.
     */
    public void setDeductionIds(List<String> deductionIds) {
        this.deductionIds = deductionIds;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
