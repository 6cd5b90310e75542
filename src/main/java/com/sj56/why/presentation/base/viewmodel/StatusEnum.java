/*
 * Document status codes, each paired with a display message and the label of the action that leads
 * to it. The static lookups map a numeric code from data back to the constant or its texts.
 */
package com.sj56.why.presentation.base.viewmodel;

/**
 * 枚举类代表单据的状态
 */
public enum StatusEnum {

    STATUS1_CGX(1, "草稿", "保存为草稿"),
    STATUS2_SHZ(2, "审核中", "提交"),
    STATUS3_YTG(3, "已启用", "启用"),
    STATUS4_YBH(4, "已驳回", "驳回"),
    STATUS5_QWH(5, "去维护", "维护"),
    STATUS6_ADOPT(6, "审核通过", "通过"),
    STATUS7_YAZ(7, "已安装", "安装"),
    STATUS8_SHYQX(8, "审核已取消", "反审核"),
    STATUS9_CZWC(9, "充值完成", "充值"),
    STATUS12_YTGF(12, "已通过", "通过"),
    STATUS13_YTYF(13, "已停用", "停用"),
    STATUS14_HDWC(14, "回单完成", "回单完成"),
    STATUS16_YQR(16, "已确认", "确认"),
    STATUS17_DEL(17, "已删除", "删除"),
    STATUS18_DWS(18, "待完善", "完善"),
    STATUS19_T(19, "已提交", "已提交"),
    STATUS20_S(20, "已受理", "已受理"),
    STATUS21_H(21, "已处理", "已处理"),
    STATUS22_ALL(22, "全部", "全部"),
    STATUS23_NORMAL(23, "正常", "正常"),
    STATUS24_ABNORMAL(24, "异常", "异常"),
    STATUS61_FQR(61, "反确认", "反确认"),
    REVIEW90_ONE_AUTH(90, "一级审核", ""),
    STATUS105_BILLING(105, "结算中", "结算中"),
    STATUS107_LYWC(107, "领用完成", "领用完成"),
    STATUS108_YHS(108, "已回收", "已回收"),
    STATUS109_CJZ(109, "创建中", "创建中"),
    STATUS110_DQR(110, "待确认", "待确认"),
    STATUS111_ESCPSJH(111, "已生成配送任务", "已生成配送任务"),
    STATUS112_CJSB(112, "创建失败", "创建失败"),
    STATUS113_WSCPISJ(113, "未生成配送计划", "未生成配送计划"),
    STATUS115_LWGHSB(115, "路网规划失败", "路网规划失败"),
    STATUS201_YZF(201, "已作废", "已作废");

    private Integer code;

    private String message;
    private String operated;

    StatusEnum(Integer code, String message,String operated) {
        this.code = code;
        this.message = message;
        this.operated = operated;
    }

    /**
     * Scans the constants in declaration order and returns the first whose code equals the
     * argument. Codes are not contiguous: 10, 11 and 15 have no constant and give null. A null
     * argument also gives null, because equals(null) is false.
     */
    public static StatusEnum getEnumByCode(Integer code) {
        for (StatusEnum statusEnum : StatusEnum.values()) {
            if (statusEnum.getCode().equals(code)) {
                return statusEnum;
            }
        }
        return null;
    }

    /**
     * Returns null instead of throwing for an unknown code; for example, getMsgByCode(12) yields
     * the STATUS12_YTGF message and getMsgByCode(10) yields null.
     */
    public static String getMsgByCode(Integer code) {
        StatusEnum statusEnum = getEnumByCode(code);
        return statusEnum == null ? null : statusEnum.getMsg();
    }

    /**
     * Operated labels are not unique: codes 6 and 12 share the same label, so a label cannot be
     * mapped back to one code.
     */
    public static String getOperatedByCode(Integer code) {
        StatusEnum statusEnum = getEnumByCode(code);
        return statusEnum == null ? null : statusEnum.getOperated();
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Each enum constant is a single shared instance, so these setters change the value for every
     * user of that constant, and getEnumByCode then matches against the new code.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOperated() {
        return operated;
    }

    public void setOperated(String operated) {
        this.operated = operated;
    }
}
