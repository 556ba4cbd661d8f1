/*
 * The positive button of the delete prompt.
 */
package com.obsavio.ui.user;

import android.content.DialogInterface;

class FavDeleteConfirmListener implements DialogInterface.OnClickListener {

    final FavItemLongClickListener activity;

    FavDeleteConfirmListener(FavItemLongClickListener activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Goes through the long-click listener to UserFavActivity and deletes the favourite whose
        // adapter row was saved in selectedPosition at the long press.
        activity.activity.deleteFavorite(activity.activity.adapter.getContent(activity.activity.selectedPosition).getId());
    }
}
