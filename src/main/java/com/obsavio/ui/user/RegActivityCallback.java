/*
 * Popup touch listener for the registration screen that forwards each reported coordinate pair to
 * NavigationUtil, keyed by the activity's self reference.
 */
package com.obsavio.ui.user;

import com.obsavio.utils.NavigationUtil;
import com.obsavio.view.popup.PointListener;

/**
 * Every popup event, whether click, action or ok, stores the latest touch position through
 * NavigationUtil.
 */
class RegActivityCallback implements PointListener {

    final RegActivity activity;

    RegActivityCallback(RegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPointClick(float x, float y) {
        // Coordinates are passed on unchanged, so they stay in whatever space the popup reports
        // them in.
        NavigationUtil.saveClickLocation(activity.self, x, y);
    }

    @Override
    public void onPointAction(float x, float y, Object touchObject) {
        NavigationUtil.saveClickLocation(activity.self, x, y);
        NavigationUtil.saveClickLocation(activity.self, x, y);
    }

    @Override
    public void onPointOk(float x, float y) {
        NavigationUtil.saveClickLocation(activity.self, x, y);
    }
}
