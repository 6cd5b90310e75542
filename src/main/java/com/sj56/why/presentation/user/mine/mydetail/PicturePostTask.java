/*
 * Holds the signed url and object key for the positive driver license picture; posted after 100
 * ms, it hands a DisplayPictureTask, which reads these fields, to the UI thread.
 */
package com.sj56.why.presentation.user.mine.mydetail;

class PicturePostTask implements Runnable {

    final JyRegisterActivity owner;
    final String url;
    final String objectKey;

    PicturePostTask(JyRegisterActivity owner, String url, String objectKey) {

        this.owner = owner;
        this.url = url;
        this.objectKey = objectKey;
    }

    @Override
    public void run() {
        owner.runOnUiThread(new DisplayPictureTask(this));
    }
}
