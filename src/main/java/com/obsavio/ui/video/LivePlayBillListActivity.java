/*
 * Shows one channel's programme list in a two-line list view. onCreate reads the ids and the
 * replay address from the launching intent, sets up the title bar and the list, shows loading, and
 * starts a LiveDetTask with a PlayBillListCallback built on this activity. showBills turns bills
 * into rows, comparing each programme against server time, then scrolls to the index liveItem
 * reports. Row clicks go to a PlayBillItemClickListener that also holds this activity, so bills
 * and liveItem are shared state that showBills needs filled and non-null.
 */
package com.obsavio.ui.video;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.obsavio.app.R;
import com.obsavio.base.BaseActivity;
import com.obsavio.http.LiveDetTask;
import com.obsavio.model.LiveItemStruct;
import com.obsavio.model.PlayBillItemStruct;
import com.obsavio.utils.ServerTimePrefs;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 节目单: today's programmes of one channel. A programme that has begun opens its replay.
 */
public class LivePlayBillListActivity extends BaseActivity {

    String title;
    String playBillId;
    String hfUrl;
    String catId;
    String conId;
    ListView listView;
    LiveItemStruct liveItem;
    /**
     * Row positions in the list view match indexes here, since showBills adds exactly one row per
     * item, in order.
     */
    List<PlayBillItemStruct> bills = new ArrayList<PlayBillItemStruct>();

    /**
     * One row a programme: its period and title, and whether it can be replayed, is on air or is
     * still to come. Times are in milliseconds, as server time is.
     */
    final void showBills() {
        List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
        long now = ServerTimePrefs.getServerTime();
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        for (PlayBillItemStruct item : bills) {
            // The period text is also stored back on the item. For example, a start at 19:30 and
            // an end at 20:00 local time give "19:30-20:00".
            item.periodStr = format.format(new Date(item.start_time)) + "-" + format.format(new Date(item.end_time));
            Map<String, String> row = new HashMap<String, String>();
            row.put("title", item.periodStr + "  " + item.title);
            // A programme whose end is at or before now is shown as replay. One that has started
            // is on air, and the rest are upcoming. A programme ending exactly now therefore
            // counts as replay.
            row.put("state", item.end_time <= now ? "回看" : item.start_time <= now ? "直播中" : "未开始");
            rows.add(row);
        }
        listView.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[] { "title", "state" }, new int[] { android.R.id.text1, android.R.id.text2 }));
        // NO_PLAY_BILL means there is no current programme, so the list stays at its top.
        int index = liveItem.getCurPlayIndex();
        if (index != LiveItemStruct.NO_PLAY_BILL) {
            listView.setSelection(index);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_only_conlist);
        pageName = "节目单";
        title = getIntent().getStringExtra("title");
        playBillId = getIntent().getStringExtra("playBillID");
        hfUrl = getIntent().getStringExtra("android_url_hf");
        catId = getIntent().getStringExtra("catID");
        conId = getIntent().getStringExtra("conID");
        initTitleBar();
        titleText.setText(title);
        titleRight.setVisibility(View.GONE);
        listView = (ListView) findViewById(R.id.channel_lv);
        listView.setOnItemClickListener(new PlayBillItemClickListener(this));
        showLoading();
        new LiveDetTask(new PlayBillListCallback(this)).execute(catId, conId);
    }
}
