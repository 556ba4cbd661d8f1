/*
 * Opens ZangxunDetailAct for the tapped question of an AutoNoSwitchGalleryZangxun, then sends a
 * slide_click action log through MATool describing the question list.
 */
package com.obsavio.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cdtv.protollib.model.SlideClick;
import com.cdtv.protollib.util.JSONHelper;
import com.cdtv.protollib.util.MATool;
import com.ocean.util.StringTool;
import com.obsavio.ui.zangxun.ZangxunDetailAct;
import com.obsavio.utils.ServerTimePrefs;

import java.io.Serializable;

class ZangxunGalleryClickListener implements AdapterView.OnItemClickListener {
	final AutoNoSwitchGalleryZangxun zangxunGallery;
	ZangxunGalleryClickListener(AutoNoSwitchGalleryZangxun zangxunGallery) {
		this.zangxunGallery = zangxunGallery;
	}

	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		Intent intent = new Intent(zangxunGallery.getContext(), ZangxunDetailAct.class);
		// NEW_TASK lets the start succeed even when the context used is not an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The question object is cast to Serializable to travel in the Intent; the entry at the
		// wrapped index must implement it or the cast throws.
		intent.putExtra("bean", (Serializable) zangxunGallery.questions.get(position % zangxunGallery.questions.size()));
		zangxunGallery.context.startActivity(intent);

		// Overwrites the gallery's shared parentPath on every click, so the log location and any
		// later reader of parentPath see this fixed value.
		zangxunGallery.parentPath = "问答_首页_幻灯片";
		SlideClick sc = new SlideClick();
		sc.setListnumber("" + zangxunGallery.questions.size());
		sc.setLocal(zangxunGallery.parentPath);
		sc.setContent_type("问答详情"); //内容类型
		sc.setIs_push("0"); //页面加载是否为推送 ，0-否 1-是
		sc.setView_time(StringTool.toUnixTime("" + ServerTimePrefs.getServerTime()));
		MATool.getInstance().sendActionLog(zangxunGallery.context, "问答幻灯点击量", "slide_click", JSONHelper.toJSON(sc));
	}

}
