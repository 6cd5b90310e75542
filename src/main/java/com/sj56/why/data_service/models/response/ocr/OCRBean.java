/*
 * Holds one OCR recognition result as a Java bean whose field names equal the response keys in the
 * sample below, so a name-matching JSON mapper can fill it directly. Personal-document text and
 * bank-card fields share the class, all kept as unparsed strings. The detected face region arrives
 * as the nested FaceRectBean and as a list of FaceRectVerticesBean points. Nothing here validates
 * or converts values; callers read them through the getters.
 */
package com.sj56.why.data_service.models.response.ocr;

import java.util.List;

public class OCRBean {

    /**
     * request_id : 临时接口返回
     * success : true
     * end_date : 99991231
     * start_date :
     * config_str :
     * face_rect : {"angle":-0.2625979483127594,"center":{"x":332.4391784667969,"y":340.87939453125},"size":{"height":193.20301818847656,"width":167.1990203857422}}
     * face_rect_vertices : [{"x":415,"y":435},{"x":249,"y":445},{"x":249,"y":247},{"x":415,"y":237}]
     */

    private String request_id;
    /**
     * Primitive, so it stays false when the key is absent from the response.
     */
    private boolean success;
    private String name;
    private String sex;
    private String nationality;
    /**
     * Kept as raw text like the dates below; no date parsing happens here, so a caller must parse
     * it itself if it needs a date.
     */
    private String birth;
    private String address;
    private String num;
    private String end_date;
    private String start_date;
    private String config_str;
    private FaceRectBean face_rect;
    /**
     * A key missing from a response leaves its field null, and that holds for these bank-card
     * fields as for the rest.
     */
    private String bank_name;
    private String card_num;
    /**
     * Corner points of the face region; the sample lists four, but the list length is not checked
     * here, and the list is null when the key is absent.
     */
    private List<FaceRectVerticesBean> face_rect_vertices;

    public String getRequest_id() {
        return request_id;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getNationality() {
        return nationality;
    }

    public String getBirth() {
        return birth;
    }

    public String getAddress() {
        return address;
    }

    public String getNum() {
        return num;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getConfig_str() {
        return config_str;
    }

    public FaceRectBean getFace_rect() {
        return face_rect;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getCard_num() {
        return card_num;
    }

    public List<FaceRectVerticesBean> getFace_rect_vertices() {
        return face_rect_vertices;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setConfig_str(String config_str) {
        this.config_str = config_str;
    }

    public void setFace_rect(FaceRectBean face_rect) {
        this.face_rect = face_rect;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public void setFace_rect_vertices(List<FaceRectVerticesBean> face_rect_vertices) {
        this.face_rect_vertices = face_rect_vertices;
    }

    /**
     * Mirrors the nested face_rect object: a rotation angle plus centre and size sub-objects, all
     * doubles, so fractional coordinates keep their precision.
     */
    public static class FaceRectBean {
        /**
         * angle : -0.2625979483127594
         * center : {"x":332.4391784667969,"y":340.87939453125}
         * size : {"height":193.20301818847656,"width":167.1990203857422}
         */

        private double angle;
        /**
         * Null if the centre object is missing, so check it before reading x or y.
         */
        private CenterBean center;
        private SizeBean size;

        public double getAngle() {
            return angle;
        }

        public CenterBean getCenter() {
            return center;
        }

        public SizeBean getSize() {
            return size;
        }

        public void setAngle(double angle) {
            this.angle = angle;
        }

        public void setCenter(CenterBean center) {
            this.center = center;
        }

        public void setSize(SizeBean size) {
            this.size = size;
        }

        /**
         * Point with double coordinates, matching the center object in the sample.
         */
        public static class CenterBean {
            /**
             * x : 332.4391784667969
             * y : 340.87939453125
             */

            private double x;
            private double y;

            public double getX() {
                return x;
            }

            public double getY() {
                return y;
            }

            public void setX(double x) {
                this.x = x;
            }

            public void setY(double y) {
                this.y = y;
            }
        }

        /**
         * Width and height of the face region, as doubles.
         */
        public static class SizeBean {
            /**
             * height : 193.20301818847656
             * width : 167.1990203857422
             */

            private double height;
            private double width;

            public double getHeight() {
                return height;
            }

            public double getWidth() {
                return width;
            }

            public void setHeight(double height) {
                this.height = height;
            }

            public void setWidth(double width) {
                this.width = width;
            }
        }
    }

    /**
     * One corner point; integer coordinates in the response, such as 415, are held as the doubles
     * 415.0 shown below.
     */
    public static class FaceRectVerticesBean {
        /**
         * x : 415.0
         * y : 435.0
         */

        private double x;
        private double y;

        public double getX() {
            return x;
        }

        public double getY() {
            return y;
        }

        public void setX(double x) {
            this.x = x;
        }

        public void setY(double y) {
            this.y = y;
        }
    }
}
