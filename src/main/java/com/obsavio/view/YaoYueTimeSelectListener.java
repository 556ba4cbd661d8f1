/*
 * Applies a choice from the time-period popup. The index picks an orderId from a fixed table, and
 * the status label shows the matching statusList entry in black, disabled. The popup is then
 * closed and the callback is told the selection changed.
 */
package com.obsavio.view;

import com.obsavio.app.R;
import com.obsavio.view.popup.YaoyueCallback;

class YaoYueTimeSelectListener implements YaoyueCallback {

    final YaoYueSplitView splitView;
    final SplitSelectCallback callback;

    YaoYueTimeSelectListener(final YaoYueSplitView splitView, final SplitSelectCallback callback) {
        this.splitView = splitView;
        this.callback = callback;
    }

    @Override
    public void onSelect(final int i) {
        // The ids do not follow index order: index 1 gives "25" and index 2 gives "5". Indexes
        // above 6 leave orderId unchanged but still read statusList.
        switch (i) {
        case 0:
            this.splitView.orderId = "0";
            break;
        case 1:
            this.splitView.orderId = "25";
            break;
        case 2:
            this.splitView.orderId = "5";
            break;
        case 3:
            this.splitView.orderId = "30";
            break;
        case 4:
            this.splitView.orderId = "10";
            break;
        case 5:
            this.splitView.orderId = "15";
            break;
        case 6:
            this.splitView.orderId = "20";
            break;
        default:
            break;
        }
        this.splitView.statusText.setText(this.splitView.statusList.get(i));
        this.splitView.statusText.setEnabled(false);
        this.splitView.statusText.setTextColor(this.splitView.context.getResources().getColor(R.color.black));
        this.splitView.statusPopup.dismiss();
        this.callback.onSelectionChanged();
    }
}
