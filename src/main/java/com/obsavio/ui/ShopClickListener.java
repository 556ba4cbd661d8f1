/*
 * Dispatches taps in the shop gallery activity by view id. Like views start a ZanTask, collection
 * views add or remove the favorite, the header views close the screen or open the comment list,
 * the title toggles the description, the comment bar opens the popup and download saves the
 * current picture. The like, collection and comment-list branches read activity.content, so it
 * must be loaded before those views are tapped.
 */
package com.obsavio.ui;

import android.view.View;

import com.obsavio.app.R;
import com.obsavio.http.ZanTask;
import com.obsavio.utils.NavigationUtil;
import com.obsavio.utils.UserHelper;

/**
 * 操作事件
 */
class ShopClickListener implements View.OnClickListener {

    final PicsWatchGalleryShopAct activity;

    ShopClickListener(PicsWatchGalleryShopAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // The like request reports back on callbackHandler with what 10, which
            // ShopMessageHandler handles.
            case R.id.img_like:
            case R.id.tv_like:
            case R.id.img_like1:

                /** 点赞 */
                activity.showLoading();
                /* 点赞 */
                new ZanTask(activity.callbackHandler, 10,
                        activity.content.getCatid(), activity.content.getId(), UserHelper.getOpAuthToken()).execute();
                break;

            case R.id.img_collection:
            case R.id.tv_collection:

                // A positive ifinfavorite marks a collected item, so the tap removes it; zero adds
                // it.
                if (activity.content.ifinfavorite > 0L) {

                    activity.removeFavorite();
                } else {

                    activity.addFavorite();
                }
                break;

            case R.id.headLeft:

                /** 关闭 结束 activity */
                activity.closeActivity();
                break;

            case R.id.headRight:

                /** 评论 */
                NavigationUtil.openCommentList(activity.context, activity.content.getCatid(), activity.content.getId(),
                        activity.content.title, "1".equals(activity.content.isTopic),
                        activity.getResources().getString(R.string.comment_title_news));
                break;

            case R.id.titTv:
                if (activity.descText.getVisibility() == View.VISIBLE) {
                    activity.descText.setVisibility(View.GONE);
                } else {
                    activity.descText.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.v_b_clicktext:

                activity.showCommentPopup();
                break;

            case R.id.img_download:

                /** 下载 */
                if (activity.imageUrls.size() >= activity.pageIndex) {
                    // pageIndex counts from 1, so page 2 saves imageUrls.get(1); the size check
                    // above keeps the index inside the list.
                    activity.downloadPicture(activity.imageUrls.get(activity.pageIndex - 1));
                }

                break;

            default:
                break;
        }
    }
}
