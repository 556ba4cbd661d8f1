/*
 * Collects the app's shared constants: numeric sizes, timeouts and limits, string keys and Chinese
 * display labels, comma-separated field lists for server queries, and storage paths. The paths
 * built from Environment.getExternalStorageDirectory() are computed once, when the class is first
 * initialized, so they keep the storage root as it was at that moment. Several members are
 * non-final statics (CACHE_LIST, MEDIA_CODE_KEY, SCRAMBLED_KEY_DATA, the three string arrays and
 * the three FLAG_SWITCH booleans), which makes them process-wide mutable state. BstrHolder reads
 * SCRAMBLED_KEY_DATA from here.
 */
package com.obsavio.base;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

/** 
 * 常量配置
 * 
 */
public class AppConstants {

    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;

    public final static String DEFAULT_CHANNEL_ID = "700";

    /** App更新包下载目录 */
    public static final String APP_TEMP_DIR = "/sdcard/gatvTemp/App";
    public static final String BANK_PAY_APK_NAME = "bank_pay_2014321.apk";
    /** 头像临时文件名 */
    public static final String TEMP_HEAD_IMAGE_NAME = "temp_head.jpg";
    /** 头像裁剪临时文件名 */
    public static final String TEMP_HEAD_CROP_NAME = "temp_head_crop.jpg";
    public static final int DURATION_3500 = 3500;
    public static final int THUMB_WIDTH = 140;
    public static final int THUMB_HEIGHT = 40;
    public static final int IMAGE_WIDTH = 140;
    public static final int IMAGE_HEIGHT = 40;
    public final static int READ_TIMEOUT = 3000;
    public final static int CONNECT_TIMEOUT = 3000;
    /**
     * Evaluates to 3 * 60 * 1000 = 180000, which is three minutes when read as milliseconds; the
     * product fits easily in an int.
     */
    public final static int SESSION_TIMEOUT = 3 * 60 * 1000;
    public final static int PAGE_SIZE = 10;
    public final static int SMALL_COUNT = 5;
    public final static int LIST_PAGE_SIZE = 10;
    public static final int MAX_ITEMS = 20;
    /** 余额变化广播 **/
    public static final String YUE_CHANGE_ACTION = "android.intent.action.YUE_CHANGE_RECEIVER";
    /**
     * Holds the same value, 35, as MAX_TITLE_LENGTH further down, but the two are separate
     * constants and can be changed independently.
     */
    public static final int MAX_LENGTH = 35;
    public static final String EYE_WORLD_NAME = "眼界";
    public static final String CHANNEL_793 = "793";

    public static final String RADIO_TAB_NAME = "电台";
    public static final String YUE_KEY = "yue";
    public static final String URL_KEY = "url";
    public static final String OUT_URL_KEY = "outurl";
    public static final String PHONEGAP_KEY = "phonegap";
    public static final String LIVE_KEY = "live";
    public static final String SHARE_KEY = "share";
    public static final String APP_ANDROID_KEY = "app_android";
    public static final String APP_KEY = "app";
    public static final String VOD_KEY = "vod";
    public static final String CAT_BIG_KEY = "cat_big";
    public static final String CAT_SMALL_KEY = "cat_small";
    public static final String JMD_KEY = "jmd";
    public static final String IMAGES_KEY = "images";
    public static final String NEW_KEY = "new";
    public static final String STORE_DESC_KEY = "storedesc";
    public static final String LOCALE_ACTIVITY_KEY = "clhlocaleactivity";
    public static final String BUSINESS_KEY = "business";

    public static final String PUSH_PUSH_LABEL = "PUSH推送";
    public static final String COLUMN_JUMP_LABEL = "栏目跳转";
    public static final String LIVE_BOOKING_LABEL = "直播预约";

    public static final String PREF_FILE_NAME = "Pref_File";

    /**
     * Pairs a width of 640 with a height of 310, while IMAGE_WIDTH_640 and IMAGE_HEIGHT_270 below
     * pair the same width with a different height.
     */
    public static final int IMAGE_MAX_WIDTH = 640;
    public static final int IMAGE_MAX_HEIGHT = 310;
    public static final int IMAGE_WIDTH_600 = 600;
    public static final int IMAGE_HEIGHT_260 = 260;
    public static final String AUDIO_KEY = "audio";

    /**
     * Numeric IDs are stored as strings, so they must be compared with equals rather than ==;
     * ID_38_ALT holds the same text as ID_38, so a match against either accepts the same input.
     */
    public static final String ID_38 = "38";
    public static final String ID_64 = "64";
    public static final String ID_381 = "381";
    public static final String ID_98 = "98";
    public static final String ID_1086 = "1086";
    public static final String ID_606 = "606";
    public static final String ID_15 = "15";
    public static final String ID_344 = "344";
    public static final String ID_200 = "200";
    public static final String ID_202 = "202";
    public static final String ID_191 = "191";
    public static final String ID_685 = "685";
    public static final String ID_38_ALT = "38";
    public static final String ID_88 = "88";
    public static final String ID_164 = "164";
    public static final String ID_741 = "741";
    public static final String ID_758 = "758";
    public static final String ID_757 = "757";
    public static final String ID_788 = "788";

    public static final String ORANGE_TV_NAME = "橙视";
    public static final int IMAGE_WIDTH_640 = 640;
    public static final int IMAGE_HEIGHT_270 = 270;
    /**
     * 全部字段
     */
    public static final String ALL_FIELDS = "*";
    /**
     * 查询栏目的字段组
     */
    public static final String CATEGORY_FIELDS_WITH_ZAN = "catid,catname,child,description,image,itv_setting,itv_other,full_path,is_zan,slide_thumb";
    /**
     * Same list as CATEGORY_FIELDS_WITH_ZAN without its last two entries, is_zan and slide_thumb;
     * entries are comma-separated with no spaces.
     */
    public static final String CATEGORY_FIELDS = "catid,catname,child,description,image,itv_setting,itv_other,full_path";
    /**
     * 查询节目列表的字段组
     */
    public static final String CONTENT_FIELDS = "zheng_per,fan_per,isTopic,id,switch_type,switch_value,title,description,updatetime,inputtime,content,thumb,keywords_str,android_url,url,full_path,is_weekaward,copyfrom,is_zan";
    public static final int MAX_TITLE_LENGTH = 35;

    public static final String REG_ACTION = "reg";
    public static final String CHANGE_ACTION = "change";
    public static final String CHECK_ACTION = "check";
    public static final int MAX_COUNT = 15;

    public static final String ZBGZF_DIR = "zbgzf";
    /**
     * 30 * 60 * 1000 = 1800000 is computed in int arithmetic and then widened to long; the value
     * is far below the int limit, so nothing overflows.
     */
    public static final long HALF_HOUR_MILLIS = 30 * 60 * 1000;
    public static final int MIN_WIDTH = 150;
    public static final String LIVE_NAME = "直播";
    public static final String LIVE_PLAY_PAGE = "直播播放页面";
    public static final String VOD_PLAY_PAGE = "点播播放页面";
    public static final String YAO_CHENG_LE = "摇橙乐";
    public static final String CHENGDU_CIRCLE = "成都圈";
    public static final String CONVENIENCE_NAME = "便民";
    public static final String YOU_HUI_NAME = "优汇";
    public static final String SEARCH_NAME = "搜索";
    public static final String ORANGE_SHOP_NAME = "橙掌柜";
    public static final String FIND_PANDA_NAME = "寻找彩绘大熊猫";
    public static final String NAV_MENU_NAME = "导航菜单";
    public static final String LIST_VIEW_NAME = "列表查看";
    public static final String ABOUT_NAME = "关于";
    public static final String PLAYBACK_NAME = "回放";
    public static final String PLAYBACK_BUTTON_NAME = "回放按钮";
    public static final String PERSONAL_CENTER_NAME = "个人中心_我的账户";
    public static final String SERVICE_NAME = "便民服务";
    public static final String COLUMN_NAV_NAME = "栏目导航";
    public static final String LIST_NAME = "列表";
    public static final String DETAIL_NAME = "详情";
    public static final String COMMENT_NAME = "评论";
    public static final String LOGIN_NAME = "登录";
    public static final String NEWS_PAGE_NAME = "图文新闻页";
    public static final String TV_NAME = "电视";
    /**
     * Both main-column paths append to the string form of the external storage root, and the 98
     * path is the general path plus "/98".
     */
    public static final String MAIN_COLUMN_98_DIR = Environment.getExternalStorageDirectory() + "/gatv_mobile/dk/mainColumn/98";
    public static final String MAIN_COLUMN_DIR = Environment.getExternalStorageDirectory() + "/gatv_mobile/dk/mainColumn";
    /** App更新包下载目录 */
    public static final String APP_TEMP_DIR_SLASH = Environment.getExternalStorageDirectory() + "/gatvTemp/App/";


    /**
     * 存放图片的根目录
     */
    public static final String IMG_DIR = Environment.getExternalStorageDirectory().getPath() + "/xizang_mobile/img/";

    /**
     * Shared list that starts empty and is not synchronized here; any code may add or remove
     * entries for the life of the process.
     */
    public static ArrayList<String> CACHE_LIST = new ArrayList<String>();
    public static String MEDIA_CODE_KEY = "YOUR_MEDIA_CODE_KEY";
    /**
     * Read by BstrHolder.getBstr as the first argument to SignUtil.signParams; reassigning it
     * later only matters when getBstr recomputes, which it does only while ObjTool.isNotNull
     * rejects the cached value.
     */
    public static String SCRAMBLED_KEY_DATA = "YOUR_KEY_DATA";
    /**
     * Neither the array references nor their elements are final, so any caller can replace them;
     * the values shown are only the initial contents.
     */
    public static String[] TYPE_CODES = { "n", "v", "c" };
    public static String[] SORT_FIELDS = { "id", "views", "comment" };
    public static String[] SHARE_PLATFORMS = { "qq", "sina" };
    /**
     * All three flags start false; any code can set them, and the new value is shared
     * process-wide.
     */
    public static boolean FLAG_SWITCH_A = false;
    public static boolean FLAG_SWITCH_B = false;
    public static boolean FLAG_SWITCH_C = false;
    /**
     * Unlike the neighbouring paths, this one has no storage root, only a leading separator, so
     * callers must prefix a root directory before using it.
     */
    public static final String IMAGE_CACHE_DIR = File.separator + "zbgzf/cwzx/imge/";
    /**
     * Built with File.separator, which is "/" on Android, giving a tf.txt file under the same
     * zbgzf/cwzx tree that the list-content directory uses.
     */
    public static final String TV_FM_FILE_PATH = Environment.getExternalStorageDirectory() + File.separator + "zbgzf/cwzx/tvFm/tf.txt";
    public static final String LIST_CONTENT_DIR = Environment.getExternalStorageDirectory() + File.separator + "zbgzf/cwzx/listContent/";

}
