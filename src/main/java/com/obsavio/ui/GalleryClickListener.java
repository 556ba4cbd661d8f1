/*
 * Dispatches every tap in the picture gallery activity by view id. The like views start a ZanTask,
 * the collection views toggle the favorite, share picks a rank or article share, download saves
 * the current picture, the title toggles the description, and the header and comment-bar views
 * close the screen, open the comment list or show the comment popup.
 */
package com.obsavio.ui;

import android.view.View;

import com.obsavio.app.R;
import com.obsavio.http.ZanTask;
import com.obsavio.utils.NavigationUtil;
import com.obsavio.utils.ShareHelper;
import com.obsavio.utils.UserHelper;

/**
 * 事件监听
 */
class GalleryClickListener implements View.OnClickListener {

    final PicsWatchGalleryActivity activity;

    GalleryClickListener(PicsWatchGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.img_like:
            case R.id.tv_like:
            case R.id.img_like1:

                /**
                 * 点赞按钮
                 *
                 */
                activity.showLoading();
                // The task replies on activity.handler with what 10, which GalleryMessageHandler
                // passes to handleResult after dismissing the loading indicator shown above.
                new ZanTask(activity.handler, 10, activity.content.getCatid(), activity.content.getId(), UserHelper.getOpAuthToken()).execute();
                break;

            case R.id.img_collection:
            case R.id.tv_collection:

                // A positive ifinfavorite means the item is already collected, so the tap removes
                // it; zero or a negative value adds it.
                if (activity.content.ifinfavorite > 0L) {

                    activity.cancelFavorite();
                } else {

                    activity.addFavorite();
                }

                break;

            case R.id.img_share:
            case R.id.img_share_bottom:

                if (activity.content.isWeekPrize()) {

                    // Weekly-prize content is shared as a rank with only its id and title; other
                    // content also passes its url and thumbnail.
                    ShareHelper.shareRank(activity.context, activity.content.getId(), activity.content.title, activity.pageName);
                } else {

                    ShareHelper.shareArticle(activity.context, activity.content.getId(), activity.content.url, activity.content.thumb, activity.content.title, activity.pageName);
                }

                break;

            case R.id.img_download:
                /**
                 * 下载图片
                 */
                if (activity.picUrls.size() >= activity.currentIndex) {
                    // currentIndex counts from 1, so index 1 downloads the first URL in picUrls.
                    activity.downloadPic(activity.picUrls.get(activity.currentIndex - 1));
                }
                break;

            case R.id.titTv:
                if (activity.descTv.getVisibility() == View.VISIBLE) {
                    activity.descTv.setVisibility(View.GONE);
                } else {
                    activity.descTv.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.headLeft:

                activity.closeActivity();
                break;
            case R.id.headRight:

                // isTopic is a string flag, so only the exact value "1" opens the list as topic
                // content.
                NavigationUtil.openCommentList(activity.context, activity.content.getCatid(), activity.content.getId(), activity.content.title,
                        "1".equals(activity.content.isTopic), activity.getResources().getString(R.string.comment_title_news));
                break;

            case R.id.v_b_clicktext:

                activity.showCommentPopup();
                break;
            default:
                break;
        }
    }
}
