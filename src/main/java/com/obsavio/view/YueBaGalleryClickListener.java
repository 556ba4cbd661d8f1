/*
 * Opens the redirect URL of the tapped AutoNoSwitchGalleryYueBa ad through
 * NavigationUtil.openWebPage, passing the ad title and the token from UserHelper.getOpAuthToken.
 */
package com.obsavio.view;

import android.view.View;
import android.widget.AdapterView;

import com.obsavio.model.YaoYueAdStruct;
import com.obsavio.utils.NavigationUtil;
import com.obsavio.utils.UserHelper;

class YueBaGalleryClickListener implements AdapterView.OnItemClickListener {
	final AutoNoSwitchGalleryYueBa gallery;
	YueBaGalleryClickListener(AutoNoSwitchGalleryYueBa gallery) {
		this.gallery = gallery;
	}

	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// Wrapping by the ads size maps any gallery position onto a real ad; with 2 ads, position
		// 5 opens ad 1.
		YaoYueAdStruct clickCon = gallery.ads.get(position % gallery.ads.size());
		NavigationUtil.openWebPage(gallery.context, clickCon.getRedirect_url(), clickCon.getTitle(), UserHelper.getOpAuthToken());
	}

}
