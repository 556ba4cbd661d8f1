/*
 * Sizes a ListView to show every row without scrolling by measuring each adapter view and adding
 * divider heights; one method applies the height, the other only records and returns it.
 */
package com.obsavio.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ListViewHelper {

    public static void adjustListViewHeight(ListView listView) {
        ListAdapter mAdapter = listView.getAdapter();
        if (mAdapter != null) {
            int totalHeight = 0;
            for (int i = 0; i < mAdapter.getCount(); i++) {
                View mView = mAdapter.getView(i, null, listView);
                // measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural height.
                mView.measure(0, 0);
                totalHeight += mView.getMeasuredHeight();
            }
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // Dividers sit between rows only: three 50-pixel rows with a 2-pixel divider give 150
            // + 2 * 2 = 154.
            params.height = (listView.getDividerHeight() * Math.max(0, mAdapter.getCount() - 1)) + totalHeight;
            listView.setLayoutParams(params);
        }
    }

    /**
     * Computes the full height of the list and stores it in its layout params without applying them.
     */
    public static int countListHeight(ListView listView) {
        ListAdapter mAdapter = listView.getAdapter();
        // Stays 0 when the list has no adapter.
        int totalHeight = 0;
        if (mAdapter != null) {
            int count = mAdapter.getCount();
            int itemsHeight = 0;
            for (int i = 0; i < count; i++) {
                View mView = mAdapter.getView(i, null, listView);
                mView.measure(0, 0);
                itemsHeight += mView.getMeasuredHeight();
            }
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            params.height = (listView.getDividerHeight() * Math.max(0, mAdapter.getCount() - 1)) + itemsHeight;
            totalHeight = params.height;
        }
        return totalHeight;
    }
}
