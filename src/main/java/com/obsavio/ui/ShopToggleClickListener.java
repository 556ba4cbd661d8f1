/*
 * Shows or hides three layouts of the shop activity together on each tap.
 */
package com.obsavio.ui;

import android.view.View;

class ShopToggleClickListener implements View.OnClickListener {

    final PicsWatchGalleryShopAct activity;

    ShopToggleClickListener(PicsWatchGalleryShopAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Only titleLayout is checked, so the three stay in step only while nothing else changes
        // them one at a time; INVISIBLE counts as not GONE, so the tap hides all three.
        if (activity.titleLayout.getVisibility() == View.GONE) {

            activity.titleLayout.setVisibility(View.VISIBLE);
            activity.b1Layout.setVisibility(View.VISIBLE);
            activity.descLayout.setVisibility(View.VISIBLE);

        } else {

            activity.titleLayout.setVisibility(View.GONE);
            activity.b1Layout.setVisibility(View.GONE);
            activity.descLayout.setVisibility(View.GONE);
        }
    }
}
