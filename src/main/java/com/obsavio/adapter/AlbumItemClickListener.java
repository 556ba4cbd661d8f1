/*
 * Handles a tap on a whole song row. It reports that row's position as playing through the
 * adapter's listener, sends a click log naming the song, then opens MusicSongActivity for that
 * song.
 */
package com.obsavio.adapter;

import android.content.Intent;
import android.view.View;

import com.cdtv.protollib.model.OnClickInfo;
import com.cdtv.protollib.util.JSONHelper;
import com.cdtv.protollib.util.MATool;
import com.obsavio.model.MusicInfoStruct;
import com.obsavio.ui.music.MusicSongActivity;

class AlbumItemClickListener implements View.OnClickListener {

	final MusicListAdapter adapter;
	final int position;
	
	AlbumItemClickListener(MusicListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		
		// Runs before logging and navigation; if no ItemStateListener has been set, the adapter
		// drops this call and only the log and screen change happen.
		adapter.setItemState(position, true);
		
		 MusicInfoStruct song = adapter.songs.get(position);
		 OnClickInfo onclickinfo = new OnClickInfo();
		 // The label joins fixed segments and the song title with underscores, so a title "X" ends
		 // the label with "_X".
		 onclickinfo.setLabel("听" + "_" + "专辑详情" + "_" + "歌曲切换" + "_" + song.getTitle());
		 MATool.getInstance().sendActionLog(adapter.context, "专辑详情", "btn_click", JSONHelper.toJSON(onclickinfo));
		//歌曲切换   
		 Intent intent = new Intent(adapter.context, MusicSongActivity.class);
		 // The song is passed to MusicSongActivity under the "id" extra key.
		 intent.putExtra("id", song.getId());
		 adapter.context.startActivity(intent);
	}
	
}
