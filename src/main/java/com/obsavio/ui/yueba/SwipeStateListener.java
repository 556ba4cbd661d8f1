/*
 * Listens for swipe start and end on TestSwipe's list; both methods do nothing.
 */
package com.obsavio.ui.yueba;

import com.obsavio.view.swipe.OnSwipeListener;

class SwipeStateListener implements OnSwipeListener {

    final TestSwipe swipe;
    SwipeStateListener(TestSwipe swipe){
        this.swipe = swipe;
    }

    @Override
    public void onSwipeStart(int position) {

    }

    @Override
    public void onSwipeEnd(int position) {

    }
}
