/*
 * Callback through which a split filter view reports loaded data and changed selections.
 */
package com.obsavio.view;

/** 选择变更回调接口，栏目选择或数据发生改变 */
public interface SplitSelectCallback {

    void onDataLoaded();

    void onSelectionChanged();
}
