/*
 * Reacts to a comment post for the activity: printWarn shows a short message, sends a button-click
 * action log whose OnClickInfo label is serialized to JSON, then refetches the song's comments
 * through MusicSongCommentFetchCallback so the comment view is set from the new list. printInfo
 * and printError do nothing.
 */
package com.obsavio.ui.music;

import com.cdtv.protollib.model.OnClickInfo;
import com.cdtv.protollib.util.JSONHelper;
import com.cdtv.protollib.util.MATool;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.GetSongCommentTask;

/**
 * Comment posting callback
 */
class MusicSongCommentPostCallback implements LogPrinter {
    final MusicSongActivity activity;

    MusicSongCommentPostCallback(MusicSongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void printInfo(Object... args) {

    }

    @Override
    public void printWarn(Object... args) {
        activity.showShortText("\u8bc4\u8bba\u6210\u529f");

        OnClickInfo clickInfo = new OnClickInfo();
        clickInfo.setLabel("\u542c_\u97f3\u4e50\u8be6\u60c5_\u8bc4\u8bba");
        MATool.getInstance().sendActionLog(activity, "\u97f3\u4e50\u8be6\u60c5", "btn_click",
                JSONHelper.toJSON(clickInfo));
        (new GetSongCommentTask(new MusicSongCommentFetchCallback(this))).execute(activity.songId);
    }

    @Override
    public void printError(Object... args) {
    }
}
