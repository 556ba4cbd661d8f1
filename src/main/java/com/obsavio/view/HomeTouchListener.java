package com.obsavio.view;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

class HomeTouchListener implements View.OnTouchListener {
    private ViewTreeObserver observer;
    final HomeView homeView;
    final ViewTreeObserver.OnScrollChangedListener scrollListener;

    HomeTouchListener(HomeView homeView, ViewTreeObserver.OnScrollChangedListener listener) {
        this.homeView = homeView;
        scrollListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The scroll listener is registered on the first touch. A dead observer is replaced by the
        // view's current one, because a dead one delivers no callbacks and takes no removal; the
        // listener comes off the current one first, in case it was merged there.
        if (observer == null) {
            observer = v.getViewTreeObserver();
            observer.addOnScrollChangedListener(scrollListener);
        } else if (!observer.isAlive()) {
            observer = v.getViewTreeObserver();
            observer.removeOnScrollChangedListener(scrollListener);
            observer.addOnScrollChangedListener(scrollListener);
        }
        // Returning false lets the touch reach the view.
        return false;
    }
}
