/*
 * Handles taps on the search result screen: only the head-left view reacts, by finishing the
 * activity, and every other view id is ignored.
 */
package com.obsavio.ui;

import android.view.View;

import com.obsavio.app.R;

/**
 * 事件监听
 */
class SearchClickListener implements View.OnClickListener {

    final SearchResultActivity activity;

    SearchClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.headLeft:
                // 关闭窗口
                activity.finish();
                break;

            default:
                break;
        }
    }
}
