/*
 * Describes one in-progress order as a flat ActionResult subclass: status, content, time, loading
 * and unloading addresses and a temperature. Each value is a String that is both a public field
 * and reachable through getters and setters.
 */
package com.sj56.why.data_service.models.response.order;

import com.sj56.why.data_service.models.response.ActionResult;

/**
 * 进行中的订单
 */
public class OnGoingOrderReponse extends ActionResult {
    /**
     * Public fields and accessors touch the same storage, so a write through either one is seen by
     * the other.
     */
    public String normal;
    public String content;
    public String time;
    /**
     * Status is a String compared as text; this class defines no status constants.
     */
    public String status;//状态
    public String entruckAddress;//装车地址
    public String unloadAddress;//卸车地址
    public String entruckDetailAddress;//装车详细地址
    public String unloadDetailAddress;//卸车详细地址
    /**
     * A second unloading stop: unloadTwoAddress and unloadTwoDetailAddress are separate from the
     * first pair and stay null when the response omits them.
     */
    public String unloadTwoAddress;//卸车地址
    public String unloadTwoDetailAddress;//卸车详细地址
    /**
     * Kept as text, so any numeric use needs parsing by the reader; null or non-numeric values
     * pass through unchanged.
     */
    public String temperature;//温度

    public String getContent() {
        return content;
    }

    public String getEntruckAddress() {
        return entruckAddress;
    }

    public String getEntruckDetailAddress() {
        return entruckDetailAddress;
    }

    public String getNormal() {
        return normal;
    }

    public String getStatus() {
        return status;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getTime() {
        return time;
    }

    public String getUnloadAddress() {
        return unloadAddress;
    }

    public String getUnloadDetailAddress() {
        return unloadDetailAddress;
    }

    public String getUnloadTwoAddress() {
        return unloadTwoAddress;
    }

    public String getUnloadTwoDetailAddress() {
        return unloadTwoDetailAddress;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEntruckAddress(String entruckAddress) {
        this.entruckAddress = entruckAddress;
    }

    public void setEntruckDetailAddress(String entruckDetailAddress) {
        this.entruckDetailAddress = entruckDetailAddress;
    }

    public void setNormal(String normal) {
        this.normal = normal;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUnloadAddress(String unloadAddress) {
        this.unloadAddress = unloadAddress;
    }

    public void setUnloadDetailAddress(String unloadDetailAddress) {
        this.unloadDetailAddress = unloadDetailAddress;
    }

    public void setUnloadTwoAddress(String unloadTwoAddress) {
        this.unloadTwoAddress = unloadTwoAddress;
    }

    public void setUnloadTwoDetailAddress(String unloadTwoDetailAddress) {
        this.unloadTwoDetailAddress = unloadTwoDetailAddress;
    }
}
