/*
 * Request body that uploads a batch of images. It carries two string ids, piId and rmId, an int
 * imgType and a list of image entries. Each entry holds an image id, two URL strings and an int
 * sort value, all filled through setters.
 */
package com.sj56.why.data_service.models.request.task;

import java.util.List;

public class NoticeAppUploadRequest {
    private String piId;
    private int imgType;
    private String rmId;
    /**
     * Kept and returned as the same list reference, so later edits to that list through getImgList
     * change this request; it is null until setImgList runs.
     */
    private List<ImgList> imgList;

    public String getPiId() {
        return piId;
    }

    public void setPiId(String piId) {
        this.piId = piId;
    }

    public int getImgType() {
        return imgType;
    }

    public void setImgType(int imgType) {
        this.imgType = imgType;
    }

    public String getRmId() {
        return rmId;
    }

    public void setRmId(String rmId) {
        this.rmId = rmId;
    }

    public List<ImgList> getImgList() {
        return imgList;
    }

    public void setImgList(List<ImgList> imgList) {
        this.imgList = imgList;
    }

    public static class ImgList {
        private String imgId;
        private String imgUrl;
        private String imgUrlOss;
        /**
         * Position value carried with each image; it defaults to 0, and nothing here reorders the
         * list by it.
         */
        private int sort;

        public String getImgId() {
            return imgId;
        }

        public void setImgId(String imgId) {
            this.imgId = imgId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getImgUrlOss() {
            return imgUrlOss;
        }

        public void setImgUrlOss(String imgUrlOss) {
            this.imgUrlOss = imgUrlOss;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

    }
}
