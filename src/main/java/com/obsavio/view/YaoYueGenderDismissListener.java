/*
 * Restores the order label when the gender popup is dismissed: its text turns black and it is
 * disabled, whether the popup closed on a selection or otherwise.
 */
package com.obsavio.view;

import android.widget.PopupWindow;

import com.obsavio.app.R;

/** 邀约性别选择弹出框消失事件监听器 */
class YaoYueGenderDismissListener implements PopupWindow.OnDismissListener {

    final YaoYueSplitView splitView;

    YaoYueGenderDismissListener(final YaoYueSplitView splitView) {
        this.splitView = splitView;
    }

    @Override
    public void onDismiss() {
        this.splitView.orderText.setTextColor(this.splitView.context.getResources().getColor(R.color.black));
        this.splitView.orderText.setEnabled(false);
    }
}
