/*
 * Static helpers that turn content records, encrypted links and menu actions into screen launches,
 * analytics logs and dialogs, plus comment HTML handling, Adler-32 and int/byte conversion. The
 * main path starts in the report methods: they log a view through MATool, store the item's
 * thumbnail and title in static fields, then call openContent. openContent picks a screen by
 * content type; for type "1" with a switch type it hands off to dispatchJump, which maps a
 * switch-type string and a value array to an activity, web page, app launch, share or reservation.
 * parseContentUrl decodes an encrypted link into a ContentStruct that can feed this path. The
 * static fields thumbUrl, contentTitle, actionTitle, webView and dialog are shared by every call,
 * and nothing synchronizes them.
 */
package com.obsavio.utils;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.webkit.WebView;
import android.widget.LinearLayout;

import cn.jpush.android.service.DownloadService;

import com.alibaba.fastjson.JSONObject;
import com.cdtv.protollib.model.ContentView;
import com.cdtv.protollib.model.SlideClick;
import com.cdtv.protollib.util.JSONHelper;
import com.cdtv.protollib.util.MATool;
import com.ocean.app.BaseApplication;
import com.ocean.security.MD5Tool;
import com.ocean.util.AppTool;
import com.ocean.util.FileTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.PhoneUtil;
import com.ocean.util.StringTool;
import com.ocean.util.TranTool;
import com.obsavio.app.R;
import com.obsavio.base.CustomApplication;
import com.obsavio.floorview.FloorComment;
import com.obsavio.model.ActionMenuStruct;
import com.obsavio.model.CategoryStruct;
import com.obsavio.model.CommentStruct;
import com.obsavio.model.ContentStruct;
import com.obsavio.model.MediaInfo;
import com.obsavio.ui.AudioActivity;
import com.obsavio.ui.AudioPlayService;
import com.obsavio.ui.CatConListActivity;
import com.obsavio.ui.CommentListActivity;
import com.obsavio.ui.MainActivity;
import com.obsavio.ui.NXLPXQActivity;
import com.obsavio.ui.NXXCYShakeActivity;
import com.obsavio.ui.PicsWatchGalleryActivity;
import com.obsavio.ui.SearchResultActivity;
import com.obsavio.ui.TxtImgActivity;
import com.obsavio.ui.TxtImgShopAct;
import com.obsavio.ui.WebInnerOpenActivity;
import com.obsavio.ui.ZhuanTiActivity;
import com.obsavio.ui.ZhuanTiSmallActivity;
import com.obsavio.ui.user.LoginAct;
import com.obsavio.ui.user.RegActivity;
import com.obsavio.ui.video.VideoDBActivity;
import com.obsavio.ui.video.VideoZBActivity;
import com.obsavio.view.CatImgModeView;
import com.obsavio.view.CatNoImgModeView;
import com.obsavio.view.dialog.ExitDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Every member is static, so callers use the class directly and share its static fields.
 */
public class NavigationUtil {

	/**
	 * Largest prime below 2^16; Adler-32 reduces both of its running sums by this modulus.
	 */
	public static final int ADLER_MOD = 65521;

	// reads the bytes in little-endian order
	public static int readIntLE(final byte[] source, final int offset,
			final int length) {
		// Uses shift=false, so the byte at offset is the least significant: {0x01, 0x02} with
		// length 2 gives 0x0201 = 513.
		return readIntWithOrder(source, offset, length, false);
	}

	/**
	 * Shared reader behind the four read methods. When shift is true the first byte is the most
	 * significant (big-endian): {0x01, 0x02} gives 0x0102 = 258. The caller must keep offset plus
	 * the reduced length within source, or the array access throws.
	 */
	private static int readIntWithOrder(final byte[] source, int offset,
			int length, boolean shift) {
		int result = 0;
		// An int holds at most 4 bytes, so the length is reduced modulo 5: 4 stays 4, 5 becomes 0
		// and the result is 0, and 6 becomes 1.
		length %= 5;
		final int startPos = offset;
		final int endPos = offset + length;
		while (offset < endPos) {
			// The length variable is reused to hold the current byte. The mask makes it 0..255, so
			// a negative byte is not sign-extended into the higher bits.
			length = source[offset] & 0xFF;
			// The shift is 8 times the byte's position, counted from the end for big-endian and
			// from startPos for little-endian.
			result |= shift ? length << (8 * (endPos - offset - 1))
					: length << (8 * (offset - startPos));
			offset++;
		}
		return result;
	}

	// adler 32
	public static long adler32(final byte[] source) {
		// Adler-32 starts with a = 1 and b = 0, so an empty array returns 1.
		int a = 1;
		int b = 0;

		for (byte element : source) {
			// a is the running sum of the unsigned bytes and b is the running sum of every a, each
			// kept below 65521.
			a = (a + (element & 0xFF)) % ADLER_MOD;
			b = (b + a) % ADLER_MOD;
		}

		// b fills the upper 16 bits and a the lower. For the single byte 0x61, a = 98 and b = 98,
		// giving 98 * 65536 + 98 = 6422626.
		return ((long) b << 16) | a;
	}

	/**
	 * Splits comment.content into floor entries and stores them in comment.commentLists, then
	 * returns the same object. Each pass either consumes the text through the next "</div>" or
	 * turns the rest into a final floor and sets text to null. The loop flag only drops to 0 on
	 * the pass that finds text already null. A null content produces an empty list.
	 */
	public static CommentStruct parseComments(CommentStruct comment) {
		int i = 1;
		String text = comment.content;
		List<FloorComment> commentLists = new ArrayList<FloorComment>();
		while (i != 0) {
			if (text == null)
				i = 0;
			else {
				FloorComment floorComment = new FloorComment();
				// The opening tag is 23 characters long, so adding 23 moves the index to the first
				// character of the user name.
				int span_startIndex = text
						.indexOf("<span class=\"blue f12\">");
				if (span_startIndex > -1) {
					int div_endIndex = text.indexOf("</div>");
					// A floor is added only when the tag ends before the first "</div>" and inside
					// the text. Even when it is not added, the text still advances past that
					// "</div>".
					if ((span_startIndex + 23 < div_endIndex)
							&& (text.length() > span_startIndex + 23)) {
						span_startIndex += 23;
						String temp_str = text.substring(span_startIndex,
								div_endIndex);
						// Inside the slice, the user name comes before "</span>" (7 characters)
						// and the body comes after it.
						int span_end = temp_str.indexOf("</span>");
						// The first floor gets parentId -1 and takes its body from a <pre> block:
						// 5 characters are skipped for "<pre>" and the body ends at "</pre>". The
						// body is set only when "</pre>" sits past index 6.
						if (commentLists.size() == 0) {
							floorComment.setParentId(-1);
							String pre_str = temp_str.substring(span_end + 7);
							int pre_end = pre_str.indexOf("</pre>");
							if ((pre_end > -1) && (pre_end > 6)) {
								floorComment.setContent(pre_str.substring(5, pre_end));
							}
						} else {
							// Every later floor gets parentId 2, and its body is everything after
							// "</span>".
							floorComment.setParentId(2);
							floorComment.setContent(temp_str
									.substring(span_end + 7));
						}
						String auserName = temp_str.substring(0, span_end);
						floorComment.setUserName(auserName);
						floorComment.setCommentId(comment.id);
						// Floor numbers are 1-based and follow the order in which floors are
						// added.
						floorComment.setFloorNum(commentLists.size() + 1);
						commentLists.add(floorComment);
					}
					// "</div>" is 6 characters. Anything after it becomes the next pass's text;
					// when nothing follows, the null ends the loop.
					if (text.length() > div_endIndex + 6)
						text = text.substring(div_endIndex + 6);
					else
						text = null;
				} else {
					// Without the blue span, the text after "<span></span>" (13 characters)
					// becomes a floor that carries the comment's own name and date.
					int span_endIndex = text.indexOf("<span></span>");
					if (span_endIndex > -1 && text.length() > span_endIndex + 13) {
						floorComment.setParentId(2);
						floorComment.setUserName(comment.username);
						floorComment.setDate(comment.getCreat_at());
						floorComment.setContent(text.substring(span_endIndex + 13));
						floorComment.setFloorNum(commentLists.size() + 1);
						floorComment.setCommentId(comment.id);
						commentLists.add(floorComment);
						text = null;
					}else{
						// Without either marker, the whole original comment.content becomes one
						// floor with parentId -1. It uses comment.content, not the remaining text.
						floorComment.setParentId(-1);
						floorComment.setUserName(comment.username);
						floorComment.setDate(comment.getCreat_at());
						floorComment.setContent(comment.content);
						floorComment.setFloorNum(commentLists.size() + 1);
						floorComment.setCommentId(comment.id);
						commentLists.add(floorComment);
						text = null;
					}
				}
			}
			// The same list instance is assigned on every pass, so the field always reflects the
			// floors parsed so far.
			comment.commentLists = commentLists;
		}
		return comment;
	}

	// 解析接口返回的url
	public static ContentStruct parseContentUrl(String url) {
		// Returns null unless the url contains the parse marker, and also when decoding or
		// decryption fails. url must be non-null. Everything after "?__=" is URL-decoded once,
		// AES-decrypted and split into key=value pairs. The values of ct, t, v and callback are
		// URL-decoded again and copied into a new ContentStruct. ct defaults to "1".
		if (url.indexOf("_Xziptv_CanDo_Url_Parse.php?__=") != -1) {
			ContentStruct content = new ContentStruct();
			String contenttype = "1";
			String callback = null;
			String switch_type = null;
			String switch_value_android = null;
			HashMap<String, String> map = new HashMap<String, String>();
			// The marker check above guarantees that this is found; indexOf takes the first
			// occurrence.
			int index = url.indexOf("?__=");
			if (index != -1) {
				String param_str = url.substring(index + 4);
				// 第一次解码
				LogUtils.e("param str: " + param_str);
				String decoded;
				try {
					decoded = URLDecoder.decode(param_str, "utf-8");
					LogUtils.e("first jiexi: " + decoded);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
					LogUtils.e("URLDecoder失败: " + e);
					return null;
				}
				String decrypted;
				// Any exception from decryption makes the whole parse return null rather than a
				// partial ContentStruct.
				try {
					String key = "YOUR_AES_KEY";
					decrypted = AesHelper.decrypt(key, decoded);
					LogUtils.e("aes jiexi: " + decrypted);
				} catch (Exception e) {
					e.printStackTrace();
					LogUtils.e("aes解码失败: " + e + ",message: "
							+ e.getMessage());
					return null;
				}
				// Pairs are split on "=" with trailing empties dropped: "a=b=c" stores a to b and
				// drops c, while "a=" yields one element and stores a to "". A repeated key keeps
				// its last value.
				String[] item = decrypted.split("&");
				if (ObjTool.isNotNull(item)) {
					for (int i = 0; i < item.length; i++) {
						String[] key_value = item[i].split("=");
						if (ObjTool.isNotNull(key_value)) {
							if (key_value.length >= 2) {
								map.put(key_value[0], key_value[1]);
							} else {
								map.put(key_value[0], "");
							}
						}
					}
				}
				// HashMap order is unspecified, but each key sets its own variable, so the order
				// does not change the result. A value that fails to decode leaves its default: "1"
				// for ct, null for the others.
				Iterator iter = map.entrySet().iterator();
				while (iter.hasNext()) {
					Map.Entry entry = (Map.Entry) iter.next();
					if ("ct".equals((String) entry.getKey())) {
						try {
							contenttype = URLDecoder.decode(
									(String) entry.getValue(), "utf-8");
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
							LogUtils.e("解析contenttype失败");
						}
					} else if ("t".equals((String) entry.getKey())) {
						try {
							switch_type = URLDecoder.decode(
									(String) entry.getValue(), "utf-8");
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
							LogUtils.e("解析switch_type失败");
						}
					} else if ("v".equals((String) entry.getKey())) {
						try {
							switch_value_android = URLDecoder.decode(
									(String) entry.getValue(), "utf-8");
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
							LogUtils.e("解析switch_value失败");
						}
					} else if ("callback".equals((String) entry
							.getKey())) {
						try {
							callback = URLDecoder.decode(
									(String) entry.getValue(), "utf-8");
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
							LogUtils.e("解析callback失败");
						}
					}

				}
				content.setContenttype(contenttype);
				content.setSwitch_type(switch_type);
				content.setSwitch_value_android(switch_value_android);
				content.setCallback(callback);
				// For types "2", "3" and "4", the array from getSwitchValue supplies catid from
				// element 0 and id from element 1 when it has at least two elements. Type "1" and
				// other types leave both unset.
				if (ObjTool.isNotNull(content.getContenttype())
						&& (!"1".equals(content.getContenttype()))) {
					String[] data = content.getSwitchValue();
					if (content.getContenttype().equals("2")) {
						// 2图文
						if (ObjTool.isNotNull(data)) {
							if (data.length >= 2) {
								content.setCatid(data[0]);
								content.setId(data[1]);
							}
						}
					} else if (content.getContenttype().equals("3")) {
						// 3组图
						if (ObjTool.isNotNull(data)) {
							if (data.length >= 2) {
								content.setCatid(data[0]);
								content.setId(data[1]);
							}
						}
					} else if (content.getContenttype().equals("4")) {
						// 4点播
						if (ObjTool.isNotNull(data)) {
							if (data.length >= 2) {
								content.setCatid(data[0]);
								content.setId(data[1]);
							}
						}
					}
				}
			}
			return content;
		} else {
			return null;
		}
	}

	/**
	 * Builds the HTML that parseComments reads back. The blue span holds the user name followed by
	 * the date wording, and the output always ends with "<span></span>" plus the title. When the
	 * content already contains "<span></span>", the text before it is placed ahead of the new span
	 * and the text after it follows the span. comment.content must be non-null.
	 */
	public static String buildCommentHtml(CommentStruct comment, String title) {
		String string = comment.content;
		int position = string.indexOf("<span></span>");
		StringBuilder content = new StringBuilder();
		if (position > -1) {
			String front = string.substring(0, position);
			position += 13;
			String extra = string.substring(position);
			content.append("<div class=\"content\">");
			content.append(front);
			content.append("<span class=\"blue f12\">");
			content.append(comment.username);
			content.append(" 于  ");
			content.append(comment.getCreat_at());
			content.append("发布</span>");
			content.append(extra);
			content.append("</div>");
			content.append("<span></span>");
			content.append(title);
		} else {
			content.append("<div class=\"content\">");
			content.append("<span class=\"blue f12\">");
			content.append(comment.username);
			content.append(" 于  ");
			content.append(comment.getCreat_at());
			content.append("发布</span>");
			content.append(string);
			content.append("</div>");
			content.append("<span></span>");
			content.append(title);
		}
		return content.toString();
	}

	/**
	 * Encodes the tap position and screen size as six colon-separated integers in
	 * CustomApplication.clickLocation. Each float is split at "." into integer and fraction
	 * digits, and each part n becomes n*3/2 - 7000 using integer division. Example: x=120.5,
	 * y=300.0, screen 1080x1920 gives "-6820:-6993:-6550:-7000:-5380:-4120".
	 */
	public static void saveClickLocation(Context act, float x, float y) {
		StringBuilder sb = new StringBuilder();
		String dx_array[] = (x + "").split("\\.");
		int xiaoshu = 7000;
		if (dx_array.length > 0) {
			int dx_int=Integer.parseInt(dx_array[0]);
			int fda_int=dx_int*3/2;
			int jss_x= -(xiaoshu-fda_int);
			sb.append(jss_x);
		}
		// When the float text has no fraction part, that slot is written as -7000, so the string
		// always has six fields.
		if (dx_array.length > 1) {
			int dx_int=Integer.parseInt(dx_array[1]);
			int fda_int=dx_int*3/2;
			int jss_x= -(xiaoshu-fda_int);
			sb.append(":").append(jss_x);
		}else{
			sb.append(":").append(-xiaoshu);
		}
		String dy_array[] = (y + "").split("\\.");
		if (dy_array.length > 0) {
			int dy_int=Integer.parseInt(dy_array[0]);
			int fda_int=dy_int*3/2;
			int jss_x= -(xiaoshu-fda_int);
			sb.append(":").append(jss_x);
		}
		if (dy_array.length > 1) {
			int dx_int=Integer.parseInt(dy_array[1]);
			int fda_int=dx_int*3/2;
			int jss_x= -(xiaoshu-fda_int);
			sb.append(":").append(jss_x);
		}else{
			sb.append(":").append(-xiaoshu);
		}
		// Screen width and height go through the same n*3/2 - 7000 transform as the coordinates.
		int dx_int=PhoneUtil.getDMWidth(act);
		int fda_int=dx_int*3/2;
		int jss_x= -(xiaoshu-fda_int);
		sb.append(":").append(jss_x);

		int dh_int=PhoneUtil.getDMHeight(act);
		int fdah_int=dh_int*3/2;
		int jssh_x= -(xiaoshu-fdah_int);
		sb.append(":").append(jssh_x);
		CustomApplication.clickLocation = sb.toString();
	}

	/**
	 * Returns to MainActivity with the stack cleared only when the intent has no push_flag extra.
	 * dispatchJump sets that extra on pushed screens, so they skip this step. A null intent does
	 * nothing.
	 */
	public static void clearTopToMain(Context context, Intent intent) {
		if (intent != null) {
			String push_flag = "";
			push_flag = intent.getStringExtra("push_flag");
			if (!ObjTool.isNotNull(push_flag)) {
				TranTool.toActClearTop(context, MainActivity.class);
			}
		}
	}

	/**
	 * Appends one view per category to ll_contain without removing existing children. A category
	 * with an image gets the image-mode view, and one without gets the text-only view. A null or
	 * empty list shows a toast and adds nothing.
	 */
	public static void addCategoryViews(Context context,
			LinearLayout ll_contain, ArrayList<CategoryStruct> list) {
		CategoryStruct category = null;
		if (ObjTool.isNotNull(list)) {
			for (int i = 0; i < list.size(); i++) {
				category = list.get(i);
				if (ObjTool.isNotNull(category.getImage())) {
					CatImgModeView catImgModeView = new CatImgModeView(context);
					catImgModeView.setCatData(category);
					ll_contain.addView(catImgModeView);
				} else {
					CatNoImgModeView catNoImgModeView = new CatNoImgModeView(
							context);
					catNoImgModeView.setCatData(category);
					ll_contain.addView(catNoImgModeView);
				}
			}
		} else {
			AppTool.tsMsg(context, "栏目下无数据");
		}
	}
	/**
	 * Set by the report methods and read by dispatchJump's url branch as the share image and
	 * title. The values persist until the next report call, so a later url jump uses whichever
	 * item was reported last.
	 */
	private static String thumbUrl="";
	private static String contentTitle="";
	/**
	 * Holds the action menu title only while openActionMenu runs; dispatchJump reads it for
	 * conTitle and reportPushView reads it for the logged title.
	 */
	private static String actionTitle="";
	/**
	 * Logs a pushed content view. data must have at least two elements: the category id in [0] and
	 * the content id in [1]. The payload is serialized with fastjson here, while the other report
	 * methods use JSONHelper.
	 */
	private static void reportPushView(Context context,String switch_type,String[] data,String contentType){
		//push点击内容上报
		if(ObjTool.isNotNull(context)){
			ContentView cView = new ContentView();
			cView.setCat_id(data[0]);
			cView.setContent_id(data[1]);
			cView.setContent_title(actionTitle);
			cView.setContent_type(contentType);
			cView.setIs_push("1");
			cView.setSwitch_type(switch_type);
			cView.setView_time(StringTool.toUnixTime(ServerTimePrefs.getServerTime()+""));
			MATool matool = MATool.getInstance();
			matool.sendActionLog(context,"内容点击", "content_view", JSONObject.toJSONString(cView));
		}

	}

	/**
	 * Push entry point: dispatchJump runs with isPush true.
	 */
	public static void openActionMenu(Context context,ActionMenuStruct data){
		String catEAndroid = data.getType();//切换类型
		String[] switch_value_android = data.getValueArray();//切换值
		// The title is set just before the jump and cleared after it, so it does not leak into
		// later jumps.
		actionTitle=data.getTitle();
		dispatchJump(context, catEAndroid, switch_value_android,
				"", "",true,null);
		actionTitle="";
	}

	/**
	 * Non-push menu jump. actionTitle is not set here, so it keeps whatever value it already
	 * holds, normally "".
	 */
	public static void openActionMenuWithLabel(Context context,ActionMenuStruct data,String label,String position){
		String catEAndroid = data.getType();//切换类型
		String[] switch_value_android = data.getValueArray();//切换值
		dispatchJump(context, catEAndroid, switch_value_android,
				label, position,false,null);
	}

	/**
	 * A category with children opens the list screen; one without opens the small topic screen.
	 * The two screens use different extra keys ("catID" versus "catId"), which must match what
	 * each one reads. Only the small topic label gets the category name appended.
	 */
	public static void openCategory(Context context, CategoryStruct data,String label,String position){
		if (data.hasChild) {
			Intent intent = new Intent(context, CatConListActivity.class);
			intent.putExtra("catID", data.getCatid());
			intent.putExtra("catName", data.getCatname());
			intent.putExtra("mLabel", label);
			context.startActivity(intent);
		} else {
			Intent intent = new Intent(context, ZhuanTiSmallActivity.class);
			intent.putExtra("catId", data.getCatid());
			intent.putExtra("title", data.getCatname());
			intent.putExtra("mLabel", label+"_"+ data.getCatname());
			context.startActivity(intent);
		}
	}

	/**
	 * Logs a non-push content view, records the thumbnail and title for later url jumps, then
	 * opens the item. The fields must be set before openContent because dispatchJump reads them
	 * during that call.
	 */
	public static void reportContentClick(Context context , ContentStruct data,String label,String position){
		thumbUrl=data.thumb;
		contentTitle=data.getTitle();
		//内容点击添加分享内容
		ContentView cView = new ContentView();
		cView.setCat_id(data.getCatid());
		cView.setContent_id(data.getId());
		cView.setContent_title(data.getTitle());
		cView.setContent_type(data.getContenttype());
		cView.setIs_push("0");
		cView.setSwitch_type(data.getSwitch_type());
		cView.setView_time(StringTool.toUnixTime(ServerTimePrefs.getServerTime()+""));
		MATool matool = MATool.getInstance();
		matool.sendActionLog(context,"内容点击", "content_view", JSONHelper.toJSON(cView));
		openContent(context,data,label,position,null);
	}

	/**
	 * Fallback for content type "1" when the switch type is neither registration, login nor a jump
	 * with values. It passes the stored playback position as the bookmark.
	 */
	private static void openVideoDetail(Context context,ContentStruct data){
		Bundle bund = new Bundle();
		bund.putString("catID", data.getCatid());
		bund.putString("conID", data.getId());
		bund.putString("conTitle",data.getTitle());
		bund.putString("isTopic0", data.isTopic);
		bund.putString("bookMarkTime", data.nowtime);//毫秒
		TranTool.toAct(context, VideoDBActivity.class, bund);
	}

	/**
	 * Checks run in a fixed order. First comes the special case: any type other than "2" or "3"
	 * with switch type "clhlocaleactivity" and values opens the shake screen with roomId from
	 * element 0. Otherwise the type decides: "1" is checked for registration, for a switch type
	 * that goes through dispatchJump, for login, and finally falls back to the video detail
	 * screen. "2", "3", "4" and "5" open text, gallery, audio and shop screens, any other type
	 * shows an upgrade toast, and a null type opens the text screen.
	 */
	public static void openContent(final Context context, final ContentStruct data,String label,String position,MenusCallback callback){
		if (ObjTool.isNotNull(data.getContenttype())
				&& (!data.getContenttype().equals("2"))
				&& (!data.getContenttype().equals("3"))
				&& ("clhlocaleactivity".equals(data.getSwitch_type()))
				&& ObjTool.isNotNull(data.getSwitchValue())) {
			String[] data_array = data.getSwitchValue();
			Bundle cundle = new Bundle();
			cundle.putString("roomId", data_array[0]);
			TranTool.toAct(context, NXXCYShakeActivity.class, cundle);
		} else if (ObjTool.isNotNull(data.getContenttype())) {
			if (data.getContenttype().equals("1")) {
				// 1视频
				if (ObjTool.isNotNull(data.getSwitch_type()) && "regist".equals(data.getSwitch_type())) {
					TranTool.toAct(context, RegActivity.class);
				} else if (ObjTool.isNotNull(data.getSwitch_type()) && (!"login".equals(data.getSwitch_type()))
						&& ObjTool.isNotNull(data.getSwitchValue())) {
					dispatchJump(context, data.getSwitch_type(),
							data.getSwitchValue(), label,
							position,false,callback);
				} else if (ObjTool.isNotNull(data.getSwitch_type()) && "login".equals(data.getSwitch_type())) {
					if(callback!=null){
						LogUtils.e("need login");
						callback.onMenu(null);
					}else{
						TranTool.toAct(context, LoginAct.class);
					}
				} else {
					openVideoDetail(context,data);
				}
			} else if (data.getContenttype().equals("2")) {
				// 2图文txt
				Bundle bund = new Bundle();
				bund.putString("catID", data.getCatid());
				bund.putString("conID", data.getId());
				bund.putString("time", data.getInputtime());
				bund.putString("mLabel", label);
				TranTool.toAct(context, TxtImgActivity.class, bund);
			} else if (data.getContenttype().equals("3")) {
				// 3组图
				Bundle bund = new Bundle();
				bund.putString("catID", data.getCatid());
				bund.putString("conID", data.getId());
				TranTool.toAct(context, PicsWatchGalleryActivity.class, bund);
			} else if (data.getContenttype().equals("4")) {
				// 4点播
				Bundle bund = new Bundle();
				bund.putString("catID", data.getCatid());
				bund.putString("conID", data.getId());
				TranTool.toAct(context, AudioActivity.class, bund);
			} else if (data.getContenttype().equals("5")) {
				// 5：商城
				Bundle bund = new Bundle();
				bund.putString("catID", data.getCatid());
				bund.putString("conID", data.getId());
				bund.putString("time", data.getInputtime());
				// The shop screen gets the title as its label, not the label argument.
				bund.putString("mLabel", data.getTitle() + "");
				TranTool.toAct(context, TxtImgShopAct.class, bund);
			} else {
				AppTool.tsMsg(context, "当前版本不支持该跳转类型，请升级到最新版本!");
			}
		} else {
			Bundle bund = new Bundle();
			bund.putString("catID", data.getCatid());
			bund.putString("conID", data.getId());
			bund.putString("time", data.getInputtime());
			bund.putString("mLabel", label);
			TranTool.toAct(context, TxtImgActivity.class, bund);
		}
	}

	/**
	 * Same flow as reportContentClick but logs a slide-click event that also carries the list
	 * number and the label as its location.
	 */
	public static void reportSlideClick(Context context,ContentStruct data,String label,String position,boolean isPush,String listNumber){
		thumbUrl=data.thumb;
		contentTitle=data.getTitle();
		SlideClick cView=new SlideClick();
		cView.setListnumber(listNumber);
		cView.setLocal(label);
		cView.setCat_id(data.getCatid());
		cView.setContent_id(data.getId());
		cView.setContent_title(data.getTitle());
		cView.setContent_type(data.getContenttype());
		cView.setIs_push("0");
		cView.setSwitch_type(data.getSwitch_type());
		cView.setView_time(StringTool.toUnixTime(ServerTimePrefs.getServerTime()+""));
		MATool matool = MATool.getInstance();
		matool.sendActionLog(context,"内容（幻灯）点击量", "slide_click", JSONHelper.toJSON(cView));
		openContent(context,data,label,position,null);
		LogUtils.e("data==="+data.getContenttype()+","+data.getSwitch_type()+","+data.getSwitchValue());
	}

	/**
	 * 调用系统默认浏览器打开
	 *
	 * @param context
	 * @param url
	 */
	public static void openUrlInBrowser(Context context, String url) {
		// FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context. If no app handles
		// the Uri, startActivity throws ActivityNotFoundException.
		Intent intent = new Intent();
		intent.setAction("android.intent.action.VIEW");
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Uri content_url = Uri.parse(url);
		intent.setData(content_url);
		context.startActivity(intent);
	}

	/**
	 * Passes the search text and type as extras to the search results screen.
	 */
	public static void openSearchResult(Context context ,String searchValue,String seacrhType){
		Intent intent = new Intent(context, SearchResultActivity.class);
		intent.putExtra("searchValue", searchValue);
		intent.putExtra("type", seacrhType);
		context.startActivity(intent);
	}

	/**
	 * An empty url shows a toast and nothing opens. Unlike openWebPageWithShare it sets no
	 * NEW_TASK flag, so it expects an activity context.
	 */
	public static void openWebPage(Context context ,String url ,String title ,String mOP_auth){
		if (ObjTool.isNotNull(url)) {
			Intent intent = null;
			Bundle bundle = new Bundle();
			bundle.putString("webUrl", url);
			bundle.putString("title", title);
			bundle.putString("op_auth", mOP_auth);
			intent = new Intent(context, WebInnerOpenActivity.class);
			intent.putExtras(bundle);
			context.startActivity(intent);
		} else {
			AppTool.tsMsg(context, "url地址为空");
		}
	}

	/**
	 * If the package is installed, it launches the given component directly. Otherwise it asks
	 * whether to install: the positive button hands the url and name to DownloadDialogListener,
	 * and the negative button gets a NoOpClickListener.
	 */
	public static void openOrInstallApp(Context context ,final String url,final String appPack,final String cls ,final String name){
		boolean b = PhoneUtil.checkApkExist(context,appPack);
		if (b) {
			// 已安装
			Intent intentYX = new Intent();
			intentYX.setComponent(new ComponentName(appPack, cls));
			context.startActivity(intentYX);
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setIcon(R.drawable.info_ico).setTitle("您需安装" + name+ ",是否安装?");
			builder.setPositiveButton("安装", new  DownloadDialogListener(context,url, name));
			builder.setNegativeButton("取消", new NoOpClickListener());
			builder.show();
		}
	}


	/**
	 * Same as openWebPage, but also passes the share image and title and adds NEW_TASK.
	 * dispatchJump's url branch uses it for every page it opens.
	 */
	public static void openWebPageWithShare(Context context,String url,String title,String mOP_auth,String imageUrl , String shareTitle){
		com.cdtv.protollib.util.LogUtils.e("weburl=="+url);
		if (ObjTool.isNotNull(url)) {
			Intent intent = null;
			Bundle bundle = new Bundle();
			bundle.putString("webUrl", url);
			bundle.putString("title", title);
			bundle.putString("op_auth", mOP_auth);
			bundle.putString("imageUrl", imageUrl);
			bundle.putString("shareTitle", shareTitle);
			intent = new Intent(context, WebInnerOpenActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtras(bundle);
			context.startActivity(intent);
		} else {
			AppTool.tsMsg(context, "url地址为空");
		}
	}

	/**
	 * Holds the WebView from the most recent updateOrOpenApp call.
	 */
	public static WebView webView;
	/**
	 * There are three outcomes. An installed app that PhoneUtil.isUpdata flags gets a dialog
	 * offering update or open. An installed app that is current is launched directly. An app that
	 * is not installed is downloaded through DownloadService, after checking that storage is
	 * present.
	 */
	public static void updateOrOpenApp(Context context,final String url, final String appPack, final String cls,final String name,final String msg,final int version_code,WebView webview){
		boolean b = PhoneUtil.checkApkExist(context, appPack);
		webView =  webview;
		if (b) { // 已安装
			if (PhoneUtil.isUpdata(context, appPack,version_code)) {
				// 检查版本
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setIcon(R.drawable.info_ico).setTitle("您需更新" + name+ ",是否更新?");
				builder.setPositiveButton("更新", new VersionedDownloadListener(context,url, name ,msg,version_code));
				builder.setNegativeButton("打开",new  ComponentLaunchListener(appPack, cls, context));
				builder.show();
			} else {
				Intent intentYX = new Intent();
				intentYX.setComponent(new ComponentName(appPack, cls));
				context.startActivity(intentYX);
			}
		} else {
			if(!FileTool.isSDExist()){
				AppTool.tsMsg(context, "sdcard不存在,请sdcard后再尝试");
				return ;
			}
			// The extras carry the apk url, file name name + ".apk", notification title and icon,
			// the msg text and the version code. Their keys must match what the service reads.
			Intent intent = new Intent (context,DownloadService.class);
			intent.putExtra("apkUrl", url);
			intent.putExtra("saveFileName", name+".apk");// 保存的文件名
			intent.putExtra("titleStr", name);// 通知栏标题
			intent.putExtra("iconId", R.drawable.ic_launcher);// 通知栏图标
			intent.putExtra("buttonId",msg);
			intent.putExtra("versioncode", version_code);
			context.startService(intent);
			// The service is both started and bound. Under Android rules a started service keeps
			// running after the binding ends, until it stops itself or is stopped.
			context.bindService(intent, new EmptyServiceConnection(), Context.BIND_AUTO_CREATE);
		}

	}



	/**
	 * Opens the list when either id is present; only when both are empty does it show a toast.
	 * isTopic is sent as a boolean under "isTopic0", while openVideoDetail sends a String under
	 * the same key.
	 */
	public static void openCommentList(Context context, String catid,String conid,String title,boolean isTopic,String zhuantiName){
		if(ObjTool.isNotNull(catid) || ObjTool.isNotNull(conid)){
			Intent intent = new Intent(context, CommentListActivity.class);
			intent.putExtra("catID",  catid);
			intent.putExtra("conID",  conid);
			intent.putExtra("isTopic0",isTopic);
			intent.putExtra("conTitle", title);
			intent.putExtra("titleStr", zhuantiName);
			context.startActivity(intent);
		}else{
			AppTool.tsMsg(context, "ID为空,无法操作");
		}

	}
	/**
	 * 调用跳转
	 */
	public static void dispatchJump(Context context , String catEAndroid,String[] categoryValue,String label,String position,boolean isPush,MenusCallback callback) {
		// Each switch type reads fixed positions in categoryValue, and a missing element throws
		// ArrayIndexOutOfBoundsException. Most content types need the category id in [0] and the
		// content id in [1]. cat_small needs only [0]. app and app_android need a package in [1]
		// and a fallback URL in [2], and yue needs four elements. catEAndroid must be non-null,
		// because the first comparison calls equals on it.
		Bundle bundle = null;
		bundle   =new Bundle();
		// clearTopToMain reads this extra and skips returning to MainActivity when it is present.
		if(isPush){
			bundle.putString("push_flag","PUSH推送");
		}
		if (catEAndroid.equals("clhlocaleactivity")) {
			bundle.putString("roomId", categoryValue[0]);
			if(isPush){
				TranTool.toPushAct(context, NXXCYShakeActivity.class, bundle);
			}else{
				TranTool.toAct(context, NXXCYShakeActivity.class, bundle);
			}
		}  else if (catEAndroid.equals("audio")) {
			//点播
			bundle.putString("catID", categoryValue[0]);
			bundle.putString("conID", categoryValue[1]);
			bundle.putString("conTitle",actionTitle);
			if(isPush){
				TranTool.toPushAct(context, AudioActivity.class, bundle);
				// Push jumps to content are logged after launch. The type codes follow
				// openContent's numbering: "4" audio, "1" video and live, "3" images, "2" text and
				// business.
				reportPushView(context,catEAndroid,categoryValue,"4");
			}else{
				TranTool.toAct(context, AudioActivity.class, bundle);
			}
		} else if (catEAndroid.equals("vod")) {
			// 视频点播
			bundle.putString("catID",categoryValue[0]);
			bundle.putString("conID",categoryValue[1]);
			bundle.putString("conTitle",actionTitle);
			if(isPush){
				TranTool.toPushAct(context, VideoDBActivity.class, bundle);
				reportPushView(context,catEAndroid,categoryValue,"1");
			}else{
				TranTool.toAct(context, VideoDBActivity.class, bundle);
			}
		} else if (catEAndroid.equals("live")) {
			//直播
			bundle.putString("catID",categoryValue[0]);
			bundle.putString("conID",categoryValue[1]);
			bundle.putString("title",actionTitle);
			if(isPush){
				TranTool.toPushAct(context, VideoZBActivity.class, bundle);
				reportPushView(context,catEAndroid,categoryValue,"1");
			}else{
				TranTool.toAct(context, VideoZBActivity.class, bundle);
			}
		} else if (catEAndroid.equals("cat_big")) {
			// 大栏目
			bundle.putString("catId",categoryValue[0]);
			bundle.putString("title",categoryValue[1]);
			if(isPush){
				TranTool.toPushAct(context, ZhuanTiActivity.class, bundle);
			}else{
				TranTool.toAct(context, ZhuanTiActivity.class, bundle);
			}
		} else if (catEAndroid.equals("cat_small")) {
			// 小栏目
			bundle.putString("catId", categoryValue[0]);
			// For small categories the title is optional, so a one-element array is accepted.
			if(categoryValue.length>=2){
				bundle.putString("title", categoryValue[1]);
			}
			if(isPush){
				TranTool.toPushAct(context, ZhuanTiSmallActivity.class, bundle);
			}else{
				TranTool.toAct(context, ZhuanTiSmallActivity.class, bundle);
			}
		} else if (catEAndroid.equals("images")) {
			// 组图的
			bundle.putString("catID", categoryValue[0]);
			bundle.putString("conID", categoryValue[1]);
			if(isPush){
				TranTool.toPushAct(context, PicsWatchGalleryActivity.class, bundle);
				reportPushView(context,catEAndroid,categoryValue,"3");
			}else{
				TranTool.toAct(context, PicsWatchGalleryActivity.class, bundle);
			}
		} else if (catEAndroid.equals("new")) {
			// 文图的
			bundle.putString("catID", categoryValue[0]);
			bundle.putString("conID", categoryValue[1]);
			bundle.putString("mLabel", label);
			if(isPush){
				TranTool.toPushAct(context, TxtImgActivity.class, bundle);
				reportPushView(context,catEAndroid,categoryValue,"2");
			}else{
				TranTool.toAct(context, TxtImgActivity.class, bundle);
			}
		} else if (catEAndroid.equals("storedesc")) {
			// categoryValue[0]为商品id
			bundle.putString("commodityId", categoryValue[0]);
			if(isPush){
				TranTool.toPushAct(context, NXLPXQActivity.class, bundle);
			}else{
				TranTool.toAct(context, NXLPXQActivity.class, bundle);
			}
		} else if ("business".equals(catEAndroid)||"商家".equals(catEAndroid)) {
			//商家
			bundle.putString("catID", categoryValue[0]);
			bundle.putString("conID", categoryValue[1]);
			bundle.putString("mLabel",label);
			if(isPush){
				TranTool.toPushAct(context, TxtImgShopAct.class, bundle);
				reportPushView(context,catEAndroid,categoryValue,"2");
			}else{
				TranTool.toAct(context, TxtImgShopAct.class, bundle);
			}
		} else if("jmd".equalsIgnoreCase(catEAndroid)){
		} else if (catEAndroid.equals("app")) {
			// 程序
			boolean bb = PhoneUtil.checkApkExist(context, categoryValue[1]);
			if (bb) {
				confirmOpenApp(context, categoryValue[0],categoryValue[1]);
			} else {
				openUrlInBrowser(context, categoryValue[2]);
			}
		} else if (catEAndroid.equals("url")) {
			// 链接
			LogUtils.e("UserUtil.isLogin()0=="+UserHelper.isLoggedIn()+",length=="+categoryValue.length);
			// A single element is a plain URL. When the user is logged in, "?" or "&" is chosen by
			// whether the URL already has a query, then the token, "system=0", buildAuthParams
			// output and the encoded user agent are appended. Example: "page?a=1" becomes
			// "page?a=1&auth=…&system=0&userid=…".
			if(categoryValue.length<=1){
				if (UserHelper.isLoggedIn()) {
					// 已登录
					String url=categoryValue[0];
					if(url.contains("?")){
						url=categoryValue[0]+"&";
					}else{
						url=categoryValue[0]+"?";
					}
					openWebPageWithShare(context,url+"auth="+UserHelper.getOpAuthToken()+"&system=0"+NavigationUtil.buildAuthParams()+"&ua="+ URLEncoder.encode(BaseApplication.USER_AGENT),"","",thumbUrl,contentTitle);
				}else{
					openWebPageWithShare(context,categoryValue[0],"","",thumbUrl,contentTitle);
				}
			}else{
				// With two or more elements, [0] is a flag and [1] the URL. "1" requires login and
				// notifies the callback or opens the login screen when logged out. "0" adds auth
				// when logged in and otherwise opens the bare URL. Any other flag does nothing.
				if (categoryValue[0].equals("1")) {
					LogUtils.e("UserUtil.isLogin()=="+UserHelper.isLoggedIn()+",length=="+categoryValue.length);
					if (UserHelper.isLoggedIn()&& categoryValue.length>=2) {
						// 已登录
						String url=categoryValue[1];
						if(url.contains("?")){
							url=categoryValue[1]+"&";
						}else{
							url=categoryValue[1]+"?";
						}
						openWebPageWithShare(context,url+"auth="+UserHelper.getOpAuthToken()+"&system=0"+NavigationUtil.buildAuthParams()+"&ua="+ URLEncoder.encode(BaseApplication.USER_AGENT),"","",thumbUrl,contentTitle);
					}else {
						if(callback!=null){
							callback.onMenu(null);
						}else{
							context.startActivity(new Intent(context, LoginAct.class));
						}
					}
				} else if (categoryValue[0].equals("0")) {
					LogUtils.e("UserUtil.isLogin()=="+UserHelper.isLoggedIn()+",length=="+categoryValue.length);
					if (UserHelper.isLoggedIn()&& categoryValue.length>=2) {
						// 已登录
						String url=categoryValue[1];
						if(url.contains("?")){
							url=categoryValue[1]+"&";
						}else{
							url=categoryValue[1]+"?";
						}
						openWebPageWithShare(context,url+"auth="+UserHelper.getOpAuthToken()+"&system=0"+NavigationUtil.buildAuthParams()+"&ua="+ URLEncoder.encode(BaseApplication.USER_AGENT),"","",thumbUrl,contentTitle);
					}else{
						openWebPageWithShare(context,categoryValue[1],"","",thumbUrl,contentTitle);
					}
				}
			}
		} else if (catEAndroid.equals("outurl")) {
			// 外部链接
			openUrlInBrowser(context, categoryValue[0]);
		} else if("yue".equalsIgnoreCase(catEAndroid)){
			//预约
			boolean b = false;
			try {
				MediaInfo mediaInfo = new MediaInfo();
				mediaInfo.title = categoryValue[1];
				mediaInfo.author = categoryValue[2];
				mediaInfo.timestamp = StringTool.strDateToTimeStamp(categoryValue[3]);
				mediaInfo.category = categoryValue[0];
				mediaInfo.cover= categoryValue[0];
				mediaInfo.description = categoryValue[3];
				YueStore.saveYue2(mediaInfo) ;
				b = true ;
			} catch (ParseException e) {
				b = false ;
			}
			if (b){
				AppTool.tsMsg(context ,"预约成功");
			}else{
				AppTool.tsMsg(context ,"预约失败");
			}
		}else if ("share".equalsIgnoreCase(catEAndroid)){
			// Element 0 is passed as both of the first two share arguments.
			ShareHelper.shareArticle(context, categoryValue[0], categoryValue[0], "", position, label);
		}else if("app_android".equalsIgnoreCase(catEAndroid)){ // 程序
			boolean b = PhoneUtil.checkApkExist(context, categoryValue[1]);
			if (b) {
				confirmOpenApp(context,categoryValue[0], categoryValue[1]);
			} else {
				openUrlInBrowser(context, categoryValue[2]);
			}
		}else {
			// Any switch type not matched above shows the upgrade toast.
			AppTool.tsMsg(context, "当前版本不支持该跳转类型，请升级到最新版本!");
		}
	}

	/**
	 * Fades the view from opaque to transparent over time ms. The animation does not fill after it
	 * ends, so the view is drawn opaque again afterwards, and its visibility is never changed.
	 */
	public static void fadeOut(View v, long time) {
		AnimationSet as = new AnimationSet(true);
		// Fade out
		AlphaAnimation aa = new AlphaAnimation(1.0f, 0.0f);

		aa.setDuration(time);
		as.addAnimation(aa);

		v.startAnimation(as);
	}
	/**
	 * Returns true only when a process named like the app package reports foreground importance. A
	 * null process list returns false.
	 */
	public static boolean isAppInForeground(){
		ActivityManager am = (ActivityManager) CustomApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
		String packageName = CustomApplication.getInstance().getPackageName();
		List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
		if (appProcesses == null)
			return false;
		for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
			// The name of the process that this object is associated with.
			if (appProcess.processName.equals(packageName)
					&& appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns true when logged in. Otherwise it shows a toast, opens the login screen and returns
	 * false, so callers should stop on false.
	 */
	public static boolean checkLoggedIn(Context context){
		if(!UserHelper.isLoggedIn()){
			AppTool.tsMsg(context, "请先登录");
			TranTool.toAct(context, LoginAct.class);
			return false ;
		}else{
			return true ;
		}
	}


	/**
	 * Writes big-endian: 0x01020304 gives {1, 2, 3, 4}. The unsigned shift keeps the top byte free
	 * of sign bits, and readWholeIntBE reads the 4 bytes back into the same value.
	 */
	public static byte[] intToBytes(int value)
	{
		byte[] src = new byte[4];
		src[3] =  (byte) (value & 0xFF);
		src[2] =  (byte) ((value>>8) & 0xFF);
		src[1] =  (byte) ((value>>16) & 0xFF);
		src[0] =  (byte) (value >>> 24);
		return src;
	}

	/**
	 * Writes big-endian, 8 bytes. The read helpers cannot rebuild it: length 8 modulo 5 is 3, so
	 * only the first 3 bytes would be read.
	 */
	public static byte[] longToBytes(long x) {
		return new byte[]{
				(byte) (x >> 56),
				(byte) (x >> 48),
				(byte) (x >> 40),
				(byte) (x >> 32),
				(byte) (x >> 24),
				(byte) (x >> 16),
				(byte) (x >> 8),
				(byte) (x >> 0),
		};
	}

	/**
	 * Reads the whole array little-endian. Its length is reduced modulo 5, so 4 bytes are read
	 * fully, 5 bytes give 0 and 6 bytes give only the first byte.
	 */
	public static int readWholeIntLE(final byte[] source) {
		return readIntWithOrder (source, 0, source.length, false);
	}

	/**
	 * Big-endian counterpart of readIntLE, reading length bytes from offset.
	 */
	public static int readIntBE(final byte[] source, final int offset,
			final int length) {
		return readIntWithOrder (source, offset, length, true);
	}

	/**
	 * stopService matches the service by component, so the extras have no effect on which service
	 * stops.
	 */
	public static void stopAudioService(){
		Intent intent = new Intent(CustomApplication.getInstance(), AudioPlayService.class);
		intent.putExtra("url", "url");//播放地址
		intent.putExtra("position","");
		intent.putExtra("flag", 4);
		intent.putExtra("isLiving", 1);
		intent.putExtra("title", "");
		intent.putExtra("content", "");
		CustomApplication.getInstance().stopService(intent);
	}
	/**
	 * The most recent ExitDialog created by showNetworkErrorDialog, confirmOpenApp or confirmExit.
	 * Each call replaces it, and it keeps a reference to the context it was built with.
	 */
	static ExitDialog dialog;
	/**
	 * Shows a dialog asking whether to open network settings, with an ExitDialogClickListener
	 * built on the same context.
	 */
	public static void showNetworkErrorDialog(Context context){
		dialog = new ExitDialog(context, R.style.MyDialog, new ExitDialogClickListener(context),
				"网络连接不可用,是否进行设置?");
		dialog.show();
	}


	/**
	 * Unlike reportContentClick, this marks is_push "1", sets the page and source fields, and uses
	 * label plus title as the event name. The view time is the first ten characters of the server
	 * time's decimal text, so that value must have at least ten digits or substring throws.
	 */
	public static void reportPushContent(Context context,ContentStruct data,String label,String position){
		thumbUrl=data.getThumb();
		contentTitle=data.getTitle();
		ContentView cView = new ContentView();
		cView.setCat_id(data.getCatid());
		cView.setContent_id(data.getId());
		cView.setContent_title(data.getTitle());
		cView.setContent_type(data.getContenttype());
		cView.setIs_push("1");
		cView.setSwitch_type(data.getSwitchType());
		cView.setView_time(String.valueOf(ServerTimePrefs.getServerTime()).substring(0,10));
		cView.setPpage(label+"_"+data.getTitle());
		cView.setFromlocal("list-列表");
		LogUtils.e("push contentview str: " + JSONHelper.toJSON(cView));
		MATool matool = MATool.getInstance();
		matool.sendActionLog(context,label+"_"+data.getTitle(), "content_view", JSONHelper.toJSON(cView));
		openContent(context, data, label, position, null);
	}


	/**
	 * Same as reportPushContent but with is_push "0", and it passes the callback on so that
	 * content requiring login can notify the caller.
	 */
	public static void reportScanContent(Context context,ContentStruct data,String label,String position,MenusCallback callback){
		thumbUrl=data.getThumb();
		contentTitle=data.getTitle();
		ContentView cView = new ContentView();
		cView.setCat_id(data.getCatid());
		cView.setContent_id(data.getId());
		cView.setContent_title(data.getTitle());
		cView.setContent_type(data.getContenttype());
		cView.setIs_push("0");
		cView.setSwitch_type(data.getSwitchType());
		cView.setView_time(String.valueOf(ServerTimePrefs.getServerTime()).substring(0,10));
		cView.setPpage(label+"_"+data.getTitle());
		cView.setFromlocal("list-列表");
		LogUtils.e("Scan contentview str: " + JSONHelper.toJSON(cView));
		MATool matool = MATool.getInstance();
		matool.sendActionLog(context,label+"_"+data.getTitle(), "content_view", JSONHelper.toJSON(cView));
		openContent(context, data, label, position,callback);
	}

	/**
	 * Asks for confirmation before opening the app. Only the package in data1 is handed to
	 * ApkInstallClickListener.
	 */
	public static void confirmOpenApp(final Context context, String data,final String data1) {
		dialog = new ExitDialog(context, R.style.MyDialog, new ApkInstallClickListener(context, data1),
				"是否打开程序?");
		dialog.show();
	}

	/**
	 * Reads the whole array big-endian, with the same modulo-5 length rule as readWholeIntLE.
	 */
	public static int readWholeIntBE(final byte[] source) {
		return readIntWithOrder(source, 0, source.length, true);
	}

	/* 全局操作签名 */
	public static String buildAuthParams(){
		// The output starts with "&" so it can follow an existing query. time is the device's
		// seconds plus the stored server offset, and k is the MD5 of userid, time and the fixed
		// salt. Example: userid "42", 1000 s on the device and an offset of 5 give
		// "&userid=42&time=1005&k=" plus that hash. A null userid is written as the text "null"
		// both in the output and in the hash input.
		StringBuffer sb = new StringBuffer();
		String userid = UserHelper.getUserId();
		long t = (System.currentTimeMillis() / 1000) + ServerTimePrefs.getTimeDiff();

		sb.append("&userid=").append(userid);
		sb.append("&time=").append(t);
		sb.append("&k=").append(MD5Tool.md5(userid+t+"YOUR_SIGN_SALT"));
		return sb.toString();
	}

	public static void openWirelessSettings(final Context context) {
		Intent intent;
		// Above API 10 the standard wireless settings action is used; older versions target the
		// settings component directly. No NEW_TASK flag is set, so an activity context is
		// expected.
		if (Build.VERSION.SDK_INT > 10) {
			intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
		} else {
			intent = new Intent();
			final ComponentName cn = new ComponentName("com.android.settings",	"com.android.settings.WirelessSettings");
			intent.setComponent(cn);
			intent.setAction("android.intent.action.VIEW");
		}
		context.startActivity(intent);
	}

	public static void confirmExit(final Context context) {
		// The LogoutClickListener receives no context, unlike the listeners of the other dialogs.
		dialog = new ExitDialog(context, R.style.MyDialog, new LogoutClickListener(), "是否退出？");
		dialog.show();
	}
}
