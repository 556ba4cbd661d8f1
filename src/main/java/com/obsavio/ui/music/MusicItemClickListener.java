/*
 * Opens an album from the music home list. The tapped row's MusicInfoStruct is looked up by
 * position in the channel adapter, and a click event labelled with its title is logged through
 * MATool. MusicAlbumActivity is then started with the struct's id under the "id" extra.
 */
package com.obsavio.ui.music;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cdtv.protollib.model.OnClickInfo;
import com.cdtv.protollib.util.JSONHelper;
import com.cdtv.protollib.util.MATool;
import com.ocean.util.LogUtils;
import com.obsavio.model.MusicInfoStruct;

class MusicItemClickListener implements AdapterView.OnItemClickListener {
	final MusicActivity activity;

    MusicItemClickListener(MusicActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MusicInfoStruct struct = activity.channelAdapter.getMusicInfo(position);
        LogUtils.e(struct.toString());
        OnClickInfo info = new OnClickInfo();
        // The label is a fixed prefix followed by the album title, so each album's clicks are
        // reported under their own label.
        info.setLabel("听_页面切换_专辑详情_"+struct.getTitle());
        MATool.getInstance().sendActionLog(activity,"听首页","btn_click",JSONHelper.toJSON(info));
        Intent intent = new Intent(activity, MusicAlbumActivity.class);
        intent.putExtra("id", struct.getId());
        activity.startActivity(intent);
    }
}
