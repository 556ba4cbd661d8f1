/*
 * Turns a tap on an item of HomeJuJiaoView's list into a content-click report. The tapped position
 * indexes the view's adapter, and the content goes to NavigationUtil with the view's parentPath
 * and parentCatName as read at tap time.
 */
package com.obsavio.view;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.obsavio.model.ContentStruct;
import com.obsavio.utils.NavigationUtil;

/**
 * 首页聚焦点击监听器
 */
class HomeJuJiaoItemClickListener implements AdapterView.OnItemClickListener {
    final HomeJuJiaoView homeView;
    final Context context;

    HomeJuJiaoItemClickListener(HomeJuJiaoView homeJuJiaoView, Context context){
        homeView = homeJuJiaoView;
        this.context = context;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is used unchanged, so it must match the adapter's own indexing.
        ContentStruct contentStruct = homeView.adapter.getContent(position);
        NavigationUtil.reportContentClick(context, contentStruct, homeView.parentPath, homeView.parentCatName);
    }
}
