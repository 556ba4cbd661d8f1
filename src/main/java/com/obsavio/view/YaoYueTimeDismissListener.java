/*
 * Restores the status label when the time-period popup is dismissed, by any path: the text turns
 * black and the label is disabled.
 */
package com.obsavio.view;

import android.widget.PopupWindow;

import com.obsavio.app.R;

/** 时间段选择弹出框隐藏事件监听器 */
class YaoYueTimeDismissListener implements PopupWindow.OnDismissListener {

    final YaoYueSplitView splitView;

    YaoYueTimeDismissListener(final YaoYueSplitView splitView) {
        this.splitView = splitView;
    }

    @Override
    public void onDismiss() {
        this.splitView.statusText.setTextColor(this.splitView.context.getResources().getColor(R.color.black));
        this.splitView.statusText.setEnabled(false);
    }
}
