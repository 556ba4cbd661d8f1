/*
 * Pull-to-refresh hook for HomeView that reruns initAnimations; HomeDataCallback calls stopRefresh
 * when a load ends.
 */
package com.obsavio.view;

class HomeRefreshListener implements RefreshableViewListener {
    final HomeView homeView;

    HomeRefreshListener(HomeView homeView) {
        this.homeView = homeView;
    }

    @Override
    public void onRefresh(RefreshableView view) {
        homeView.initAnimations();
    }
}
