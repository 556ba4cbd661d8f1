/*
 * Handles taps on the music gallery's slides. It maps the tapped position onto the gallery's
 * musicList, fills and sends a slide-click analytics record, then opens an album or song screen
 * depending on the entry's type. The gallery supplies the list and the context, and this listener
 * keeps no state of its own.
 */
package com.obsavio.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cdtv.protollib.model.SlideClick;
import com.cdtv.protollib.util.JSONHelper;
import com.cdtv.protollib.util.MATool;
import com.ocean.util.StringTool;
import com.obsavio.model.MusicInfoStruct;
import com.obsavio.ui.music.MusicAlbumActivity;
import com.obsavio.ui.music.MusicSongActivity;
import com.obsavio.utils.ServerTimePrefs;

class GalleryItemClickListener implements AdapterView.OnItemClickListener {
    final MusicAutoNoSwitchGallery gallery;

    GalleryItemClickListener(MusicAutoNoSwitchGallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SlideClick slideClick = new SlideClick();
        slideClick.setListnumber("" + position);
        slideClick.setLocal("听_首页_幻灯片");
        slideClick.setIs_push("0");
        // The view time is the server time from ServerTimePrefs, turned into a string and
        // converted by StringTool.toUnixTime.
        slideClick.setView_time(StringTool.toUnixTime("" + ServerTimePrefs.getServerTime()));
        // Positions can run past the list length, so the modulo wraps them: with 5 entries,
        // position 12 reads entry 2. An empty list makes the modulo throw ArithmeticException.
        MusicInfoStruct bean = gallery.musicList.get(position % gallery.musicList.size());
        // Only the types "album" and "song" are handled. Any other type sends no log and opens
        // nothing.
        if (bean.getType().equals("album")) {
            slideClick.setContent_type("专辑详情");
            slideClick.setContent_title(bean.getTitle());
            MATool.getInstance().sendActionLog(gallery.context, "听幻灯点击量", "slide_click",
                    JSONHelper.toJSON(slideClick));
            Intent intent = new Intent(gallery.context, MusicAlbumActivity.class);
            intent.putExtra("id", bean.getId());
            gallery.context.startActivity(intent);
        } else if (bean.getType().equals("song")) {
            slideClick.setContent_type("歌曲详情");
            slideClick.setContent_title(bean.getTitle());
            MATool.getInstance().sendActionLog(gallery.context, "听幻灯点击量", "slide_click",
                    JSONHelper.toJSON(slideClick));
            Intent intent = new Intent(gallery.context, MusicSongActivity.class);
            // Unlike the album branch, the song screen also receives isFromMain set to true.
            intent.putExtra("isFromMain", true);
            intent.putExtra("id", bean.getId());
            gallery.context.startActivity(intent);
        }
    }
}
