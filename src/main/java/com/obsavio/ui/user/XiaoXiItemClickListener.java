/*
 * Opens TxtImgXiaoxiActivity for a tapped message, looked up in messageAdapter by the tapped
 * position. It passes the message id under the id key and sets isXiaoXi to true, so the screen it
 * opens receives both extras.
 */
package com.obsavio.ui.user;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obsavio.model.MessageStruct;
import com.obsavio.ui.TxtImgXiaoxiActivity;

class XiaoXiItemClickListener implements AdapterView.OnItemClickListener {
    final XiTongXiaoXiActivity activity;

    XiaoXiItemClickListener(XiTongXiaoXiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MessageStruct messageStruct = activity.messageAdapter.getMessage(position);
        Intent intent = new Intent(activity, TxtImgXiaoxiActivity.class);
        intent.putExtra("id", messageStruct.getMessageid());
        intent.putExtra("isXiaoXi", true);
        activity.startActivity(intent);
    }
}
