/*
 * Plain data holder for an order request, with no logic beyond field access. The top-level object
 * carries scalar order attributes and two lists of nested beans. Each PlanProjectVolumeListBean
 * holds its own list of UnitListBean, so the data forms a three-level tree. Every getter returns
 * its field exactly as stored, and every setter stores the reference it is given. The numeric
 * fields are boxed Integer and Double, so any field a caller never sets stays null rather than
 * taking a default.
 */
package com.sj56.why.data_service.models.response.leave;

import java.util.List;

public class SaveOrderRequest {

    private String addressId;
    /**
     * Because these are Integer rather than int, an unset value is null and distinct from 0, so
     * code that unboxes them must check for null first.
     */
    private Integer businessNature;
    private Integer deliveryType;
    private Integer planModel;


    private String siteName;
    private String startWarehouseName;
    private Integer warmLayer;
    /**
     * Both lists stay null until their setters are called; nothing here creates an empty list on
     * demand.
     */
    private List<PlanProjectVolumeListBean> planProjectVolumeList;
    private List<PlansiteListBean> plansiteList;

    public String getAddressId() {
        return addressId;
    }

    public Integer getBusinessNature() {
        return businessNature;
    }

    public Integer getDeliveryType() {
        return deliveryType;
    }

    public Integer getPlanModel() {
        return planModel;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes elements
     * changes the contents of this request.
     */
    public List<PlanProjectVolumeListBean> getPlanProjectVolumeList() {
        return planProjectVolumeList;
    }

    public List<PlansiteListBean> getPlansiteList() {
        return plansiteList;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getStartWarehouseName() {
        return startWarehouseName;
    }

    public Integer getWarmLayer() {
        return warmLayer;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setBusinessNature(Integer businessNature) {
        this.businessNature = businessNature;
    }

    public void setDeliveryType(Integer deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setPlanModel(Integer planModel) {
        this.planModel = planModel;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setPlanProjectVolumeList(List<PlanProjectVolumeListBean> planProjectVolumeList) {
        this.planProjectVolumeList = planProjectVolumeList;
    }

    public void setPlansiteList(List<PlansiteListBean> plansiteList) {
        this.plansiteList = plansiteList;
    }

    /**
     * The top-level siteName is held separately from the siteName of each PlansiteListBean, and
     * setting one never updates the others.
     */
    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setStartWarehouseName(String startWarehouseName) {
        this.startWarehouseName = startWarehouseName;
    }

    public void setWarmLayer(Integer warmLayer) {
        this.warmLayer = warmLayer;
    }

    /**
     * Static nested class, so instances hold no reference to an enclosing request and can be built
     * and filled on their own before being added to a list.
     */
    public static class PlanProjectVolumeListBean {

        private Integer payableSettlement;
        private String planId;
        private String payableSettlementName;
        private String projectId;
        private String projectName;
        private String pvId;
        /**
         * realResultValue is an Integer while resultValue is a Double, and the two are stored
         * independently; this class never derives one from the other or rounds between them.
         */
        private Integer realResultValue;
        /**
         * resultUnit and resultUnitName are separate fields with no lookup between them, so a
         * caller that sets one must keep the other consistent itself.
         */
        private Integer resultUnit;
        private String resultUnitName;
        private Double resultValue;
        private String source;
        /**
         * Inner list of per-unit values for this entry, likewise null until set and stored without
         * copying.
         */
        private List<UnitListBean> unitList;

        public Integer getPayableSettlement() {
            return payableSettlement;
        }

        public String getPayableSettlementName() {
            return payableSettlementName;
        }

        public String getPlanId() {
            return planId;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getPvId() {
            return pvId;
        }

        public Integer getRealResultValue() {
            return realResultValue;
        }

        public Integer getResultUnit() {
            return resultUnit;
        }

        public String getResultUnitName() {
            return resultUnitName;
        }

        public Double getResultValue() {
            return resultValue;
        }

        public String getSource() {
            return source;
        }

        /**
         * Returns the live inner list, so edits through it change this entry directly.
         */
        public List<UnitListBean> getUnitList() {
            return unitList;
        }

        public void setPayableSettlement(Integer payableSettlement) {
            this.payableSettlement = payableSettlement;
        }

        public void setPayableSettlementName(String payableSettlementName) {
            this.payableSettlementName = payableSettlementName;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setPvId(String pvId) {
            this.pvId = pvId;
        }

        public void setRealResultValue(Integer realResultValue) {
            this.realResultValue = realResultValue;
        }

        public void setResultUnit(Integer resultUnit) {
            this.resultUnit = resultUnit;
        }

        public void setResultUnitName(String resultUnitName) {
            this.resultUnitName = resultUnitName;
        }

        public void setResultValue(Double resultValue) {
            this.resultValue = resultValue;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setUnitList(List<UnitListBean> unitList) {
            this.unitList = unitList;
        }
        /**
         * Holds one unit entry with the same split as its parent: an Integer realUnitValue beside
         * a Double unitValue, plus the Integer dictUnit, all boxed and nullable.
         */
        public static class UnitListBean {
            private Integer dictUnit;
            private Integer realUnitValue;
            private Double unitValue;

            public Integer getDictUnit() {
                return dictUnit;
            }

            public Integer getRealUnitValue() {
                return realUnitValue;
            }

            public Double getUnitValue() {
                return unitValue;
            }

            public void setDictUnit(Integer dictUnit) {
                this.dictUnit = dictUnit;
            }

            public void setRealUnitValue(Integer realUnitValue) {
                this.realUnitValue = realUnitValue;
            }

            public void setUnitValue(Double unitValue) {
                this.unitValue = unitValue;
            }

        }
    }

    /**
     * One stop entry in the plansite list, held as plain fields with no validation or conversion.
     */
    public static class PlansiteListBean {

        private String addressId;
        /**
         * Latitude and longitude are kept as Strings, so they are never parsed, range-checked or
         * validated as coordinates here.
         */
        private String latitude;
        private Integer loadType;
        private String longitude;
        private String planId;
        /**
         * Both time values are Strings with no format enforced by this class; whatever text is set
         * is returned unchanged.
         */
        private String planIssueTime;
        private String projectId;
        private String psId;
        private String requiredArrivalTime;
        private String siteName;
        /**
         * sort is only a stored number, and this class never reorders plansiteList by it, so list
         * order stays as the caller built it.
         */
        private Integer sort;
        private String source;
        /**
         * loadType and type are boxed Integers with no allowed range defined in this class, so any
         * value, including null, is accepted.
         */
        private Integer type;

        public String getAddressId() {
            return addressId;
        }

        public String getLatitude() {
            return latitude;
        }

        public Integer getLoadType() {
            return loadType;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getPlanId() {
            return planId;
        }

        public String getPlanIssueTime() {
            return planIssueTime;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getPsId() {
            return psId;
        }

        public String getRequiredArrivalTime() {
            return requiredArrivalTime;
        }

        public String getSiteName() {
            return siteName;
        }

        public Integer getSort() {
            return sort;
        }

        public String getSource() {
            return source;
        }

        public Integer getType() {
            return type;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLoadType(Integer loadType) {
            this.loadType = loadType;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }

        public void setPlanIssueTime(String planIssueTime) {
            this.planIssueTime = planIssueTime;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public void setPsId(String psId) {
            this.psId = psId;
        }

        public void setRequiredArrivalTime(String requiredArrivalTime) {
            this.requiredArrivalTime = requiredArrivalTime;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }
}
