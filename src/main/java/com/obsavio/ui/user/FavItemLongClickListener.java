/*
 * A long press on a favourite records its position and asks in a dialog whether to delete it; the
 * confirm button leads to FavDeleteConfirmListener.
 */
package com.obsavio.ui.user;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class FavItemLongClickListener implements AdapterView.OnItemLongClickListener{
    final UserFavActivity activity;

    FavItemLongClickListener(UserFavActivity activity) {
        this.activity = activity;
    }

    /**
     * 长按事件
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view,
                                   int position, long id) {
        // The position is stored before the dialog shows, because FavDeleteConfirmListener and
        // FavCallback both read selectedPosition later.
        activity.selectedPosition = position;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("提示");
        builder.setMessage("是否删除此条记录?");
        builder.setPositiveButton("确定",
                new FavDeleteConfirmListener(this));
        builder.setNegativeButton("取消",
                new FavDeleteCancelListener(this));
        builder.show();
        // Returning true consumes the long press, so no normal item click follows it.
        return true;
    }
}
