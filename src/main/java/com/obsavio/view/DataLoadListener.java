/*
 * Hooks for reloading list data and for loading one more page.
 */
package com.obsavio.view;

public interface DataLoadListener {
    void reloadData();

    void loadMoreData();
}
