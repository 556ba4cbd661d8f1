/*
 * Asks for confirmation before removing the image shown in ImageBrowseActivity; only the positive
 * button runs DeleteConfirmListener, and the negative one just closes the dialog.
 */
package com.obsavio.ui.zangxun.img;

import android.app.AlertDialog;
import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final ImageBrowseActivity activity;

    DeleteClickListener(ImageBrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(activity).setTitle("温馨提示").setMessage("确定要从稿件中删除该图片吗？")
                .setPositiveButton("是", new DeleteConfirmListener(this))
                .setNegativeButton("否", null).show();
    }
}
