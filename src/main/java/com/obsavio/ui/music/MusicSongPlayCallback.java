/*
 * Handles the song detail result for the activity. printWarn stores the returned song and, when
 * present, its comments; if activity.isFromMain is set it makes that song a one-item play list and
 * starts playback of it, and in every case it ends by refreshing the song info. printInfo shows
 * the result's message or a fixed fallback text, and printError shows the logged-in-elsewhere
 * dialog.
 */
package com.obsavio.ui.music;

import com.ocean.util.LogUtils;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.MusicInfoStruct;
import com.obsavio.model.SongDetailStruct;
import com.obsavio.model.template.SingleResult;
import com.obsavio.utils.CheckUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback for playing song
 */
class MusicSongPlayCallback implements LogPrinter {
    private final MusicSongActivity activity;
    MusicSongPlayCallback(MusicSongActivity activity) {
        this.activity = activity;
    }
    @Override
    public void printInfo(Object... args) {
        // Any args[0] that is not a SingleResult, including null, is treated as no result and gets
        // the fallback text.
        SingleResult<?> rl = args[0] instanceof SingleResult ? (SingleResult<?>) args[0] : null;
        if (CheckUtil.isNotNull(rl)) {

            activity.showShortText(rl.getMessage());
        } else {
            activity.showShortText("\u6b4c\u66f2\u64ad\u653e\u5931\u8d25");
        }
    }

    @Override
    public void printWarn(Object... args) {
        SingleResult<?> rl = (SingleResult<?>) args[0];
        if (rl != null) {
            if (rl.getData() != null) {
                // Comments are taken only when the song itself is present, so a detail with
                // comments but no song changes nothing.
                if (((SongDetailStruct) rl.getData()).getSong() != null) {

                    activity.songInfo = ((SongDetailStruct) rl.getData()).getSong();

                    if (((SongDetailStruct) rl.getData()).getComments() != null) {

                        activity.comments = ((SongDetailStruct) rl.getData()).getComments();
                    }
                }
            }
        }
        if (activity.isFromMain) {
            List<MusicInfoStruct> list = new ArrayList<MusicInfoStruct>();
            LogUtils.e("isFromMain");
            list.add(activity.songInfo);
            LogUtils.e("isFromMain set playList");
            // The play list becomes a single entry and the index is set to 0, so the lookup passed
            // to startPlayService below asks for entry 0 of the saved list.
            CustomApplication.savePlayList(list);
            CustomApplication.savePlayIndex(0);
            activity.updateTitleText();
            activity.startPlayService(
                    CustomApplication.getPlayList().get(CustomApplication
                            .getPlayIndex()),
                    1);
        }
        activity.refreshSongInfo();
    }

    @Override
    public void printError(Object... args) {
        CustomApplication.showLoggedInElsewhereDialog(activity);
    }
}
