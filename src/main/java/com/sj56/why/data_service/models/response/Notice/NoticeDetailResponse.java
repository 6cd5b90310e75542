/*
 * Models the detail of one notice: a status code, a msg list and a DataBean with the notice's id,
 * title, type description, push time, rich-text body, file URL and image list. Each ImgListBean
 * entry gives three URL strings for one image. The classes only store and return values, so a
 * reader goes through getData, then getImgList, and picks a URL for each image.
 */
package com.sj56.why.data_service.models.response.Notice;

import java.util.List;

public class NoticeDetailResponse {

  /**
   * code : 0
   * data : {"fileUrl":"string","imgList":[{"imgCompressionUrlOss":"string","imgUrl":"string","imgUrlOss":"string"}],"noticeId":0,"noticeTypeDesc":"string","pushTime":"string","richText":"string","title":"string"}
   * msg : ["string"]
   */

  private int code;
  private DataBean data;
  private List<String> msg;

  public int getCode() {
    return code;
  }

  public DataBean getData() {
    return data;
  }

  public List<String> getMsg() {
    return msg;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public void setData(DataBean data) {
    this.data = data;
  }

  public void setMsg(List<String> msg) {
    this.msg = msg;
  }

  public static class DataBean {

    /**
     * fileUrl : string
     * imgList : [{"imgCompressionUrlOss":"string","imgUrl":"string","imgUrlOss":"string"}]
     * noticeId : 0
     * noticeTypeDesc : string
     * pushTime : string
     * richText : string
     * title : string
     */

    private String fileUrl;
    /**
     * A primitive int, so a missing noticeId reads as 0 rather than null.
     */
    private int noticeId;
    private String noticeTypeDesc;
    /**
     * The push time stays a raw string, with no date parsing here.
     */
    private String pushTime;
    /**
     * Holds the body as rich text; nothing here renders or alters it.
     */
    private String richText;
    private String title;
    /**
     * Stays null unless setImgList is called, so callers should check it before iterating.
     */
    private List<ImgListBean> imgList;

    public String getFileUrl() {
      return fileUrl;
    }

    public List<ImgListBean> getImgList() {
      return imgList;
    }

    public int getNoticeId() {
      return noticeId;
    }

    public String getNoticeTypeDesc() {
      return noticeTypeDesc;
    }

    public String getPushTime() {
      return pushTime;
    }

    public String getRichText() {
      return richText;
    }

    public String getTitle() {
      return title;
    }

    public void setFileUrl(String fileUrl) {
      this.fileUrl = fileUrl;
    }

    public void setImgList(List<ImgListBean> imgList) {
      this.imgList = imgList;
    }

    public void setNoticeId(int noticeId) {
      this.noticeId = noticeId;
    }

    public void setNoticeTypeDesc(String noticeTypeDesc) {
      this.noticeTypeDesc = noticeTypeDesc;
    }

    public void setPushTime(String pushTime) {
      this.pushTime = pushTime;
    }

    public void setRichText(String richText) {
      this.richText = richText;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    /**
     * One image of the notice. The three URLs are independent strings, and any of them is null
     * unless its setter was called.
     */
    public static class ImgListBean {

      /**
       * imgCompressionUrlOss : string
       * imgUrl : string
       * imgUrlOss : string
       */

      private String imgCompressionUrlOss;
      private String imgUrl;
      private String imgUrlOss;

      public String getImgCompressionUrlOss() {
        return imgCompressionUrlOss;
      }

      public String getImgUrl() {
        return imgUrl;
      }

      public String getImgUrlOss() {
        return imgUrlOss;
      }

      public void setImgCompressionUrlOss(String imgCompressionUrlOss) {
        this.imgCompressionUrlOss = imgCompressionUrlOss;
      }

      public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
      }

      public void setImgUrlOss(String imgUrlOss) {
        this.imgUrlOss = imgUrlOss;
      }
    }
  }
}
