/*
 * Handles the result of a song-detail request for MusicPlayService, with SEND_PRE_SONG as its
 * broadcast. Each path that plays updates the service's title and currentUrl, calls playUrl,
 * broadcasts SEND_PRE_SONG, and rebinds the notification's layout_notify click to
 * MusicSongActivity for the song at the play index. printWarn uses the fetched URL and saves it
 * into the play list. printInfo and printError reuse currentSong's URL.
 */
package com.obsavio.ui;

import android.app.PendingIntent;
import android.content.Intent;

import com.obsavio.app.R;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.MusicInfoStruct;
import com.obsavio.model.SongDetailStruct;
import com.obsavio.model.template.SingleResult;
import com.obsavio.ui.music.MusicSongActivity;

import java.util.List;

class MusicPlayPreviousCallback implements LogPrinter{

    final MusicPlayService service;

    MusicPlayPreviousCallback(MusicPlayService s){
        service = s;
    }

    @Override
    public void printInfo(Object... info) {

        service.title = service.currentSong.getTitle();
        service.currentUrl = service.currentSong.getMusic_url();

        // playUrl runs before the broadcast, so receivers of SEND_PRE_SONG such as
        // MainPlayBroadcastReceiver react after playback of the new URL has been requested.
        service.playUrl( service.currentSong.getMusic_url() );
        Intent intent = new Intent();
        intent.setAction("com.obsavio.music.SEND_PRE_SONG");
        service.sendBroadcast(intent);
        Intent notificationIntent = new Intent(service, MusicSongActivity.class);
        notificationIntent.putExtra("id", CustomApplication.getPlayList().get(CustomApplication.getPlayIndex()).getId());
        // Request code 0 plus FLAG_UPDATE_CURRENT replaces the extras of the existing
        // PendingIntent, keeping the notification click tied to the current index's song id.
        PendingIntent pi = PendingIntent.getActivity(service, 0,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        service.notificationViews.setOnClickPendingIntent(R.id.layout_notify,pi);

    }

    @Override
    public void printWarn(Object... warn) {
        SingleResult<SongDetailStruct> data = (SingleResult<SongDetailStruct>) warn[0];
        if(data != null){
            // Without data or a song in the result, nothing plays and no broadcast is sent; the
            // service keeps its previous title and URL.
            if(data.getData() != null && data.getData().getSong() != null){
                List<MusicInfoStruct> list = CustomApplication.getPlayList();
                MusicInfoStruct song = data.getData().getSong();
                // Writing the fetched URL into the list entry and saving the list lets later
                // lookups of this entry use it.
                list.get(CustomApplication.getPlayIndex()).setMusic_url(song.getMusic_url());
                CustomApplication.savePlayList(list);

                service.title = song.getTitle();
                service.currentUrl = song.getMusic_url();

                service.playUrl( song.getMusic_url() );
                Intent intent = new Intent();
                intent.setAction("com.obsavio.music.SEND_PRE_SONG");
                service.sendBroadcast(intent);
                Intent notificationIntent = new Intent(service, MusicSongActivity.class);
                notificationIntent.putExtra("id", CustomApplication.getPlayList().get(CustomApplication.getPlayIndex()).getId());
                PendingIntent pi = PendingIntent.getActivity(service, 0,
                        notificationIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
                service.notificationViews.setOnClickPendingIntent(R.id.layout_notify,pi);
            }
        }

    }

    @Override
    public void printError(Object... error) {
        // Errors fall back to currentSong's stored URL, matching printInfo.
        service.title = service.currentSong.getTitle();
        service.currentUrl = service.currentSong.getMusic_url();

        service.playUrl( service.currentSong.getMusic_url() );
        Intent intent = new Intent();
        intent.setAction("com.obsavio.music.SEND_PRE_SONG");
        service.sendBroadcast(intent);
        Intent notificationIntent = new Intent(service, MusicSongActivity.class);
        notificationIntent.putExtra("id", CustomApplication.getPlayList().get(CustomApplication.getPlayIndex()).getId());
        PendingIntent pi = PendingIntent.getActivity(service, 0,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        service.notificationViews.setOnClickPendingIntent(R.id.layout_notify,pi);
    }
}
