/*
 * Fills UserRegProActivity's contentView from a network result. Code 263 with an arg1 of 0 puts
 * the result's data into contentView. Code 263 with any other arg1 shows the server message, or
 * the fixed no-data text when the result is null. Any other code shows the no-data text.
 */
package com.obsavio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.obsavio.model.template.SingleResult;

/**
 * 处理网络请求结果
 */
class RegProHandler extends Handler {
    final UserRegProActivity activity;

    RegProHandler(UserRegProActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 263:
                if (msg.arg1 == 0) {
                    SingleResult obj = (SingleResult) msg.obj;
                    if (obj != null && obj.getData() != null) {
                        // The data must be a CharSequence. A successful result with null data
                        // leaves contentView unchanged and shows nothing.
                        activity.contentView.setText((CharSequence) obj.getData());
                    }
                } else {
                    SingleResult obj = (SingleResult) msg.obj;
                    if (obj != null) {
                        activity.showShortText(obj.getMessage());
                    } else {
                        activity.showShortText("暂无数据");
                    }
                }
                break;
            default:
                activity.showShortText("暂无数据");
        }
    }
}
