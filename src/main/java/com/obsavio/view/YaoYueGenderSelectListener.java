/*
 * Applies a choice from the gender popup. It maps the index to the view's typeId and shows the
 * chosen label in black, disabled. It then closes the popup and tells the callback the selection
 * changed.
 */
package com.obsavio.view;

import com.obsavio.app.R;
import com.obsavio.view.popup.YaoyueCallback;

class YaoYueGenderSelectListener implements YaoyueCallback {

    final YaoYueSplitView splitView;
    final SplitSelectCallback callback;

    YaoYueGenderSelectListener(final YaoYueSplitView splitView, final SplitSelectCallback callback) {
        this.splitView = splitView;
        this.callback = callback;
    }

    @Override
    public void onSelect(final int i) {
        // Only indexes 0 and 1 set typeId, to "1" and "2"; any other index keeps the old typeId
        // but still takes its label from orderList.
        switch (i) {
        case 0:
            this.splitView.typeId = "1";
            break;
        case 1:
            this.splitView.typeId = "2";
            break;
        default:
            break;
        }
        this.splitView.orderText.setText(this.splitView.orderList.get(i));
        this.splitView.orderText.setEnabled(false);
        this.splitView.orderText.setTextColor(this.splitView.context.getResources().getColor(R.color.black));
        this.splitView.orderPopup.dismiss();
        this.callback.onSelectionChanged();
    }
}
