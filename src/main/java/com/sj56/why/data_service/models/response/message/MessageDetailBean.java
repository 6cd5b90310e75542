/*
 * Message detail model that Android can pass between components as a Parcelable. writeToParcel
 * writes the fields in a fixed sequence, and the protected Parcel constructor reads them back in
 * that same sequence. The CREATOR field is how the framework reaches that constructor.
 * isIfUpdateed turns the ifUpdate string into a boolean by comparing it with the shared
 * IF_UPDATEED value.
 */
package com.sj56.why.data_service.models.response.message;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageDetailBean implements Parcelable {

    private String createTime;
    private String piId;
    private int piType;
    private String piTitle;
    private String piContent;
    private String piDes;

    private int read;
    private String data;
    /**
     * Shared across all instances and read by isIfUpdateed on every call, so assigning a new value
     * here changes the result for every existing instance.
     */
    public static String IF_UPDATEED = "1";
    private String taskId;
    private String ifUpdate;
    private int isOwner;
    private int role;
    private String driverId;
    private String vehicleId;
    private String vehicleNumber;
    private String  noticeDetailUrl;


    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPiId() {
        return piId;
    }

    public void setPiId(String piId) {
        this.piId = piId;
    }

    public int getPiType() {
        return piType;
    }

    public void setPiType(int piType) {
        this.piType = piType;
    }

    public String getPiTitle() {
        return piTitle;
    }

    public void setPiTitle(String piTitle) {
        this.piTitle = piTitle;
    }

    public String getPiContent() {
        return piContent;
    }

    public void setPiContent(String piContent) {
        this.piContent = piContent;
    }

    public String getPiDes() {
        return piDes;
    }

    public void setPiDes(String piDes) {
        this.piDes = piDes;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Calls equals on the constant rather than on the field, so a null ifUpdate gives false
     * instead of throwing. For example, "1" gives true, while "0" and null both give false.
     */
    public boolean isIfUpdateed() {
        return IF_UPDATEED.equals(ifUpdate);
    }

    public String getIfUpdate() {
        return ifUpdate;
    }

    public void setIfUpdate(String ifUpdate) {
        this.ifUpdate = ifUpdate;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public int getIsOwner() {
        return isOwner;
    }

    public void setIsOwner(int isOwner) {
        this.isOwner = isOwner;
    }

    /**
     * Public no-arg constructor, needed because declaring the Parcel constructor removes the
     * implicit default. It leaves every String null and every int 0.
     */
    public MessageDetailBean(){

    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcels carry no field names, so this write sequence must match the read sequence in the
        // Parcel constructor one for one. Any new field must be added at the same position in both
        // places, or every value after it lands in the wrong field.
        dest.writeString(this.piId);
        dest.writeInt(this.piType);
        dest.writeString(this.piTitle);
        dest.writeString(this.piContent);
        dest.writeString(this.piDes);
        dest.writeInt(this.read);
        dest.writeString(this.createTime);
        dest.writeString(this.taskId);
        dest.writeString(this.ifUpdate);
        dest.writeString(this.data);
        // noticeDetailUrl goes between data and isOwner, not in declaration order, and the
        // constructor reads it back at that same point.
        dest.writeString(this.noticeDetailUrl);
        dest.writeInt(this.isOwner);
        dest.writeInt(this.role);
        dest.writeString(this.driverId);
        dest.writeString(this.vehicleId);
        dest.writeString(this.vehicleNumber);
    }


    /**
     * Reads values in exactly the order writeToParcel wrote them. A string or int read out of step
     * would shift every later field.
     */
    protected MessageDetailBean(Parcel in) {
        this.piId = in.readString();
        this.piType = in.readInt();
        this.piTitle = in.readString();
        this.piContent = in.readString();
        this.piDes = in.readString();
        this.read = in.readInt();
        this.createTime = in.readString();
        this.taskId = in.readString();
        this.ifUpdate = in.readString();
        this.data = in.readString();
        this.noticeDetailUrl = in.readString();
        this.isOwner = in.readInt();
        this.role = in.readInt();
        this.driverId = in.readString();
        this.vehicleId = in.readString();
        this.vehicleNumber = in.readString();
    }

    public String getNoticeDetailUrl() {
        return noticeDetailUrl;
    }

    public void setNoticeDetailUrl(String noticeDetailUrl) {
        this.noticeDetailUrl = noticeDetailUrl;
    }

    /**
     * Parcelable requires a static field named CREATOR, and Android uses it to rebuild instances.
     * newArray returns an array whose slots are all null.
     */
    public static final Creator<MessageDetailBean> CREATOR = new Creator<MessageDetailBean>() {
        @Override
        public MessageDetailBean createFromParcel(Parcel source) {
            return new MessageDetailBean(source);
        }

        @Override
        public MessageDetailBean[] newArray(int size) {
            return new MessageDetailBean[size];
        }
    };

}
