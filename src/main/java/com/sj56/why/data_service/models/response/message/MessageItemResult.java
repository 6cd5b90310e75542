/*
 * Summarises one category of messages: its unread count, latest time and content, all kept as
 * strings, and the piType code that the three is-methods test. The unread-count helpers parse
 * countNoRead on each call, and compareTo orders items by createTime with the larger string first.
 */
package com.sj56.why.data_service.models.response.message;

import android.text.TextUtils;

import androidx.annotation.NonNull;

public class MessageItemResult implements Comparable<MessageItemResult> {

    private String countNoRead;
    private String createTime;
    private String piContent;
    private int piType;
    /**
     * 消息类型
     */
    public static final int TASK_TYPE = 2;//待做任务
    public static final int NOTICE_TYPE = 1;//消息通知
    public static final int NOTICE = 3;//物流通知

    public String getCountNoRead() {
        return countNoRead;//未读数量
    }

    public String getCreateTime() {
        return createTime;//时间
    }

    public String getPiContent() {
        return piContent;//消息内容
    }

    public int getPiType() {
        return piType;
    }

    public boolean isNOTICE(){
        return piType == NOTICE;
    }
    public boolean isNoticeType(){
        return piType == NOTICE_TYPE;
    }
    public boolean isTaskType(){
        return piType == TASK_TYPE;
    }

    /**
     * True only when the parsed count is 10 or more, e.g. "10" gives true and "9" gives false; a
     * null or non-numeric count throws NumberFormatException.
     */
    public boolean lengthMore2() {
        return Integer.parseInt(countNoRead)>9;
    }
    /**
     * Caps the shown count: "120" parses to 120, which is over 99, so it yields "...", while "42"
     * is returned unchanged; parsing fails the same way as in lengthMore2.
     */
    public String lengthMore3() {
        if(Integer.parseInt(countNoRead)>99){
            return "...";
        }else {
            return countNoRead;
        }
    }


    public void setCountNoRead(String countNoRead) {
        this.countNoRead = countNoRead;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPiContent(String piContent) {
        this.piContent = piContent;
    }

    public void setPiType(int piType) {
        this.piType = piType;
    }

    @Override
    public int compareTo(@NonNull MessageItemResult o) {
        // If either time is empty or null the two items count as equal; otherwise the operands are
        // swapped so larger strings sort first, e.g. this "a" against "b" gives a positive result
        // and lands after it.
        if(TextUtils.isEmpty(getCreateTime()) || TextUtils.isEmpty(o.getCreateTime())){
            return 0;
        }else {
            return o.getCreateTime().compareTo(getCreateTime());
        }
    }
}
