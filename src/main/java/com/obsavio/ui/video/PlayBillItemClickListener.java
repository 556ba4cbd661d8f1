package com.obsavio.ui.video;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ocean.util.ObjTool;
import com.obsavio.model.PlayBillItemStruct;
import com.obsavio.utils.ServerTimePrefs;

import java.net.URLEncoder;

/**
 * Opens the replay of a programme that has begun, from its start to its end.
 */
class PlayBillItemClickListener implements AdapterView.OnItemClickListener {
    final LivePlayBillListActivity activity;

    PlayBillItemClickListener(LivePlayBillListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PlayBillItemStruct item = activity.bills.get(position);
        if (item.start_time > ServerTimePrefs.getServerTime()) {
            activity.showShortText("节目尚未开始");
            return;
        }
        // The replay screen decodes the replay address, and plays the ios address with the
        // programme's times when there is one.
        String hfUrl = ObjTool.isNotNull(activity.hfUrl) ? activity.hfUrl : activity.liveItem.android_url_hf;
        Intent intent = new Intent(activity, VideoHuiFangActivity.class);
        intent.putExtra("catID", activity.catId);
        intent.putExtra("conID", activity.conId);
        intent.putExtra("conTitle", item.title);
        intent.putExtra("title", activity.title);
        intent.putExtra("playBillID", activity.playBillId);
        intent.putExtra("android_url_hf", URLEncoder.encode(hfUrl));
        intent.putExtra("ios_url_hf", activity.liveItem.ios_url_hf);
        intent.putExtra("isHuiFang", ObjTool.isNotNull(activity.liveItem.ios_url_hf));
        intent.putExtra("wsStreamTimeABS", item.start_time + "");
        intent.putExtra("wsStreamTimeABSEnd", item.end_time + "");
        activity.startActivity(intent);
    }
}
