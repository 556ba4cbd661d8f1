/*
 * Static helpers that turn server JSON (org.json objects and arrays) into the app's model structs.
 * Most of them hand the object's text to JsonUtils and then patch the fields the generic mapping
 * does not fill. List parsers walk an array with optJSONObject and pass each element to a
 * single-item parser: parseContentList uses parseContentStruct, parseFavContentList uses
 * parseFavContent, parseNewContentList uses parseNewContent, and parseRankList uses parseRankItem.
 * No state is kept between calls, but parseNewContentList reads an id map from AnnouncementPrefs
 * each time to drop announcements already known. Several values arrive packed in one string
 * separated by ";;" and are split into arrays.
 */
package com.obsavio.utils;

import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;
import com.obsavio.model.ActionMenuStruct;
import com.obsavio.model.AdImageStruct;
import com.obsavio.model.CategoryStruct;
import com.obsavio.model.CommentStruct;
import com.obsavio.model.ContentStruct;
import com.obsavio.model.ConversionResult;
import com.obsavio.model.LogServer;
import com.obsavio.model.Pagebar;
import com.obsavio.model.PicStruct;
import com.obsavio.model.RankInfo;
import com.obsavio.model.RankItemStruct;
import com.obsavio.model.ReviewDetails;
import com.obsavio.model.SerialStruct;
import com.obsavio.model.Servers;
import com.obsavio.model.SystemInfo;
import com.obsavio.model.UpdateInfo;
import com.obsavio.model.WebInfo;
import com.obsavio.model.ZhuanTiInfo;
import com.obsavio.model.ZhuanTiSmallInfo;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataParser {

	/**
	 * 服务器当前时间（毫秒）
	 * 
	 * @throws JSONException
	 */
	public static long parseNowTime(String data) throws JSONException {
		// nowTime is read as seconds and scaled to milliseconds, e.g. 5 becomes 5000. A missing
		// key gives 0, and malformed text throws JSONException.
		return new JSONObject(data).optLong("nowTime") * 1000;
	}

	/**
	 * 获取最新公告数据结构，已在 map 中的 id 跳过
	 */
	public static ContentStruct parseNewContent(JSONObject jsonObj,
			final HashMap<String, String> map) {
		// Stays null when jsonObj fails ObjTool.isNotNull or its id is already a key in map, so
		// callers must handle null. The map is only read here, so two elements with the same id in
		// one array both pass.
		ContentStruct content = null;
		if (ObjTool.isNotNull(jsonObj)) {
			if (!map.containsKey(jsonObj.optString("id"))) {
				content = JsonUtils.parseJson(jsonObj.toString(),
						ContentStruct.class);
				// Appending "000" multiplies the numeric string by 1000 before formatting, e.g.
				// "12" becomes "12000", the same scale parseNowTime applies.
				if (jsonObj.has("inputtime")) {
					content.inputtime = StringTool
							.timeToStrDay(jsonObj.optString("inputtime") + "000");
				}
			}
		}
		return content;
	}

	/**
	 * 系统配置信息
	 */
	public static SystemInfo parseSystemInfo(JSONObject jsonObj) {
		if (!ObjTool.isNotNull(jsonObj)) {
			return null;
		}
		return JsonUtils.parseJson(jsonObj.toString(), SystemInfo.class);
	}

	/**
	 * 栏目
	 */
	public static ArrayList<CategoryStruct> parseCategoryList(
			JSONArray jsonArray) {
		if (!ObjTool.isNotNull(jsonArray)) {
			return null;
		}
		return (ArrayList<CategoryStruct>) JsonUtils.parseArray(
				jsonArray.toString(), CategoryStruct.class);
	}

	// 将 Map 转换成 json 格式对象
	public static JSONObject mapToJson(HashMap<String, Object> addressMap) {
		// Wraps the map in an org.json object and logs its text before returning it.
		JSONObject object = new JSONObject(addressMap);
		LogUtils.e("data: " + object);
		return object;
	}

	/**
	 * 填充获取频道其它数据
	 */
	public static void fillCategoryExtras(CategoryStruct category,
			JSONArray jsonArray) {
		// Each element is a type/icon pair, and the type, compared case-insensitively, picks which
		// category field receives icon. Unknown types are ignored, and a later element of the same
		// type overwrites an earlier one.
		if (jsonArray != null && jsonArray.length() > 0) {
			JSONObject jsonObject = null;
			for (int i = 0; i < jsonArray.length(); i++) {
				jsonObject = jsonArray.optJSONObject(i);
				if (jsonObject.has("type")) {
					if (jsonObject.optString("type").equalsIgnoreCase(
							"live_time_str")) {
						// icon packs several values here, e.g. "a;;b" gives {"a", "b"}.
						category.liveTimeStr = jsonObject.optString("icon")
								.split(";;");
					} else if (jsonObject.optString("type").equalsIgnoreCase(
							"det_img")) {
						category.detImg = jsonObject.optString("icon");
					} else if (jsonObject.optString("type").equalsIgnoreCase(
							"weibourl")) {
						category.weiboUrl = jsonObject.optString("icon");
					}
				}
			}
		}
	}

	/**
	 * 官网信息
	 */
	public static WebInfo parseWebInfo(JSONObject jsonObj) {
		if (!ObjTool.isNotNull(jsonObj)) {
			return null;
		}
		return JsonUtils.parseJson(jsonObj.toString(), WebInfo.class);
	}

	/**
	 * 动作菜单
	 */
	public static ArrayList<ActionMenuStruct> parseActionMenus(
			JSONArray jsonArray) {
		if (!ObjTool.isNotNull(jsonArray)) {
			return null;
		}
		return (ArrayList<ActionMenuStruct>) JsonUtils.parseArray(
				jsonArray.toString(), ActionMenuStruct.class);
	}

	/**
	 * 更新信息
	 */
	public static UpdateInfo parseUpdateInfo(JSONObject jsonObj) {
		if (!ObjTool.isNotNull(jsonObj)) {
			return null;
		}
		return JsonUtils.parseJson(jsonObj.toString(), UpdateInfo.class);
	}

	/**
	 * 新闻内容列表
	 */
	public static ArrayList<ContentStruct> parseContentList(JSONArray jsonArray) {
		// Returns null, not an empty list, for a null or empty array. A null from
		// parseContentStruct is added as is, so entries can be null.
		ArrayList<ContentStruct> list = null;
		if (jsonArray != null && jsonArray.length() > 0) {
			list = new ArrayList<ContentStruct>();
			JSONObject jsonObject = null;
			for (int i = 0; i < jsonArray.length(); i++) {
				jsonObject = jsonArray.optJSONObject(i);
				list.add(parseContentStruct(jsonObject));
			}
		}
		return list;
	}

	/**
	 * log上传地址
	 */
	public static LogServer parseLogServer(JSONObject jsonObj) {
		if (!ObjTool.isNotNull(jsonObj)) {
			return null;
		}
		return JsonUtils.parseJson(jsonObj.toString(), LogServer.class);
	}

	/**
	 * 最新公告数据
	 */
	public static ArrayList<ContentStruct> parseNewContentList(
			JSONArray jsonArray) {
		ArrayList<ContentStruct> list = null;
		if (jsonArray != null && jsonArray.length() > 0) {
			JSONObject jsonObject = null;
			// The known-id map is loaded once per call and shared by every element. Only non-null
			// results are kept, so the list can be empty but non-null.
			HashMap<String, String> map = AnnouncementPrefs
					.getAnnouncementMap();
			list = new ArrayList<ContentStruct>();
			for (int i = 0; i < jsonArray.length(); i++) {
				jsonObject = jsonArray.optJSONObject(i);
				ContentStruct content = parseNewContent(jsonObject, map);
				if (ObjTool.isNotNull(content)) {
					list.add(content);
				}
			}
		}
		return list;
	}

	/**
	 * 服务信息
	 */
	public static Servers parseServers(JSONObject jsonObj) {
		if (!ObjTool.isNotNull(jsonObj)) {
			return null;
		}
		return JsonUtils.parseJson(jsonObj.toString(), Servers.class);
	}

	/**
	 * 系列剧
	 */
	public static ArrayList<SerialStruct> parseSerialList(JSONArray jsonArray) {
		ArrayList<SerialStruct> list = null;
		if (jsonArray != null && jsonArray.length() > 0) {
			list = new ArrayList<SerialStruct>();
			JSONObject jsonObj = null;
			for (int i = 0; i < jsonArray.length(); i++) {
				jsonObj = jsonArray.optJSONObject(i);
				// Elements that fail ObjTool.isNotNull are skipped rather than stored as null.
				if (ObjTool.isNotNull(jsonObj)) {
					list.add(JsonUtils.parseJson(jsonObj.toString(),
							SerialStruct.class));
				}
			}
		}
		return list;
	}

	/**
	 * 专题简介数据
	 */
	public static ZhuanTiSmallInfo parseZhuanTiSmallInfo(JSONObject jsonObj) {
		if (!ObjTool.isNotNull(jsonObj)) {
			return null;
		}
		return JsonUtils.parseObject(jsonObj.toString(), ZhuanTiSmallInfo.class);
	}

	/**
	 * 评论集合json数据
	 */
	public static ArrayList<CommentStruct> parseCommentList(JSONArray jsonArray) {
		ArrayList<CommentStruct> list = null;
		if (jsonArray != null && jsonArray.length() > 0) {
			list = new ArrayList<CommentStruct>();
			JSONObject jsonObject = null;
			for (int i = 0; i < jsonArray.length(); i++) {
				jsonObject = jsonArray.optJSONObject(i);
				// Each element is mapped to a CommentStruct and then passed through
				// NavigationUtil.parseComments, whose return value is what gets stored.
				list.add(NavigationUtil.parseComments(JsonUtils.parseJson(jsonObject.toString(), CommentStruct.class)));
			}
		}
		return list;
	}

	/**
	 * 专题
	 */
	public static ZhuanTiInfo parseZhuanTiInfo(JSONObject jsonObj) {
		if (!ObjTool.isNotNull(jsonObj)) {
			return null;
		}
		return JsonUtils.parseObject(jsonObj.toString(), ZhuanTiInfo.class);
	}

	/**
	 * 我的收藏栏目数据
	 */
	public static ArrayList<ContentStruct> parseFavContentList(
			JSONArray jsonArray) {
		ArrayList<ContentStruct> list = null;
		if (jsonArray != null && jsonArray.length() > 0) {
			list = new ArrayList<ContentStruct>();
			JSONObject jsonObject = null;
			for (int i = 0; i < jsonArray.length(); i++) {
				jsonObject = jsonArray.optJSONObject(i);
				list.add(parseFavContent(jsonObject));
			}
		}
		return list;
	}

	/**
	 * 频道，含 itv_other 中的其它数据
	 */
	public static CategoryStruct parseCategory(JSONObject jsonObject) {
		if (!ObjTool.isNotNull(jsonObject)) {
			return null;
		}
		CategoryStruct category = null;
		category = JsonUtils.parseJson(jsonObject.toString(),
				CategoryStruct.class);
		// Extras from itv_other are applied only when the key holds a non-empty array; otherwise
		// the generic mapping stands alone.
		if (jsonObject.has("itv_other")) {
			JSONArray array = jsonObject.optJSONArray("itv_other");
			if (array != null && array.length() > 0) {
				fillCategoryExtras(category, array);
			}
		}
		return category;
	}

	/**
	 * 图组集合图片解析
	 */
	private static ArrayList<PicStruct> parsePicList(JSONArray jsonArray) {
		ArrayList<PicStruct> list = null;
		if (jsonArray != null && jsonArray.length() > 0) {
			list = new ArrayList<PicStruct>();
			JSONObject jsonObj = null;
			for (int i = 0; i < jsonArray.length(); i++) {
				jsonObj = jsonArray.optJSONObject(i);
				PicStruct pic = new PicStruct();
				// optString gives "" for a missing url or alt, so every PicStruct has non-null
				// strings.
				pic.imgUrl = jsonObj.optString("url");
				pic.alt = jsonObj.optString("alt");
				list.add(pic);
			}
		}
		return list;
	}

	/**
	 * 一则新闻内容
	 */
	public static ContentStruct parseContentStruct(JSONObject jsonObj) {
		if (!ObjTool.isNotNull(jsonObj)) {
			return null;
		}
		ContentStruct content = null;
		content = JsonUtils.parseJson(jsonObj.toString(), ContentStruct.class);
		// videourl is taken from the raw JSON here and may be replaced by android_url further
		// down.
		content.videourl = jsonObj.optString("videourl");

		// 0变成"A",否则变成"A"+投票率+"%"
		content.zheng_per = jsonObj.optInt("zheng_per") == 0 ? "A" : "A"
				+ jsonObj.optString("zheng_per") + "%";
		content.fan_per = jsonObj.optInt("fan_per") == 0 ? "B" : "B"
				+ jsonObj.optString("fan_per") + "%";
		content.audiourl = jsonObj.optString("audiourl");
		// The platform URLs apply only when audiourl fails ObjTool.isNotNull: android_url replaces
		// videourl and ios_url fills airVideoUrl.
		if(!ObjTool.isNotNull(content.audiourl)){
			if (jsonObj.has("android_url")) {
				content.videourl = jsonObj.optString("android_url");
			}
			if (jsonObj.has("ios_url")) {
				content.airVideoUrl = jsonObj.optString("ios_url");
			}
		}

		if (jsonObj.has("switch_value_android")
				&& ObjTool.isNotNull(jsonObj.optString("switch_value_android"))) {
			content.setSwitchValue(jsonObj.optString("switch_value_android")
					.split(";;"));
		}

		// The key is first checked as a non-empty string and then read as an array. A value that
		// is not an array makes optJSONArray return null, and parsePicList then returns null.
		if (jsonObj.has("pictureurls")
				&& ObjTool.isNotNull(jsonObj.optString("pictureurls"))) {
			content.picList = parsePicList(jsonObj.optJSONArray("pictureurls"));
		}

		if (jsonObj.has("seriestotal")) {

			try {
				// A non-numeric value throws here and is caught, leaving serialTotal unchanged and
				// skipping the series list. "3" stores 3 and reads series_list, while "0" stores 0
				// and skips it.
				int num = Integer.parseInt(jsonObj.optString("seriestotal"));
				content.serialTotal = num;
				if (num > 0) {
					if (jsonObj.has("series_list")) {
						content.serialList = parseSerialList(jsonObj
								.optJSONArray("series_list"));
					}
				}
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}

		if (jsonObj.has("relation_num")) {
			content.relation_num = jsonObj.optInt("relation_num");
		}

		if (jsonObj.has("comment_recent_num")) {
			content.comment_recent_num = jsonObj.optInt("comment_recent_num");
		}

		// Recent comments are copied only when the count is positive and the array is present,
		// into a fresh list owned by the content.
		if (content.comment_recent_num > 0
				&& jsonObj.has("comment_recent_lists")
				&& ObjTool.isNotNull(jsonObj.optJSONArray("comment_recent_lists"))) {
			content.commentList = new ArrayList<CommentStruct>();
			content.commentList.addAll(parseCommentList(jsonObj
					.optJSONArray("comment_recent_lists")));
		}
		return content;
	}
	
	/**
	 * 获取所有评论
	 */
	public static ReviewDetails parseReviewDetails(JSONObject jsonObject){
		ReviewDetails review = new ReviewDetails();
		// A missing or empty "lists" array leaves commentStructLists null.
		review.commentStructLists = parseCommentList(jsonObject.optJSONArray("lists"));
		
		JSONObject jsonObj = jsonObject.optJSONObject("topicinfo");
		// Without topicinfo, the percentages keep whatever defaults ReviewDetails has. With it,
		// they use the same "A"/"B" formatting as parseContentStruct.
		if(ObjTool.isNotNull(jsonObj)){
			review.zheng_per = jsonObj.optInt("zheng_per") == 0 ? "A" : "A"
					+ jsonObj.optString("zheng_per") + "%";
			review.fan_per = jsonObj.optInt("fan_per") == 0 ? "B" : "B"
					+ jsonObj.optString("fan_per") + "%";
		}
		return review;
	}

	/**
	 * 广告图
	 */
	public static AdImageStruct parseAdImage(JSONObject jsonObj) {
		if (!ObjTool.isNotNull(jsonObj)) {
			return null;
		}
		AdImageStruct ad = null;
		ad = JsonUtils.parseJson(jsonObj.toString(), AdImageStruct.class);
		// Each setting element contributes its imageurl in order. imgList is replaced only when
		// the array is non-empty.
		if (jsonObj.has("setting") && ObjTool.isNotNull(ad)) {
			JSONArray array = jsonObj.optJSONArray("setting");
			if (array != null && array.length() > 0) {
				ArrayList<String> list = new ArrayList<String>();
				for (int i = 0; i < array.length(); i++) {
					list.add(array.optJSONObject(i).optString("imageurl"));
				}
				ad.imgList = list;
			}
		}
		return ad;
	}

	/**
	 * 排行榜
	 */
	public static RankInfo parseRankList(JSONObject jsonObject) {
		RankInfo rankInfo = new RankInfo();
		// A missing myrow makes optJSONObject return null, which parseRankItem passes on as a null
		// topItem.
		rankInfo.topItem = parseRankItem(jsonObject.optJSONObject("myrow"));
		rankInfo.items = null;
		// items stays null when listrow is missing or empty, rather than becoming an empty list.
		JSONArray array = jsonObject.optJSONArray("listrow");
		if (array != null && array.length() > 0) {
			rankInfo.items = new ArrayList<RankItemStruct>();
			for (int i = 0; i < array.length(); i++) {
				rankInfo.items.add(parseRankItem(array.optJSONObject(i)));
			}
		}
		return rankInfo;
	}

	/**
	 * 分页条数据
	 */
	public static Pagebar parsePagebar(JSONObject jsonObj) {
		if (!ObjTool.isNotNull(jsonObj)) {
			return null;
		}
		return JsonUtils.parseJson(jsonObj.toString(), Pagebar.class);
	}

	public static ConversionResult parseSimpleInfo(JSONObject jsonObj) {
		if (!ObjTool.isNotNull(jsonObj)) {
			return null;
		}
		ConversionResult result = JsonUtils.parseJson(jsonObj.toString(),
				ConversionResult.class);
		return result;
	}

	/**
	 * 动作菜单解析，空类型和 appios 类型返回 null
	 */
	private static ActionMenuStruct parseActionMenu(JSONObject jsonObj) {
		ActionMenuStruct action = null;
		// Returns null when there is no type key, when type fails ObjTool.isNotNull, or when it is
		// "appios".
		if (jsonObj.has("type")) {
			String type = jsonObj.optString("type");
			if (!ObjTool.isNotNull(type)
					|| (ObjTool.isNotNull(type) && type.equals("appios"))) {
				return action;
			}
			action = new ActionMenuStruct();
			action.type = type;
			if (jsonObj.has("title")) {
				// title, icon and value are split on ";;" into separate arrays, e.g. "A;;B" gives
				// {"A", "B"}.
				action.titleArray = jsonObj.optString("title").split(";;");
			}
			if (jsonObj.has("icon")) {
				action.iconsArray = jsonObj.optString("icon").split(";;");
			}
			if (jsonObj.has("value")) {
				action.valueArray = jsonObj.optString("value").split(";;");
			}
		}
		return action;
	}

	/**
	 * 我的收藏
	 */
	private static ContentStruct parseFavContent(JSONObject jsonObj) {
		if (!ObjTool.isNotNull(jsonObj)) {
			return null;
		}
		ContentStruct content = null;
		content = JsonUtils.parseJson(jsonObj.toString(), ContentStruct.class);

		// In favourite records the "id" key holds the bookmark id, and "contentid", when present,
		// replaces the content id set by the generic mapping.
		if (jsonObj.has("id")) {
			content.favBmID = jsonObj.optString("id");
		}
		if (jsonObj.has("contentid")) {
			content.id = jsonObj.optString("contentid");
		}
		if (jsonObj.has("seriestotal")) {
			// A non-numeric seriestotal counts as 0, so the rest of the list still parses.
			int num = CommonUtils.parseIntOr(jsonObj.optString("seriestotal"), 0);
			content.serialTotal = num;
		}

		content.contenttype = jsonObj.optString("contenttype");
		if (jsonObj.has("description")) {
			String desc = jsonObj.optString("description");
			if (ObjTool.isNotNull(desc)) {

				// Text longer than 35 characters is cut to 35 and given "...", so 40 characters
				// become 38. Text of 35 or fewer stays whole.
				if (desc.length() > 35) {
					desc = desc.substring(0, 35);
					desc += "...";
				}
				content.description = desc;
			}
		}
		if (jsonObj.has("adddate")) {
			// The raw adddate string is passed to setUpdatetime unchanged.
			content.setUpdatetime(jsonObj.optString("adddate"));
		}
		return content;
	}

	/**
	 * 每一个排行榜数据
	 */
	private static RankItemStruct parseRankItem(JSONObject jsonObject) {
		if (!ObjTool.isNotNull(jsonObject)) {
			return null;
		}
		return JsonUtils.parseJson(jsonObject.toString(), RankItemStruct.class);
	}
}
