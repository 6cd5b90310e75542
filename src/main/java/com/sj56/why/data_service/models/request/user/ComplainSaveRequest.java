/*
 * Holds one complaint record for saving: subject and content, the person and phone, creation and
 * update audit fields, numeric source, status and type codes with their names, an opinion, and
 * lists of attachment, image and video strings. The class is a plain holder whose getters return
 * exactly what the setters stored, with no derived values.
 */
package com.sj56.why.data_service.models.request.user;

import java.util.List;

public class ComplainSaveRequest {

    /**
     * The three list fields are never initialized, so attachUrl, imgList and videoList read as
     * null until set, and the setters keep the caller's list reference without copying.
     */
    private List<String> attachUrl;
    private String complainContent;
    private String complainSubject;
    /**
     * Timestamps are strings, so no date format is enforced here; createTime and updateTime hold
     * whatever text the caller supplies.
     */
    private String createTime;
    private String createUser;
    private String createUserId;
    /**
     * id is a string that stays null when unset; nothing here generates it.
     */
    private String id;
    private List<String> imgList;
    private String opinion;
    private String phone;
    /**
     * source, status and type are Integer, not int, so each can be null when unset, and unboxing a
     * null one into an int would throw a NullPointerException.
     */
    private Integer source;
    /**
     * Each code has a separate name field; setting source does not update sourceName, and the same
     * holds for status with statusName and type with typeName, so the caller must keep each pair
     * consistent.
     */
    private String sourceName;
    private Integer status;
    private String statusName;
    private Integer type;
    private String typeName;
    private String updateTime;
    private String updateUser;
    private String updateUserId;
    private List<String> videoList;

    public List<String> getAttachUrl() {
        return attachUrl;
    }

    public String getComplainContent() {
        return complainContent;
    }

    public String getComplainSubject() {
        return complainSubject;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public String getId() {
        return id;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public String getOpinion() {
        return opinion;
    }

    public String getPhone() {
        return phone;
    }

    public Integer getSource() {
        return source;
    }

    public String getSourceName() {
        return sourceName;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public Integer getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public List<String> getVideoList() {
        return videoList;
    }

    public void setAttachUrl(List<String> attachUrl) {
        this.attachUrl = attachUrl;
    }

    public void setComplainContent(String complainContent) {
        this.complainContent = complainContent;
    }

    public void setComplainSubject(String complainSubject) {
        this.complainSubject = complainSubject;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setVideoList(List<String> videoList) {
        this.videoList = videoList;
    }
}
