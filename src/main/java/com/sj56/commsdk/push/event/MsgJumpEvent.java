/*
 * Carries one push message's raw payload, type code and body text, plus optional driver details,
 * as a plain holder passed to whatever acts on the message. The constructor fills only the three
 * payload fields. Role, vehicleNumber, isOwner and driverId keep their defaults (0 or null) until
 * their setters are called.
 */
package com.sj56.commsdk.push.event;

/**
 * 消息跳转事件
 */
public class MsgJumpEvent {
    /**
     * {"s_data":"{\"id\":\"491661704802955193\",\"source\":2,\"type\":126,\"title\":\"您有 1个新结算，快去查看吧\",
     * \"content\":\"您有 1个新结算，快去查看吧\",\"push_id\":44,\"status\":0,\"push_time\":1608110685013,
     * \"addparam\":\"{\\\"infoId\\\":\\\"9633628823271091408\\\",\\\"infoType\\\":\\\"126\\\"}\"}","piType":"126","pushBody":"您有 1个新结算，快去查看吧"}
     */
    private String s_data;
    /**
     * Type code kept as text, matching the piType key of the sample payload above.
     */
    private String piType;
    private String pushBody;
    private int role; //角色  1 配载司机\2合作司机\0 普通状态
    private String vehicleNumber;//车辆牌照
    private int isOwner; //是否车主 0 否/1 是
    private String driverId;


    /**
     * Takes only the three values from the push itself. Driver-related fields must be set
     * separately before anyone reads them, or their getters return null or 0.
     */
    public MsgJumpEvent(String s_data, String piType, String pushBody) {
        this.s_data = s_data;
        this.piType = piType;
        this.pushBody = pushBody;
    }

    public String getDriverId() {
        return driverId;
    }

    public int getIsOwner() {
        return isOwner;
    }

    public String getPiType() {
        return piType;
    }

    public String getPushBody() {
        return pushBody;
    }

    public int getRole() {
        return role;
    }

    public String getS_data() {
        return s_data;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setIsOwner(int isOwner) {
        this.isOwner = isOwner;
    }

    public void setPiType(String piType) {
        this.piType = piType;
    }

    public void setPushBody(String pushBody) {
        this.pushBody = pushBody;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setS_data(String s_data) {
        this.s_data = s_data;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }
}
