/*
 * Keeps the tab bar in step with the pager. On each page change it marks exactly one of the three
 * tab labels as selected. It slides the cursor from the previous tab to the new one, using the
 * activity's cursorMargin field as the previous page index. It also logs an analytics event naming
 * the new page.
 */
package com.obsavio.ui.zangxun;

import android.support.v4.view.ViewPager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.cdtv.protollib.model.OnClickInfo;
import com.cdtv.protollib.util.JSONHelper;
import com.cdtv.protollib.util.MATool;

public class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    final ZangXunAct activity;
    int lastPosition;

    public TabPageChangeListener(ZangXunAct activity) {
        this.activity = activity;
        // This is the width of one tab step: a cursor with its offset on both sides. With an
        // offset of 10 and a width of 100, a step is 120 pixels.
        lastPosition = activity.cursorOffset * 2 + activity.cursorWidth;
    }

    @Override
    public void onPageScrollStateChanged(int index) {

    }

    /**
     * 1.arg0 :当前页面，及你点击滑动的页面 2.arg1:当前页面偏移的百分比 3.arg2:当前页面偏移的像素位置
     */
    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions other than 0 to 2 leave all tab labels as they were.
        switch (position) {
            case 0:

                activity.tabText1.setSelected(true);
                activity.tabText2.setSelected(false);
                activity.tabText3.setSelected(false);
                break;
            case 1:

                activity.tabText1.setSelected(false);
                activity.tabText2.setSelected(true);
                activity.tabText3.setSelected(false);
                break;
            case 2:

                activity.tabText1.setSelected(false);
                activity.tabText2.setSelected(false);
                activity.tabText3.setSelected(true);
                break;
        }

        // The slide runs from the previous index times one step to the new index times one step.
        // For example, going from page 0 to page 2 with a 120-pixel step moves from 0 to 240
        // pixels.
        Animation animation = new TranslateAnimation(lastPosition * activity.cursorMargin, (lastPosition) * (position), 0, 0);

        // The new index is stored so that the next change starts its slide from here.
        activity.cursorMargin = position;
        // With fill-after set, the cursor stays at its end point instead of jumping back once the
        // animation ends.
        animation.setFillAfter(true);
        // 执行动画
        animation.setDuration(300);
        activity.cursor.startAnimation(animation);

        // 埋点
        OnClickInfo info = new OnClickInfo();
        info.setLabel("问答_页面切换_"+position);
        MATool.getInstance().sendActionLog(activity,
                "问答导航",
                "nav_click",
                JSONHelper.toJSON(info));
    }
}
