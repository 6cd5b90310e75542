/*
 * Carries one reward entry as plain fields with getters and setters, and no logic ties any field
 * to another. It implements Serializable, so each entry can be written and read back on its own
 * with Java serialization.
 */
package com.sj56.why.data_service.models.response.reward;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes that value, and copies serialized earlier can then no longer be read
 * back.
 */
public class RewardListBean implements Serializable {

    private boolean basicRegisterPacket;//是否为基础注册奖励
    /**
     * Both times stay as text exactly as set. Nothing here parses them or checks their format.
     */
    private String distributionTime;//发放时间
    private String driverName;//司机姓名
    private boolean easyRegisterPacket;//是否为轻松注册奖励
    private String idCard;//证件号码
    /**
     * Held as a double, so amounts are binary fractions; adding 0.1 and 0.2 gives
     * 0.30000000000000004, which needs rounding before display.
     */
    private double packetAmount;//奖励金额
    private String statusName;//当前状态描述
    /**
     * The int code and typeName are set through separate setters and nothing keeps them matched.
     * An unset type reads as 0.
     */
    private int type;//奖励类型编号
    private String typeName;//奖励类型
    private String withdrawalTime;//提现时间

    public String getDistributionTime() {
        return distributionTime;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getIdCard() {
        return idCard;
    }

    public double getPacketAmount() {
        return packetAmount;
    }

    public String getStatusName() {
        return statusName;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isBasicRegisterPacket() {
        return basicRegisterPacket;
    }

    public boolean isEasyRegisterPacket() {
        return easyRegisterPacket;
    }

    public void setBasicRegisterPacket(boolean basicRegisterPacket) {
        this.basicRegisterPacket = basicRegisterPacket;
    }

    public void setDistributionTime(String distributionTime) {
        this.distributionTime = distributionTime;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setEasyRegisterPacket(boolean easyRegisterPacket) {
        this.easyRegisterPacket = easyRegisterPacket;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setPacketAmount(double packetAmount) {
        this.packetAmount = packetAmount;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getWithdrawalTime() {
        return withdrawalTime;
    }

    public void setWithdrawalTime(String withdrawalTime) {
        this.withdrawalTime = withdrawalTime;
    }
}
