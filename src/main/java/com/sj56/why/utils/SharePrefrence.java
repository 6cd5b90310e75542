package com.sj56.why.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.hw.tools.utils.SystemUtil;
import com.sj56.commsdk.CommonApplication;
import com.sj56.commsdk.utils.HSharedPreferences;

/**
 * 本地存储：登录信息、身份状态和各类开关，一个值一个键。
 * 字符串取值为空时返回 ""（请求头要用），不返回 null。
 */
public class SharePrefrence {

    private static final String NAME = "why_share_prefrence";

    private final SharedPreferences sp;

    public SharePrefrence() {
        sp = CommonApplication.getAppContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    // ---------- 通用 ----------

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        String value = sp.getString(key, "");
        return value == null ? "" : value;
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    private int getInt(String key) {
        return sp.getInt(key, 0);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public Boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    // ---------- 登录 ----------

    public void setToken(String token) {
        putString("token", token);
    }

    public String getToken() {
        return getString("token");
    }

    public void setLoggedIn(boolean loggedIn) {
        putBoolean("isLogin", loggedIn);
    }

    public void setLoginData(String loginData) {
        putString("loginData", loginData);
    }

    public String getLoginData() {
        return getString("loginData");
    }

    public void setSysUpVersion(String sysUpVersion) {
        putString("sysUpVersion", sysUpVersion);
    }

    public String getSysUpVersion() {
        return getString("sysUpVersion");
    }

    /** Also kept as HSharedPreferences "user_id", which the picture upload paths read. */
    public void setUserId(String userId) {
        putString("userId", userId);
        HSharedPreferences.put(CommonApplication.getAppContext(), HSharedPreferences.USER_ID, userId);
    }

    public String getUserId() {
        return getString("userId");
    }

    public void setNewUserId(String newUserId) {
        putString("newUserId", newUserId);
    }

    public String getNewUserId() {
        return getString("newUserId");
    }

    public void setUserName(String userName) {
        putString("userName", userName);
    }

    public void setUserPhone(String phone) {
        putString("tel", phone);
    }

    public String getUserPhone() {
        return getString("tel");
    }

    public void setHeadUrl(String headUrl) {
        putString("headUrl", headUrl);
    }

    public String getHeadUrl() {
        return getString("headUrl");
    }

    public void setAccountInfo(String accountInfo) {
        putString("accountInfo", accountInfo);
    }

    public void setImageId(String imageId) {
        putString("imageId", imageId);
    }

    public String getImageId() {
        return getString("imageId");
    }

    /** 设备号（登录时上报，与请求头 uuid 相同） */
    public String getDeviceId() {
        return SystemUtil.getDeviceId(CommonApplication.getAppContext());
    }

    public void setClearLogin(boolean clearLogin) {
        putBoolean("clearLogin", clearLogin);
    }

    public boolean getClearLogin() {
        return getBoolean("clearLogin");
    }

    public void setReadPermisson(boolean readPermisson) {
        putBoolean("readPermisson", readPermisson);
    }

    public boolean getReadPermisson() {
        return getBoolean("readPermisson");
    }

    // ---------- 组织与项目 ----------

    public void setStructureId(String structureId) {
        putString("structureId", structureId);
    }

    public String getStructureId() {
        return getString("structureId");
    }

    /** 是否有多个组织可选 */
    public void setStructure(boolean structure) {
        putBoolean("structure", structure);
    }

    public boolean isStructure() {
        return getBoolean("structure");
    }

    public void setProjectId(String projectId) {
        putString("projectId", projectId);
    }

    public String getProjectId() {
        return getString("projectId");
    }

    public void setOrganizationalId(String organizationalId) {
        putString("organizationalId", organizationalId);
    }

    public String getOrganizationalId() {
        return getString("organizationalId");
    }

    // ---------- 身份状态（getRoleInfo） ----------

    public void setRole(int role) {
        putInt("role", role);
    }

    public int getRole() {
        return getInt("role");
    }

    public void setRoleStatus(int roleStatus) {
        putInt("roleStatus", roleStatus);
    }

    public int getRoleStatus() {
        return getInt("roleStatus");
    }

    public void setStatus(int status) {
        putInt("status", status);
    }

    public int getStatus() {
        return getInt("status");
    }

    public void setType(int type) {
        putInt("type", type);
    }

    public int getType() {
        return getInt("type");
    }

    public void setReviewReason(String reviewReason) {
        putString("reviewReason", reviewReason);
    }

    public String getReviewReason() {
        return getString("reviewReason");
    }

    /** getRoleInfo 的整段 json */
    public void setRoleInfo(String roleInfo) {
        putString("roleInfo", roleInfo);
    }

    public String getRoleInfo() {
        return getString("roleInfo");
    }

    // ---------- 司机信息（getInterfaceAll） ----------

    public void setDriverId(String driverId) {
        putString("driverId", driverId);
    }

    public void setDriverName(String driverName) {
        putString("driverName", driverName);
    }

    public void setIdCard(String idCard) {
        putString("idCard", idCard);
    }

    public void setG7Status(int g7Status) {
        putInt("g7Status", g7Status);
    }

    public void setExpiredDocuments(String expiredDocuments) {
        putString("expiredDocuments", expiredDocuments);
    }

    // ---------- 配置开关 ----------

    public void setCreateContract(boolean createContract) {
        putBoolean("createContract", createContract);
    }

    public void setTricycleDriver(boolean tricycleDriver) {
        putBoolean("tricycleDriver", tricycleDriver);
    }

    public boolean isTricycleDriver() {
        return getBoolean("tricycleDriver");
    }

    public boolean isMpaasEnabled() {
        return getBoolean("isMpaasEnabled");
    }

    public boolean needConfirmationLetter() {
        return getBoolean("needConfirmationLetter");
    }

    public boolean isReceiveOrderEnabled() {
        return getBoolean("receiveOrderEnabled");
    }

    public String getReceiveOrderKey() {
        return getString("receiveOrderKey");
    }

    public String getMainTips() {
        return getString("mainTips");
    }

    public String getLogoImagePath() {
        return getString("logoImagePath");
    }

    public void setApplySuccess(boolean applySuccess) {
        putBoolean("applySuccess", applySuccess);
    }

    public void setPageLevel(int pageLevel) {
        putInt("pageLevel", pageLevel);
    }
}
