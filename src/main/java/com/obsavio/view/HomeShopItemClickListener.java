/*
 * Reports a tap on a shop in the home page's two-column list. The content at the tapped position
 * is fetched from the ContentThumbAdapter given at construction, logged, and passed to
 * NavigationUtil.reportContentClick.
 */
package com.obsavio.view;

import android.view.View;
import android.widget.AdapterView;

import com.ocean.util.LogUtils;
import com.obsavio.adapter.ContentThumbAdapter;
import com.obsavio.model.ContentStruct;
import com.obsavio.utils.NavigationUtil;

class HomeShopItemClickListener implements AdapterView.OnItemClickListener {
    final HomeView homeView;
    final ContentThumbAdapter adapter;

    HomeShopItemClickListener(HomeView homeView, ContentThumbAdapter adapter) {
        this.homeView = homeView;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ContentStruct contentStruct = adapter.getContent(position);
        LogUtils.e("data==" + contentStruct);
        // The content's own name fills the argument that HomeJuJiaoItemClickListener fills with
        // parentPath, and the label is the fixed "首页_两列商家".
        NavigationUtil.reportContentClick(homeView.context, contentStruct, contentStruct.getName(),
                "首页_两列商家");
    }
}
