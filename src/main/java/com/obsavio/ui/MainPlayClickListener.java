/*
 * Opens MusicSongActivity for the song at the stored play index, passing that song's id as the
 * "id" extra; nothing happens when no play list is stored or the index is negative.
 */
package com.obsavio.ui;

import android.content.Intent;
import android.view.View;

import com.obsavio.base.CustomApplication;
import com.obsavio.ui.music.MusicSongActivity;

 class MainPlayClickListener implements View.OnClickListener{
    final MainActivity activity;

    MainPlayClickListener(MainActivity a){
        activity = a;
    }

    @Override
    public void onClick(View v) {
        if(CustomApplication.getPlayList() != null && CustomApplication.getPlayIndex() >= 0){
            Intent intent = new Intent(activity, MusicSongActivity.class);
            intent.putExtra("id", CustomApplication.getPlayList().get(CustomApplication.getPlayIndex()).getId());
            activity.startActivity(intent);
        }
    }
}
