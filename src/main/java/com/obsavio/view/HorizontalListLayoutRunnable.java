/*
 * Runnable that requests a new layout pass of the held HorizontalListView each time it runs.
 */
package com.obsavio.view;

class HorizontalListLayoutRunnable implements Runnable {
    final HorizontalListView horizontalListView;

    HorizontalListLayoutRunnable(HorizontalListView horizontalListView) {
        this.horizontalListView = horizontalListView;
    }

    @Override
    public void run() { horizontalListView.requestLayout(); }
}
