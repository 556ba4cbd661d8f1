/*
 * Shows the first title of a content list as a clickable strip and reports a click on it. The
 * strip stays hidden until setData gets a non-empty list. That call sets the text and stores index
 * 0 as the title's tag, which onClick reads back to choose the content to report. A
 * java.util.Timer runs AutoScrollTask every 5000 ms once data is present. Detaching cancels and
 * clears the timer, and a later attach builds a new one.
 */
package com.obsavio.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ocean.util.LogUtils;
import com.obsavio.app.R;
import com.obsavio.model.ContentStruct;
import com.obsavio.utils.CheckUtil;
import com.obsavio.utils.NavigationUtil;

import java.util.List;
import java.util.Timer;

public class HomeTuiJianView extends BaseFrameLayout implements View.OnClickListener {
    private View rootView;
    List<ContentStruct> contents;
    private Timer timer;
    int currentIndex = 0;
    TextView titleView;

    public HomeTuiJianView(Context context) {
        super(context);
        initView(context);
    }

    public HomeTuiJianView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeTuiJianView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context1) {
        context = context1;
        LayoutInflater li1 = LayoutInflater.from(context1);
        rootView = li1.inflate(R.layout.home_tuijian_view, this);
        rootView.setVisibility(View.GONE);
        // Because a timer already exists after construction, the first onAttachedToWindow
        // schedules nothing; rolling begins only when initAnimations is called directly.
        timer = new Timer();
        titleView = (TextView) rootView.findViewById(R.id.tuijian_tv);
    }

    public void initAnimations() {
        if (contents != null) {
            if (timer == null) {
                timer = new Timer();
            }
            // First run comes 5000 ms after scheduling, then every 5000 ms. stopRolling cancels
            // this timer and nulls it, since java.util.Timer rejects new tasks once cancelled.
            timer.schedule(new AutoScrollTask(this), 5000, 5000);
        }
    }

    Handler handler = new AutoScrollHandler(this);

    public void setData(List<ContentStruct> contents1) {
        if (CheckUtil.isNotEmptyList(contents1)) {
            contents = contents1;
            rootView.setVisibility(View.VISIBLE);

            String title = contents.get(0).getTitle();
            titleView.setText(title);
            // The tag is the index into contents that onClick reports, stored boxed so the Integer
            // cast there unboxes it.
            titleView.setTag(0);
            // The listener is set only here, so onClick never runs before contents holds a
            // non-empty list.
            titleView.setOnClickListener(this);
        }
    }

    public void stopRolling() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only a timer nulled by stopRolling lets a reattach restart the 5000 ms cycle, and while
        // contents is still null initAnimations schedules nothing.
        if (timer == null) {
            initAnimations();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopRolling();
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tuijian_tv:
                int index = (Integer) titleView.getTag();
                ContentStruct tempModel = contents.get(index);
                String catname = "首页_推荐";
                String p3 = "首页推荐";
                NavigationUtil.reportContentClick(context, tempModel, catname, p3);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        LogUtils.e("isVisble" + visibility);
    }

}
