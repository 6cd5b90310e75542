/*
 * Models the response for a cumulative leave list, where a status code and messages wrap one page
 * of records. The object tree runs from this class to DataBeanX, which holds the paging counters
 * and the record list, then to DataBean, which holds one record, and then to UserLeaveHisListBean,
 * which holds one history entry. The layout follows LeaveListResponse, but each record also
 * carries complaint text, a creation time and a separate id. The classes only store what their
 * setters are given and never derive or check one field against another. DataBean also holds a
 * static data-binding adapter that loads a drawable by name into an ImageView.
 */
package com.sj56.why.data_service.models.response.leave;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * 累计想休假
 */
public class LeaveListResponse1 {

    /**
     * Unset fields keep Java defaults: 0 for the code and null for objects.
     */
    private int code;
    /**
     * The qualified name points to this class's own nested type. Although LeaveListResponse has
     * nested classes with the same simple names, the two sets are distinct types and can't be
     * assigned to each other.
     */
    private LeaveListResponse1.DataBeanX data;
    private String errorMsg;
    /**
     * Kept independently of errorMsg; neither is derived from the other.
     */
    private List<String> msg;

    public int getCode() {
        return code;
    }

    /**
     * May return null when no payload was set, so callers walking down to the record list check
     * each level.
     */
    public LeaveListResponse1.DataBeanX getData() {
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

    public void setData(LeaveListResponse1.DataBeanX data) {
        this.data = data;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setMsg(List<String> msg) {
        this.msg = msg;
    }

    /**
     * One page of records plus paging counters. The counters are stored as given and never checked
     * against the length of the record list.
     */
    public static class DataBeanX {

        private int totalNum;
        private int currentPage;
        private int totalPage;
        private int pageSize;
        /**
         * The records on this page; null until set, and possibly empty.
         */
        private List<LeaveListResponse1.DataBeanX.DataBean> data;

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

        public List<LeaveListResponse1.DataBeanX.DataBean> getData() {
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

        public void setData(List<LeaveListResponse1.DataBeanX.DataBean> data) {
            this.data = data;
        }

        /**
         * One cumulative-list record. It implements Serializable for Java serialization, which
         * works for a record with history entries only because the history class is Serializable
         * as well.
         */
        public static class DataBean implements Serializable {

            private String applyId;
            private String driverId;
            /**
             * The complaint content and subject exist only in this record class, not in
             * LeaveListResponse's; code that converts between the two must handle them by hand.
             */
            private String complainContent;
            private String complainSubject;
            private String driverName;
            private String applyTime;
            private String startTime;
            /**
             * createTime is stored separately from applyTime; nothing here relates the two.
             */
            private String createTime;
            private String vehicleNumber;
            private String faceImageUrl;
            private String endTime;
            /**
             * The numeric type and its name are independent fields, so updating one doesn't update
             * the other.
             */
            private int leaveType;
            private String leaveTypeName;
            private String reason;
            /**
             * An int here, while history entries hold status as a String, so comparisons between
             * them need a conversion.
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
             * Unlike LeaveListResponse's record, remark is declared here among the other fields;
             * it is still a plain string with no default.
             */
            private String remark;
            /**
             * A plain int; nothing in this class reads it or filters records by it.
             */
            private int deleted;
            /**
             * id and applyId are two separate fields; setting one never fills the other, so
             * callers must choose the one they need.
             */
            private String id;
            /**
             * Starts as "" rather than null, so getOpinion returns an empty string for a record
             * that never had one set; setOpinion(null) still stores null.
             */
            private String opinion = "";//拒绝原因
            /**
             * History entries for this record; null when none were set.
             */
            private List<LeaveListResponse1.DataBeanX.DataBean.UserLeaveHisListBean> userLeaveHisList;

            public String getApplyId() {
                return applyId;
            }

            public String getDriverId() {
                return driverId;
            }

            public String getComplainContent() {
                return complainContent;
            }

            public String getComplainSubject() {
                return complainSubject;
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

            public String getCreateTime() {
                return createTime;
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

            public String getRemark() {
                return remark;
            }

            public int getDeleted() {
                return deleted;
            }

            public List<LeaveListResponse1.DataBeanX.DataBean.UserLeaveHisListBean> getUserLeaveHisList() {
                return userLeaveHisList;
            }

            public void setApplyId(String applyId) {
                this.applyId = applyId;
            }

            public void setDriverId(String driverId) {
                this.driverId = driverId;
            }

            public void setComplainContent(String complainContent) {
                this.complainContent = complainContent;
            }

            public void setComplainSubject(String complainSubject) {
                this.complainSubject = complainSubject;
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

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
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

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setDeleted(int deleted) {
                this.deleted = deleted;
            }

            public void setUserLeaveHisList(List<LeaveListResponse1.DataBeanX.DataBean.UserLeaveHisListBean> userLeaveHisList) {
                this.userLeaveHisList = userLeaveHisList;
            }

            /**
             * Returns "" by default because of the initialiser, while the other String getters
             * here return null when unset.
             */
            public String getOpinion() {
                return opinion;
            }

            public void setOpinion(String opinion) {
                this.opinion = opinion;
            }

            /**
             * Returns only the id field, never applyId, even when id was not set.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * One history entry. It is Serializable so that serializing a DataBean with a
             * non-empty history list does not fail on its elements.
             */
            public static class UserLeaveHisListBean implements Serializable {

                private String applyId;
                private String createTime;
                private String adminName;
                /**
                 * No initialiser, so this opinion stays null until set, unlike DataBean's, which
                 * starts as "".
                 */
                private String opinion;
                /**
                 * A String here, unlike the int status of DataBean.
                 */
                private String status;
                private String statusName;
                private String applyHisId;

                public String getApplyHisId() {
                    return applyHisId;
                }

                public void setApplyHisId(String applyHisId) {
                    this.applyHisId = applyHisId;
                }

                public String getApplyId() {
                    return applyId;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getAdminName() {
                    return adminName;
                }

                public String getOpinion() {
                    return opinion;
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

                public void setOpinion(String opinion) {
                    this.opinion = opinion;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setStatusName(String statusName) {
                    this.statusName = statusName;
                }
            }

            /**
             * A static data-binding adapter for the "drawable" attribute of an ImageView. It has
             * the same body as the adapter in LeaveListResponse's DataBean, and the attribute
             * value is used as the name of a drawable in the app's package.
             */
            @BindingAdapter("drawable")
            public static void setImage(ImageView imageView, String drawable) {
                // getIdentifier returns 0 when no drawable has that name, and that value goes
                // straight to setImageResource.
                int resId = imageView.getResources().getIdentifier(drawable, "drawable", imageView.getContext().getPackageName());
                imageView.setImageResource(resId);
            }


        }
    }
}
