/*
 * Handles a tap on an AutoNoSwitchGalleryYueBaDetail image: it hands the gallery's image URL list
 * and the tapped index to TranTool.toAct for the viewer activity. It then sends a slide_click
 * action log describing the list through MATool.
 */
package com.obsavio.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.cdtv.protollib.model.SlideClick;
import com.cdtv.protollib.util.JSONHelper;
import com.cdtv.protollib.util.MATool;
import com.ocean.util.StringTool;
import com.ocean.util.TranTool;
import com.obsavio.ui.PicsWatchYueBaGalleryActivity;
import com.obsavio.utils.ServerTimePrefs;

import java.util.ArrayList;

class YueBaDetailClickListener implements AdapterView.OnItemClickListener {

	final AutoNoSwitchGalleryYueBaDetail detailGallery;
	YueBaDetailClickListener(AutoNoSwitchGalleryYueBaDetail detailGallery) {
		this.detailGallery = detailGallery;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		Bundle pramas = new Bundle();
		// Copies the URLs into a new ArrayList, the type putStringArrayList requires; the whole
		// list goes along with the wrapped index under pos.
		pramas.putStringArrayList("urls", new ArrayList<String>(detailGallery.imageUrls));
		pramas.putInt("pos", position % detailGallery.imageUrls.size());
		TranTool.toAct(detailGallery.context, PicsWatchYueBaGalleryActivity.class, pramas);

		// The log records the list length, not the tapped index, with parentPath as location and
		// the server time converted by StringTool.toUnixTime.
		SlideClick sc = new SlideClick();
		sc.setListnumber("" + detailGallery.imageUrls.size());
		sc.setLocal(detailGallery.parentPath);
		sc.setContent_type("图片大图列表"); //内容类型
		sc.setIs_push("0"); //页面加载是否为推送 ，0-否 1-是
		sc.setView_time(StringTool.toUnixTime("" + ServerTimePrefs.getServerTime()));
		MATool.getInstance().sendActionLog(detailGallery.context, "内容（幻灯）点击量", "slide_click", JSONHelper.toJSON(sc));
	}

}
