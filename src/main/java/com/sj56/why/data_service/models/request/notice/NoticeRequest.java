/*
 * Holds a noticeType int, which reads as 0 until set, with plain accessors.
 */
package com.sj56.why.data_service.models.request.notice;

public class NoticeRequest {
    private int noticeType;

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

}
