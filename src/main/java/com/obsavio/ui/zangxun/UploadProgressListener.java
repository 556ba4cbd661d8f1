/*
 * Reports the progress of one image upload by writing read bytes, total size and a percentage into
 * its FileItem and redrawing the image grid. The grid is redrawn again when the upload finishes.
 */
package com.obsavio.ui.zangxun;

import com.obsavio.model.FileItem;
import com.obsavio.upload.listener.impl.RequestProgressCallback;

class UploadProgressListener extends RequestProgressCallback {

    final ZangxunFabuAct activity;
    final FileItem item;

    UploadProgressListener(ZangxunFabuAct activity, FileItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onProgressChanged(long readTotalLength, long contentLength, boolean done) {
        item.setNowPostion(readTotalLength);
        item.setFilesize(contentLength);
        // The percentage uses integer division: 512 of 2048 bytes gives 25. A content length of
        // zero makes this long division throw an ArithmeticException.
        item.setProgress(100 * readTotalLength / contentLength);
        activity.imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStart(long readTotalLength, long contentLength, boolean done) {
        super.onStart(readTotalLength, contentLength, done);
    }

    @Override
    public void onFinish(long readTotalLength, long contentLength, boolean done) {
        super.onFinish(readTotalLength, contentLength, done);
        if (activity.imageAdapter != null)
            activity.imageAdapter.notifyDataSetChanged();
    }

}
