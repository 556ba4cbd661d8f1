/*
 * Passes adapter notifications to HorizontalListView. A data change only raises its dataChanged
 * flag, under the view's monitor, for the next layout pass, while invalidation calls reset. Both
 * cases then redraw and request layout.
 */
package com.obsavio.view;

import android.database.DataSetObserver;

class HorizontalListDataObserver extends DataSetObserver {
    final HorizontalListView horizontalListView;

    HorizontalListDataObserver(HorizontalListView horizontalListView) {
        this.horizontalListView = horizontalListView;
    }

    @Override
    public void onChanged() {
        synchronized(horizontalListView){
            horizontalListView.dataChanged = true;
        }
        horizontalListView.invalidate();
        horizontalListView.requestLayout();
    }

    @Override
    public void onInvalidated() {
        horizontalListView.reset();
        horizontalListView.invalidate();
        horizontalListView.requestLayout();
    }
}
