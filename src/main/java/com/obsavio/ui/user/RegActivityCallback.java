package com.obsavio.ui.user;

import com.obsavio.utils.NavigationUtil;
import com.obsavio.view.popup.PointListener;

/**
 * Every pointer event, whether down, move or up, stores the latest touch position through
 * NavigationUtil.
 */
class RegActivityCallback implements PointListener {

    final RegActivity activity;

    RegActivityCallback(RegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPointDown(float x, float y) {
        NavigationUtil.saveClickLocation(activity.self, x, y);
    }

    @Override
    public void onPointMove(float x, float y, Object touchObject) {
        NavigationUtil.saveClickLocation(activity.self, x, y);
        NavigationUtil.saveClickLocation(activity.self, x, y);
    }

    @Override
    public void onPointUp(float x, float y) {
        NavigationUtil.saveClickLocation(activity.self, x, y);
    }
}
