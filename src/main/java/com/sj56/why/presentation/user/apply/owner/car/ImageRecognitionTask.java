/*
 * A Runnable posted to the main thread after a photo upload. It reads which image view was tapped
 * from the presenter and either starts recognition of a driving licence or stores an operation
 * licence directly. It keeps the presenter plus the upload's local path, object key and presigned
 * URL, and uses the presenter's current adapter, position and views rather than copies taken at
 * tap time.
 */
package com.sj56.why.presentation.user.apply.owner.car;

import android.view.View;

import com.sj56.commsdk.oss.Base64Img;
import com.sj56.commsdk.picture.ImgController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.OCRRequest;
import com.sj56.why.data_service.service.OCRCase;

/**
 * ocr图片识别
 */
class ImageRecognitionTask implements Runnable {

    final ApplyOwnerCarMessagePresenter presenter;
    final String filePath;
    final String objectKey;
    final String imageUrl;

    ImageRecognitionTask(ApplyOwnerCarMessagePresenter presenter, String filePath, String objectKey, String imageUrl) {
        this.presenter = presenter;
        this.filePath = filePath;
        this.objectKey = objectKey;
        this.imageUrl = imageUrl;
    }

    @Override
    public void run() {
        switch (presenter.clickedViewId) {
            case R.id.driving_license://行驶证
                // The local file is encoded as Base64 for the request body.
                String base64Img = Base64Img.imageToBase64(filePath);
                OCRRequest ocrRequest = new OCRRequest();
                ocrRequest.setConfigure("face");
                ocrRequest.setImage(base64Img);
                //识别类型：2 为行驶证
                ocrRequest.setType(2);
                // OcrCarSubscriber writes the row and refreshes the button when the result
                // arrives. This case breaks without refreshing.
                new OCRCase().getOcrVehicleInfo(ocrRequest)
                        .subscribe(new OcrCarSubscriber(this, presenter.activity));
                break;
            // Stores the object key in the row and shows its delete button without any
            // recognition.
            case R.id.operation_license://道路运输经营许可证
                (presenter.adapter).attributions.get(presenter.position).setOperationCertification(objectKey);
                (presenter.adapter).attributions.get(presenter.position).setShowDelOperation(true);
                // The image is shown only when a URL is present.
                if (null != presenter.activity && null != imageUrl) { //activity有没有被回收
                    ImgController.getInstance().display(presenter.activity, imageUrl, presenter.pictureView,
                            R.drawable.default_picture);
                    presenter.hintView.setVisibility(View.VISIBLE);
                }
            // The operation-licence case has no break and falls through to here, so the button is
            // refreshed after storing. Any other id only refreshes.
            default:
                //刷新提交按钮
                if (presenter.isFormComplete()) {
                    presenter.binding.btnSubmit.setEnabled(true);
                    presenter.binding.btnSubmit.setBackgroundResource(R.drawable.selector_theme_background_20);
                } else {
                    presenter.binding.btnSubmit.setEnabled(false);
                    presenter.binding.btnSubmit.setBackgroundResource(R.drawable.theme_gray_background_20);
                }
                break;
        }
    }

}
