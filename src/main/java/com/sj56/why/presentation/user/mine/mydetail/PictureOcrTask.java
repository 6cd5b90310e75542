/*
 * Runnable that BankDetailFragment.onPictureSelected posts to the UI thread; it carries the picked
 * photo's local path, object key and presigned URL through to OcrResultCallback.
 */
package com.sj56.why.presentation.user.mine.mydetail;

import com.sj56.commsdk.oss.Base64Img;
import com.sj56.why.R;
import com.sj56.why.data_service.models.request.OCRBankRequest;
import com.sj56.why.data_service.service.OCRCase;

class PictureOcrTask implements Runnable {
    final String presignedUrl;
    final String localPath;
    final String objectKey;
    final BankDetailFragment fragment;

    PictureOcrTask(BankDetailFragment fragment, String localPath, String presignedUrl, String objectKey) {
        this.fragment = fragment;
        this.localPath = localPath;
        this.presignedUrl = presignedUrl;
        this.objectKey = objectKey;
    }


    /**
     * When the recorded clicked id does not equal the layout id, nothing happens, so the photo is
     * neither shown from this path nor stored as the card photo.
     */
    @Override
    public void run() {
        // OCR runs only for the bank card image
        if (fragment.clickedViewId == R.id.registr_secondImageView) {
            // The local file is sent as Base64 with type 3 and configure "face", and the reply
            // goes to OcrResultCallback with the host activity as its context.
            String base64Img = Base64Img.imageToBase64(localPath);
            OCRBankRequest ocrBankRequest = new OCRBankRequest();
            ocrBankRequest.setType(3);
            ocrBankRequest.setConfigure("face");
            ocrBankRequest.setImage(base64Img);
            OCRCase ocrCase = new OCRCase();
            ocrCase.getOcrInfoBank(ocrBankRequest).subscribe(new OcrResultCallback(PictureOcrTask.this, fragment.hostActivity));
        }
    }
}
