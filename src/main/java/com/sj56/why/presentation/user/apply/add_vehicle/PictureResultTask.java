/*
 * Applies an uploaded certificate picture on the UI thread. It stores the object key in the tapped
 * row, shows the signed-URL image and its delete icon, and refreshes the submit button.
 * Driving-license photos take a different route: they are sent for recognition, and
 * OcrResultCallback finishes the update.
 */
package com.sj56.why.presentation.user.apply.add_vehicle;

import android.view.View;

import com.sj56.commsdk.oss.Base64Img;
import com.sj56.commsdk.picture.ImgController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.OCRRequest;
import com.sj56.why.data_service.service.OCRCase;

/**
 * Built by AddVehiclePresenter.onPictureSelected; the local path is used only for recognition, and
 * the URL only for display.
 */
class PictureResultTask implements Runnable {
    final String localPath;
    final String url;
    final String objectKey;
    final AddVehiclePresenter presenter;

    PictureResultTask(AddVehiclePresenter presenter, String localPath, String objectKey, String url) {
        this.presenter = presenter;
        this.localPath = localPath;
        this.objectKey = objectKey;
        this.url = url;
    }

    @Override
    public void run() {
        // Routes on the id stored by openPicturePopup, and reads the row from presenter.position
        // when this runs.
        switch (presenter.clickedViewId) {
            case R.id.deleteImg1:

                presenter.adapter.attributions.get(presenter.position).setDrivingLicense(objectKey);
                presenter.adapter.attributions.get(presenter.position).setShowDelDrivingLicense(true);

                if (presenter.activity != null && url != null) {
                    ImgController.getInstance()
                            .display(presenter.activity, url, presenter.drivingLicenseImage,
                                    R.drawable.img_error);

                    presenter.drivingLicenseDeleteView.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.row_operation_cert_image:
                // The operation certificate is stored as it is; the views update only when the
                // activity and URL are present.
                presenter.adapter.attributions.get(presenter.position).setOperationCertification(objectKey);
                presenter.adapter.attributions.get(presenter.position).setShowDelOperation(true);

                if (presenter.activity != null && url != null) {
                    ImgController.getInstance()
                            .display(presenter.activity, url, presenter.operationCertImage,
                                    R.drawable.img_error);

                    presenter.operationCertDeleteView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.row_driving_license_image:
                // Reads the local file as Base64 and sends it with the request settings given
                // here; the row changes only after recognition succeeds.
                String bs64String = Base64Img.imageToBase64(localPath);
                OCRRequest ocrRequest = new OCRRequest();
                ocrRequest.setConfigure("face");
                ocrRequest.setImage(bs64String);
                ocrRequest.setType(2);
                OCRCase ocrCase = new OCRCase();
                ocrCase.getOcrVehicleInfo(ocrRequest)
                        .subscribe(new OcrResultCallback(this, presenter.activity));

                // the button state is refreshed once the recognition result arrives
                return;
        }

        // Reached by the non-recognition cases and by any unmatched id, so the button always
        // reflects the current rows.
        if (presenter.isAllVehicleInfoFilled()) {
            presenter.binding.titleText.setEnabled(true);
            presenter.binding.titleText.setBackgroundResource(R.drawable.shape_blue_bg);
        } else {
            presenter.binding.titleText.setEnabled(false);
            presenter.binding.titleText.setBackgroundResource(R.drawable.shape_login_gray_bg);
        }

    }
}
