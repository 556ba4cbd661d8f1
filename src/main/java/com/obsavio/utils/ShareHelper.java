/*
 * Opens a bottom share popup for several content kinds, then records a "content_share" action log.
 * Each public method fills an ItemInfo, in which code holds the share text, name the heading,
 * region the link and type the image URL where set. It then shows the popup, sets the shared
 * ContentShare's info and sends it as JSON through MATool. The popup field and the ContentShare
 * are static, so each call replaces the previous popup reference and overwrites the log payload.
 */
package com.obsavio.utils;

import android.content.Context;

import com.cdtv.protollib.model.ContentShare;
import com.cdtv.protollib.util.JSONHelper;
import com.cdtv.protollib.util.MATool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.obsavio.app.R;
import com.obsavio.base.CustomApplication;
import com.obsavio.model.ItemInfo;
import com.obsavio.view.popup.SharePopup;

public class ShareHelper {

	private static SharePopup shareDialog;
	private static String appName;
	private static ContentShare shareContent;
	private static final String AWARD_INFO_URL = "http://api.broadcaster.example/share/award/info/";
	private static final String DEFAULT_SHARE_ICON = "http://www.portal.example/statics/images/default/share-icon_400x400.png";

    static{
        // The app name is read from resources once, when the class first loads, and it prefixes
        // most share texts.
        appName = CustomApplication.getInstance().getString(R.string.app_name);
        shareContent = new ContentShare();
    }

    /**
     * A query starting "?authcode=" or "?auth=" is cut off entirely: "a/b?auth=x&id=1" becomes
     * "a/b". Otherwise later parameters are renamed: "a/b?id=1&auth=x" becomes "a/b?id=1&au=x".
     * "authcode=" does not contain "auth=", so the two replacements never touch the same text.
     */
    private static String stripAuthParams(String url) {
		if (url.contains("?authcode="))
			url = url.substring(0, url.indexOf("?authcode="));
		else if (url.contains("?auth="))
			url = url.substring(0, url.indexOf("?auth="));

		if (url.contains("auth="))
			url = url.replaceAll("auth=", "au=");
		if (url.contains("authcode="))
			url = url.replaceAll("authcode=", "ac=");

		return url;
	}

	public static void shareMessage(Context context, String title,String str, String label) {
		shareDialog = new SharePopup(context, title);
		ItemInfo item = new ItemInfo();
		// The exchange template wraps str in a fixed promotional sentence ending with the site
		// link, and the heading is the app name.
		item.setCode(buildExchangeMessage(str));
		item.setName(appName);
		shareDialog.setShareInfo(item);
		shareDialog.setPlatformListener(null);
		shareDialog.showAtBottom();
		shareContent.setInfo(str);
		MATool.getInstance().sendActionLog(context,label,"content_share", JSONHelper.toJSON(shareContent));
	}

	public static void shareArticle(Context context, String title,
			String shareInfo, String imgUrl, String videoTilte, String mLabel) {
		shareDialog = new SharePopup(context, title);
		ItemInfo item = new ItemInfo();
		// The share text is the bracketed app name, then the title, then shareInfo, joined with no
		// separator. shareInfo also fills region.
		item.setCode("【" + appName + "】" + videoTilte + shareInfo);
		item.setName(videoTilte);
		item.setRegion(shareInfo);
		// A missing or empty image URL falls back to the default share icon.
		if (ObjTool.isNotNull(imgUrl)) {
			item.setType(imgUrl);
		} else {
			item.setType(DEFAULT_SHARE_ICON);
		}
		shareDialog.setShareInfo(item);
		shareDialog.setPlatformListener(null);
		shareDialog.showAtBottom();
		shareContent.setInfo(videoTilte);
		LogUtils.e("videoTilte==" + videoTilte);
		LogUtils.e("context==" + context);
		LogUtils.e("mLabel==" + mLabel);
		LogUtils.e("contentShare==" + shareContent);
		MATool.getInstance().sendActionLog(context, mLabel,
				"content_share", JSONHelper.toJSON(shareContent));
	}

	public static void shareArticleWithImage(Context context, String title,
			String url, String code, String imgUrl, String videoTilte,
			String mLabel) {

		shareDialog = new SharePopup(context, title);

		ItemInfo item = new ItemInfo();

		item.setRegion(code);
		// Here url goes into the text and code into region, whereas shareArticle uses shareInfo
		// for both.
		item.setCode("【" + appName + "】" + videoTilte + url);
		item.setName(videoTilte);

		if (ObjTool.isNotNull(imgUrl)) {
			item.setType(imgUrl);
		} else {
			item.setType(DEFAULT_SHARE_ICON);
		}

		shareDialog.setShareInfo(item);
		shareDialog.setPlatformListener(null);
		shareDialog.showAtBottom();
		shareContent.setInfo(videoTilte);

		MATool.getInstance().sendActionLog(context, mLabel,
				"content_share", JSONHelper.toJSON(shareContent));
	}

	/**
	 * Wraps the won item str in a fixed sentence followed by the site link. shareWin uses it.
	 */
	private static String buildWinMessage(String str) {
		StringBuffer sb = new StringBuffer();
		sb.append("【百万大橙子 疯抢乐不停】我玩示例传媒-摇橙乐轻松获得了")
				.append(str).append("，赶快来下载【示例App】一起摇起来！").append("http://www.broadcaster.example");
		return sb.toString();
	}

	public static void shareRank(Context context, String title,
			String shareInfo, String mLabel) {
		shareDialog = new SharePopup(context, title);
		ItemInfo item = new ItemInfo();
		item.setCode(buildRankMessage(shareInfo));
		item.setName(appName);
		shareDialog.setShareInfo(item);
		shareDialog.setPlatformListener(null);
		shareDialog.showAtBottom();
		shareContent.setInfo(shareInfo);
		MATool.getInstance().sendActionLog(context, mLabel,
				"content_share", JSONHelper.toJSON(shareContent));
	}

	public static void shareWin(Context context, String title,
			String shareInfo, String videoTilte, String imgUrl, String mLabel) {
		shareDialog = new SharePopup(context, title);
		ItemInfo item = new ItemInfo();
		// Only shareInfo reaches the share text, and it is also the logged info.
		item.setCode(buildWinMessage(shareInfo));
		item.setName(appName);
		shareDialog.setShareInfo(item);
		shareDialog.setPlatformListener(null);
		shareDialog.showAtBottom();
		shareContent.setInfo(shareInfo);
		MATool.getInstance().sendActionLog(context, mLabel,
				"content_share", JSONHelper.toJSON(shareContent));
	}
	private static String buildExchangeMessage(String str) {
		StringBuffer sb = new StringBuffer();
		sb.append("【百万大橙子 疯抢乐不停】我玩示例传媒-摇橙乐获取的橙子兑换了")
				.append(str).append("，亲们一起下载【示例App】一起摇啊！").append("http://www.broadcaster.example");
		return sb.toString();

	}
	public static void shareAward(Context context, String title,
			String shareInfo, String mLabel, String imgUrl, String awardId) {
		shareDialog = new SharePopup(context, title);
		ItemInfo item = new ItemInfo();
		// The award link is the base URL with awardId appended, so id "42" gives
		// ".../share/award/info/42". The same link ends the share text.
		item.setRegion(AWARD_INFO_URL + awardId);
		item.setCode("【" + appName + "】" + shareInfo + AWARD_INFO_URL
				+ awardId);
		item.setName(shareInfo);

		if (ObjTool.isNotNull(imgUrl)) {
			item.setType(imgUrl);
		} else {
			item.setType(DEFAULT_SHARE_ICON);
		}

		shareDialog.setShareInfo(item);
		shareDialog.setPlatformListener(null);
		shareDialog.showAtBottom();
		shareContent.setInfo(shareInfo);

		MATool.getInstance().sendActionLog(context, mLabel,
				"content_share", JSONHelper.toJSON(shareContent));
	}

	private static String buildPrizeMessage(String str) {
		StringBuffer sb = new StringBuffer();
		sb.append("【百万大橙子 疯抢乐不停】拼人品，也可以得奖品！我在示例传媒官方手机客户端示例App上看到个好喜欢的小")
				.append(str)
				.append("，玩“摇橙乐”还能免费得，快来一起玩！")
				.append("http://www.broadcaster.example");
		return sb.toString();
	}

	public static void shareStrippedUrl(Context context, String title,
			String videoTilte, String mLabel, String imgUrl, String url) {
		shareDialog = new SharePopup(context, title);
		// The URL is stripped before the item is built, so both the region link and the text carry
		// the cleaned URL.
		url = stripAuthParams(url);

		ItemInfo item = new ItemInfo();

		item.setRegion(url);
		item.setCode("【" + appName + "】" + videoTilte + url);
		item.setName(videoTilte);

		if (ObjTool.isNotNull(imgUrl)) {
			item.setType(imgUrl);
		} else {
			item.setType(DEFAULT_SHARE_ICON);
		}

		shareDialog.setShareInfo(item);
		shareDialog.setPlatformListener(null);
		shareDialog.showAtBottom();
		// The app name, not the title, is logged as the share info.
		shareContent.setInfo(appName);

		MATool.getInstance().sendActionLog(context, mLabel,
				"content_share", JSONHelper.toJSON(shareContent));
	}

	/**
	 * Wraps str in the weekly ranking sentence and the site link, for shareRank.
	 */
	private static String buildRankMessage(String str) {
		StringBuffer sb = new StringBuffer();
		sb.append("【百万大橙子 疯抢乐不停】示例传媒手机客户端【示例App】本周排行榜的奖品好给力啊,")
				.append(str).append("，大家一起来玩吧！！")
				.append("http://www.broadcaster.example");
		return sb.toString();

	}

}
