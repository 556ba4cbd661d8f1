/*
 * Lets the user pick an invite type before publishing. onCreate registers the screen, wires the
 * cancel view and the type grid, then starts YueBaActivityTypeTask. TypeListCallback fills types
 * and calls bindAdapter, and a grid tap then opens YueBaFaBuActivity. The static activityList is
 * the shared state that lets the publish callbacks close the whole flow through finishAll.
 * Destroying this screen also finishes every registered activity and empties the list.
 */
package com.obsavio.ui.yueba;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obsavio.adapter.TypeAdapter;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivity;
import com.obsavio.http.YueBaActivityTypeTask;
import com.obsavio.model.YaoYueTypeStruct;
import com.obsavio.view.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择发布约吧类型
 */
public class YueBaFaBuTypeActivity extends BaseActivity {

    TextView cancelView;
    NoScrollGridView channelGrid;
    TypeAdapter adapter;
    List<YaoYueTypeStruct> types;

    /**
     * The list is static, so it is shared across instances and keeps its activities until
     * onDestroy clears it.
     */
    private static List<Activity> activityList = new ArrayList<>();

    public static void register(Activity activity) {
        activityList.add(activity);
    }

    public static void finishAll() {
        // Finishing does not remove an activity from the list; entries remain until the clear in
        // onDestroy.
        for (Activity activity : activityList) {
            activity.finish();
        }
    }

    private void initViews() {
        initTitleBar();
        titleLeftImage.setVisibility(View.GONE);
        titleText.setText(getResources().getString(R.string.yueba_fabu_type));
        titleRight.setVisibility(View.GONE);
        cancelView = (TextView) findViewById(R.id.cancel);
        cancelView.setOnClickListener(new CancelClickListener(this));
        channelGrid = (NoScrollGridView) findViewById(R.id.channel_lv);
        channelGrid.setOnItemClickListener(new TypeItemClickListener(this));
    }

    private void loadTypes() {
        // types starts as an empty list so bindAdapter gets a non-null list even if the reply has
        // no data.
        types = new ArrayList<>();
        showLoading();
        new YueBaActivityTypeTask(new TypeListCallback(this)).execute();
    }

    /**
     * Called from TypeListCallback after the reply; it replaces any earlier adapter.
     */
    final void bindAdapter() {
        adapter = new TypeAdapter(this, types);
        channelGrid.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yueba_faqi_type);
        // The screen registers itself before loading, so finishAll from a publish callback can
        // close it too.
        register(this);

        initViews();
        loadTypes();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Finishing before clearing closes every registered screen when this one is destroyed; the
        // clear then drops their references.
        finishAll();
        activityList.clear();
    }
}
