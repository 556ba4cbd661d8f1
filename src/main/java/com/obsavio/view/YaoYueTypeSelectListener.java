/*
 * Applies a choice from the type popup. It sets the view's statusId and label and shows the label
 * in black, disabled. It then closes the popup and reports the change through the callback held by
 * the load callback.
 */
package com.obsavio.view;

import com.obsavio.app.R;
import com.obsavio.model.YaoYueTypeStruct;
import com.obsavio.view.popup.YaoyueCallback;

class YaoYueTypeSelectListener implements YaoyueCallback {

    final YaoYueTypeLoadCallback typeCallback;
    final String allLabel;

    YaoYueTypeSelectListener(final YaoYueTypeLoadCallback typeCallback, final String allLabel) {
        this.typeCallback = typeCallback;
        this.allLabel = allLabel;
    }

    @Override
    public void onSelect(final int i) {
        // Index 0 is the "all" entry and sets statusId "0". Other indexes are shifted by one, so
        // index 3 reads typeList entry 2, matching labels built with "all" in front.
        if (i == 0) {
            this.typeCallback.splitView.statusId = "0";
            this.typeCallback.splitView.typeText.setText(this.allLabel);
        } else {
            this.typeCallback.splitView.statusId = this.typeCallback.splitView.typeList.get(i - 1).getId();
            this.typeCallback.splitView.typeText.setText(this.typeCallback.splitView.typeList.get(i - 1).getTitle());
        }
        this.typeCallback.splitView.typeText.setTextColor(this.typeCallback.splitView.context.getResources().getColor(R.color.black));
        this.typeCallback.splitView.typeText.setEnabled(false);
        this.typeCallback.splitView.typePopup.dismiss();
        this.typeCallback.callback.onSelectionChanged();
    }
}
