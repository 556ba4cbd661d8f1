/*
 * Uploads the selected images one after another and then triggers submission. Each callback
 * handles one image index, writes the server's thumb url and attach id into its FileItem, and
 * starts the upload of the next index. After the last index it sends message 10, which makes
 * UploadHandler submit the question. A failed upload sends message 0 instead, which ends loading.
 */
package com.obsavio.ui.zangxun;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.obsavio.model.FileItem;
import com.obsavio.model.ask.UploadBackBean;
import com.obsavio.model.template.SingleResult;
import com.obsavio.ui.zangxun.img.ImageSelectCache;

import java.io.IOException;

class UploadCallback implements Callback {

    final ZangxunFabuAct activity;
    /**
     * The index of this image in ImageSelectCache.SelectedImages.items; it decides whether to
     * continue the chain or to submit.
     */
    final int index;
    final FileItem item;

    UploadCallback(ZangxunFabuAct activity, FileItem item, int index) {
        this.activity = activity;
        this.item = item;
        this.index = index;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        // A failed upload ends the chain. Neither the next upload nor the submission follows.
        // OkHttp runs this off the main thread, so the toast and the end of loading (uploadHandler)
        // are handed to it.
        Log.e("TAG", "error ", e);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.showLongToast("上传失败");
            }
        });
        activity.uploadHandler.sendEmptyMessage(0);
    }

    @Override
    public void onResponse(Response response) throws IOException {
        if (response != null && response.body() != null) {
            SingleResult<UploadBackBean> data;
            try {
                data = JSON.parseObject(response.body().string(), new UploadResultTypeReference(this));
            } catch (com.alibaba.fastjson.JSONException e) {
                e.printStackTrace();
                data = null;
            }
            // If parsing fails or the state is false, the item keeps its earlier url and id, but
            // the chain still continues.
            if (data != null) {
                if (data.getState()) {
                    item.setFileurl(data.getData().getThumb());
                    item.setFileid(data.getData().getAttach_id());
                }
            }

            // When index is the last position, for example index 2 of 3 images, submission is
            // requested instead of another upload.
            if (index >= ImageSelectCache.SelectedImages.items.size() - 1) {
                activity.uploadHandler.sendEmptyMessage(10);
            } else {
                activity.uploadImage(index + 1);
            }

        }else{
            // A missing body moves straight on to the next index without the last-index check
            // above.
            activity.uploadImage(index + 1);
        }
    }
}
