/*
 * Removes a row from TestSwipe's list when its swipe menu item is tapped.
 */
package com.obsavio.ui.yueba;

import com.obsavio.view.swipe.OnMenuItemClickListener;
import com.obsavio.view.swipe.SwipeMenu;

class SwipeItemRemoveListener implements OnMenuItemClickListener {

    final TestSwipe swipe;
    SwipeItemRemoveListener(TestSwipe swipe){
        this.swipe = swipe;
    }
    @Override
    public void onMenuItemClick(int position, SwipeMenu menu, int index) {
        switch (index) {
            // Index 0 is the single cancel item made by CancelInviteMenuCreator.
            case 0:
                swipe.areaList.remove(position);
                // The adapter is told at once, so the row disappears straight after removal from
                // areaList.
                swipe.adapter.notifyDataSetChanged();
                break;
        }
    }
}
