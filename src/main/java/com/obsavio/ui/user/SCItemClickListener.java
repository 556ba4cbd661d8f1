/*
 * Opens UserJiFenSCCommodityActivity for a tapped list row.
 */
package com.obsavio.ui.user;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SCItemClickListener implements AdapterView.OnItemClickListener {

    final UserJiFenSCActivity activity;

    SCItemClickListener(UserJiFenSCActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        Intent it = new Intent(activity,
                UserJiFenSCCommodityActivity.class);
        // The adapter's getFa_id value for that row goes as the "commodityId" extra; position is
        // used directly as the adapter index.
        it.putExtra("commodityId", activity.adapter
                .getCommodity(position).getFa_id());
        activity.startActivity(it);
    }
}
