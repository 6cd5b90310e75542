/*
 * Holds one face image string, with a plain getter and setter.
 */
package com.sj56.why.data_service.models.request;

public class FaceImageRequest {
    private String faceImage;

    public String getFaceImage() {
        return faceImage;
    }

    public void setFaceImage(String faceImage) {
        this.faceImage = faceImage;
    }

}
