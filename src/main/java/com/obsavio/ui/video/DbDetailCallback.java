/*
 * Handles the result of a content-detail load for VideoDBActivity through the LogPrinter callback
 * shape. printInfo shows args[0] as a toast. printWarn takes args[0] as the loaded ContentStruct
 * and stores it on the activity. It then drives the screen from it: favorite star, title, either
 * the episode series or a single video URL, the related list, and the selected tab.
 */
package com.obsavio.ui.video;

import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.obsavio.app.R;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.ContentStruct;

class DbDetailCallback implements LogPrinter {

    final VideoDBActivity activity;

    DbDetailCallback(VideoDBActivity activity) {this.activity = activity;}

    @Override
    public void printInfo(Object... args) {
         activity.dismissLoading();
        AppTool.tsMsg( activity.context, "" + args[0]);
    }

    @Override
    public void printWarn(Object... args) {
         activity.dismissLoading();
        if (ObjTool.isNotNull(args)) {
             activity.content = (ContentStruct) args[0];
            if ( activity.content.ifinfavorite > 0) {
                 activity.favoriteButton.setImageResource(R.drawable.sc_icon_h);
            }
            if (ObjTool.isNotNull( activity.content.title))
                 activity.landscapeTop.videoNameView.setText( activity.content.title);

            // A positive serialTotal marks a series, so the episode list is shown and the current
            // episode plays. Otherwise the single videourl is kept in extraText and played
            // directly.
            if ( activity.content.serialTotal.intValue() > 0) {
                 activity.showSeries();
                 activity.playCurrentEpisode();
                 activity.introRadio.setText("剧集");
            } else {
                 activity.extraText =  activity.content.videourl;
                 activity.playUrl( activity.extraText);
                 activity.introRadio.setText("相关");
            }
            if (ObjTool.isNotNull( activity.content.getRelation_lists())) {
                 activity.relatedList =  activity.content.getRelation_lists();
                 activity.showRelatedList();
            }
            // Checking a button that is already checked changes nothing, so when detail is already
            // selected its pane is shown directly here.
            if ( activity.tabGroup.getCheckedRadioButtonId() ==  activity.detailRadio.getId()) {
                 activity.showDetailPane();
            } else {
                 activity.detailRadio.setChecked(true);
            }
        }
    }

    @Override
    public void printError(Object... args) {

    }
}
