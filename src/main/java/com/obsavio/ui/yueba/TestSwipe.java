/*
 * Shows a swipe-menu list filled with sample data: onCreate sets the layout, then initViews wires
 * the menu creator, menu-item click listener and swipe listener onto the list before loadAreas
 * builds twenty AreaStruct rows and attaches the adapter.
 */
package com.obsavio.ui.yueba;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;

import com.obsavio.adapter.AreaAdapter;
import com.obsavio.app.R;
import com.obsavio.model.AreaStruct;
import com.obsavio.view.swipe.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

public class TestSwipe extends Activity {

    private SwipeMenuListView listView;
    AreaAdapter adapter;
    List<AreaStruct> areaList;

    /**
     * Converts density-independent pixels to whole pixels for the current screen; the float result
     * is cut down to an int, so 1.5 px becomes 1.
     */
    final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private void initViews() {
        listView = (SwipeMenuListView) findViewById(R.id.listView);

        CancelInviteMenuCreator creator = new CancelInviteMenuCreator(this);
        listView.setMenuCreator(creator);

        // 滑动菜单项item点击事件
        listView.setOnMenuItemClickListener(new SwipeItemRemoveListener(this));

        //滑动状态事件
        listView.setOnSwipeListener(new SwipeStateListener(this));

        loadAreas();

    }

    private void loadAreas() {
        areaList = new ArrayList<>();
        // The loop runs i from 1 to 20 inclusive, so the generated names end in 1 through 20.
        for(int i=1; i<=20; i++) {
            AreaStruct struct = new AreaStruct();
            struct.setArea_name("地区" + i);
            areaList.add(struct);
        }

        adapter = new AreaAdapter(this, areaList);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_swipe_layout);
        initViews();
    }

}
