/*
 * Working replacement for Android-PullToRefresh's ILoadingLayout
 * (com.handmark.pulltorefresh.library): the texts of the pull indicators.
 */
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout {

	/** A second line under the indicator's label, e.g. the time of the last update. */
	void setLastUpdatedLabel(CharSequence label);
}
