/*
 * Advances HomeTuiJianView's rotating title on each message whose what is 1. It moves currentIndex
 * forward with wrap-around, shows that content's title, tags the view with the index and starts a
 * fresh animation.
 */
package com.obsavio.view;

import android.os.Handler;
import android.os.Message;

import com.obsavio.utils.AnimationHelper;

class AutoScrollHandler extends Handler {
    final HomeTuiJianView homeView;
    AutoScrollHandler(HomeTuiJianView homeTuiJianView) {
        homeView = homeTuiJianView;
    }
    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 1:
                homeView.currentIndex++;
                // Wraps to the start, so with three contents the index runs 0, 1, 2, 0. contents
                // must not be empty, since index 0 is then read.
                if (homeView.currentIndex >= homeView.contents.size()) {
                    homeView.currentIndex = 0;
                }
                homeView.titleView.clearAnimation();
                homeView.titleView.setText(homeView.contents.get(homeView.currentIndex).getTitle());
                homeView.titleView.setTag(homeView.currentIndex);
                homeView.titleView.setAnimation(AnimationHelper.createAnimation());

                break;

            default:
                break;
        }
    }
}
