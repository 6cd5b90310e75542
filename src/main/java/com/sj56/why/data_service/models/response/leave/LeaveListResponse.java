/*
 * Models the envelope returned for leave lists, where a status code and messages wrap one page of
 * leave records. The object tree runs from this class through DataBeanX, which holds the paging
 * counters and the record list, to DataBean, which holds one application, and then to
 * UserLeaveHisListBean, which holds one entry of that application's history. Every class here only
 * stores what its setters are given; nothing derives one field from another or checks one against
 * another. DataBean also carries a static data-binding adapter that sets an ImageView's picture
 * from a drawable resource name.
 */
package com.sj56.why.data_service.models.response.leave;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * 正在想休假 和已离场共用返回数据
 */
public class LeaveListResponse {

    /**
     * Fields start at Java defaults (0 for ints, null for objects) until a setter fills them, so a
     * code of 0 can also mean it was never set.
     */
    private int code;
    /**
     * Can be null when no payload was set, so a caller reading getData().getData() has to check
     * both levels.
     */
    private DataBeanX data;
    private String errorMsg;
    /**
     * A list of strings kept beside the single errorMsg; the two are independent and neither is
     * filled from the other.
     */
    private List<String> msg;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<String> getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setMsg(List<String> msg) {
        this.msg = msg;
    }

    /**
     * One page of records with its paging counters. Nothing here checks the counters against the
     * list; for example, pageSize 10 with currentPage 2 is stored as given whatever the list
     * length.
     */
    public static class DataBeanX {

        private int totalNum;
        private int currentPage;
        private int totalPage;
        private int pageSize;
        /**
         * The records on this page; null until set, and possibly empty.
         */
        private List<DataBean> data;

        public int getTotalNum() {
            return totalNum;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One leave application. It implements Serializable so a record can pass through Java
         * serialization, which also needs every object in userLeaveHisList to be serializable.
         */
        public static class DataBean implements Serializable {

            private String applyId;
            private String driverId;
            private String driverName;
            /**
             * All time values are kept as raw strings; nothing here parses or validates their
             * format, so comparing or sorting them needs the caller's own parsing.
             */
            private String applyTime;
            private String startTime;
            private String vehicleNumber;
            private String faceImageUrl;
            private String endTime;
            /**
             * The numeric type and its display name are separate fields; setting one leaves the
             * other unchanged, so a caller that changes one must keep the other in step.
             */
            private int leaveType;
            private String leaveTypeName;
            private String reason;
            private String remark;
            /**
             * An int here, while the history entries below keep status as a String; comparing the
             * two needs a conversion.
             */
            private int status;
            private String statusName;
            private String passTime;
            private String ownerId;
            private String ownerName;
            private String duration;
            private String projectName;
            private String projectSiteName;
            /**
             * A plain int flag; this class gives it no meaning and never filters records on it.
             */
            private int deleted;
            /**
             * Starts as an empty string rather than null, so getOpinion returns "" for a record
             * whose opinion was never set; setOpinion(null) still stores null.
             */
            private String opinion = "";//拒绝原因
            /**
             * The application's history entries; null when none were set.
             */
            private List<UserLeaveHisListBean> userLeaveHisList;

            public String getApplyId() {
                return applyId;
            }

            public String getDriverId() {
                return driverId;
            }

            public String getDriverName() {
                return driverName;
            }

            public String getApplyTime() {
                return applyTime;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getVehicleNumber() {
                return vehicleNumber;
            }

            public String getFaceImageUrl() {
                return faceImageUrl;
            }

            public String getEndTime() {
                return endTime;
            }

            public int getLeaveType() {
                return leaveType;
            }

            public String getLeaveTypeName() {
                return leaveTypeName;
            }

            public String getReason() {
                return reason;
            }

            public int getStatus() {
                return status;
            }

            public String getStatusName() {
                return statusName;
            }

            public String getPassTime() {
                return passTime;
            }

            public String getOwnerId() {
                return ownerId;
            }

            public String getOwnerName() {
                return ownerName;
            }

            public String getDuration() {
                return duration;
            }

            public String getProjectName() {
                return projectName;
            }

            public String getProjectSiteName() {
                return projectSiteName;
            }

            public int getDeleted() {
                return deleted;
            }

            public List<UserLeaveHisListBean> getUserLeaveHisList() {
                return userLeaveHisList;
            }

            public void setApplyId(String applyId) {
                this.applyId = applyId;
            }

            public void setDriverId(String driverId) {
                this.driverId = driverId;
            }

            public void setDriverName(String driverName) {
                this.driverName = driverName;
            }

            public void setApplyTime(String applyTime) {
                this.applyTime = applyTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setVehicleNumber(String vehicleNumber) {
                this.vehicleNumber = vehicleNumber;
            }

            public void setFaceImageUrl(String faceImageUrl) {
                this.faceImageUrl = faceImageUrl;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setLeaveType(int leaveType) {
                this.leaveType = leaveType;
            }

            public void setLeaveTypeName(String leaveTypeName) {
                this.leaveTypeName = leaveTypeName;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public void setPassTime(String passTime) {
                this.passTime = passTime;
            }

            public void setOwnerId(String ownerId) {
                this.ownerId = ownerId;
            }

            public void setOwnerName(String ownerName) {
                this.ownerName = ownerName;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public void setProjectSiteName(String projectSiteName) {
                this.projectSiteName = projectSiteName;
            }

            public void setDeleted(int deleted) {
                this.deleted = deleted;
            }

            public void setUserLeaveHisList(List<UserLeaveHisListBean> userLeaveHisList) {
                this.userLeaveHisList = userLeaveHisList;
            }

            /**
             * Returns "" by default because of the field initialiser, unlike the other String
             * getters, which return null when unset.
             */
            public String getOpinion() {
                return opinion;
            }

            public void setOpinion(String opinion) {
                this.opinion = opinion;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * One step in an application's history. Serializable is needed so that a DataBean
             * holding a non-empty history list can itself be serialized.
             */
            public static class UserLeaveHisListBean implements Serializable {

                private String applyId;
                private String createTime;
                private String adminName;
                private String applyHisId;

                public String getApplyHisId() {
                    return applyHisId;
                }

                public void setApplyHisId(String applyHisId) {
                    this.applyHisId = applyHisId;
                }

                /**
                 * Declared after the accessors above, which Java allows. It has no initialiser, so
                 * it stays null until set, unlike DataBean's opinion.
                 */
                private String opinion;

                /**
                 * A String here, while DataBean.status is an int.
                 */
                private String status;
                private String statusName;

                public String getApplyId() {
                    return applyId;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getAdminName() {
                    return adminName;
                }

                public String getStatus() {
                    return status;
                }

                public String getStatusName() {
                    return statusName;
                }

                public void setApplyId(String applyId) {
                    this.applyId = applyId;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setAdminName(String adminName) {
                    this.adminName = adminName;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setStatusName(String statusName) {
                    this.statusName = statusName;
                }

                public String getOpinion() {
                    return opinion;
                }

                public void setOpinion(String opinion) {
                    this.opinion = opinion;
                }
            }

            /**
             * Data binding calls this static method for an ImageView whose layout sets the
             * "drawable" attribute, passing that attribute's value as a resource name. For
             * example, "ic_x" is looked up as a drawable named ic_x in the app's own package.
             */
            @BindingAdapter("drawable")
            public static void setImage(ImageView imageView, String drawable) {
                // getIdentifier resolves the name at run time and returns 0 when no drawable of
                // that name exists; that 0 is passed on unchanged.
                int resId = imageView.getResources().getIdentifier(drawable, "drawable", imageView.getContext().getPackageName());
                imageView.setImageResource(resId);
            }
        }


    }
}
