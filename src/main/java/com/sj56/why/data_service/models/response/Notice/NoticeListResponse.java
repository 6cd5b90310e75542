/*
 * Models a notice list response whose entries are DataBean items that extend BaseObservable for
 * data binding. Several getters carry @Bindable. getRead turns the numeric isRead flag into a
 * display string.
 */
package com.sj56.why.data_service.models.response.Notice;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

public class NoticeListResponse {

  private int code;
  private List<DataBean> data;
  private List<String> msg;

  public int getCode() {
    return code;
  }

  public List<DataBean> getData() {
    return data;
  }

  public List<String> getMsg() {
    return msg;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public void setData(List<DataBean> data) {
    this.data = data;
  }

  public void setMsg(List<String> msg) {
    this.msg = msg;
  }

  public static class DataBean extends BaseObservable {

    private String detailUrl;
    private int isRead;
    /**
     * Here noticeId is a String, while the detail response holds it as an int.
     */
    private String noticeId;
    private int noticeType;
    private String pushTime;
    private String title;
    private String noticeTypeDesc;
    /**
     * Starts empty, so getRead returns an empty string rather than null when isRead is neither 0
     * nor 1 and setRead was never called.
     */
    private String read = "";

    public String getDetailUrl() {
      return detailUrl;
    }

    @Bindable
    public int getIsRead() {
      return isRead;
    }

    public String getNoticeId() {
      return noticeId;
    }

    @Bindable
    public int getNoticeType() {
      return noticeType;
    }

    @Bindable
    public String getNoticeTypeDesc() {
      return noticeTypeDesc;
    }

    @Bindable
    public String getPushTime() {
      return pushTime;
    }

    @Bindable
    public String getRead() {

      // Maps 1 to the read label and 0 to the unread label, overwriting the field. Any other value
      // keeps the last stored text; for example, isRead 2 after setRead("x") returns "x".
      if (getIsRead() == 1) {
        read = "已读";
      } else if (getIsRead() == 0) {
        read = "未读";
      }
      return read;
    }

    @Bindable
    public String getTitle() {
      return title;
    }

    public void setDetailUrl(String detailUrl) {
      this.detailUrl = detailUrl;
    }

    public void setIsRead(int isRead) {
      this.isRead = isRead;
    }

    public void setNoticeId(String noticeId) {
      this.noticeId = noticeId;
    }

    public void setNoticeType(int noticeType) {
      this.noticeType = noticeType;
    }

    public void setNoticeTypeDesc(String noticeTypeDesc) {
      this.noticeTypeDesc = noticeTypeDesc;
    }

    public void setPushTime(String pushTime) {
      this.pushTime = pushTime;
    }

    /**
     * A value set here is replaced on the next getRead call whenever isRead is 0 or 1.
     */
    public void setRead(String read) {
      this.read = read;
    }

    public void setTitle(String title) {
      this.title = title;
    }
  }
}
