/*
 * Changes the search sort when a button in the sort group is checked. Each of the three buttons
 * maps to one entry of AppConstants.SORT_FIELDS, which is stored in sortKey before the search
 * reruns with the activity's refreshCallback.
 */
package com.obsavio.ui;

import android.widget.RadioGroup;

import com.obsavio.app.R;
import com.obsavio.base.AppConstants;

/**
 * 搜索排序监听
 */
class SearchSortListener implements RadioGroup.OnCheckedChangeListener {

    final SearchResultActivity activity;

    SearchSortListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkId) {

        switch (checkId) {

            case R.id.rd_zx:

                // The case-insensitive check skips the refresh when this field is already active,
                // so rechecking the current button issues no new search; sortKey must be non-null
                // here.
                if (!activity.sortKey.equalsIgnoreCase(AppConstants.SORT_FIELDS[0])) {
                    activity.sortKey = AppConstants.SORT_FIELDS[0];
                    activity.refreshSearch(activity.refreshCallback);
                }
                break;

            case R.id.rd_rq:

                if (!activity.sortKey.equalsIgnoreCase(AppConstants.SORT_FIELDS[1])) {
                    activity.sortKey = AppConstants.SORT_FIELDS[1];
                    activity.refreshSearch(activity.refreshCallback);
                }
                break;

            case R.id.rd_hp:

                if (!activity.sortKey.equalsIgnoreCase(AppConstants.SORT_FIELDS[2])) {
                    activity.sortKey = AppConstants.SORT_FIELDS[2];
                    activity.refreshSearch(activity.refreshCallback);
                }
                break;

            default:
                break;
        }
    }
}
