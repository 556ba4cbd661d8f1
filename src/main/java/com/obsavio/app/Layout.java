/*
 * Holds 258 named int constants for other code to refer to by name, with no methods and no state
 * that changes. Their values run without a gap from 2130903040 to 2130903297, in ascending order
 * of field name, so each name maps to a distinct number. Every field is a static final int set
 * from a literal, which makes it a compile-time constant. The Java compiler copies such a value
 * into each class that uses it, so a changed value only reaches that code once it is recompiled.
 */
package com.obsavio.app;

/**
 * Because the class is final and every field is static, the table is read as Layout.name with no
 * instance needed. The values are constant expressions, so they can serve as switch case labels,
 * and being distinct they never produce duplicate labels.
 */
public final class Layout {
	
	/**
	 * This is the lowest value. Each later field is exactly one greater than the one before, so a
	 * field's value is 2130903040 plus its zero-based position. For example, act_catcon_list at
	 * position 1 is 2130903041, and the number minus 2130903040 gives back the position.
	 */
	public static final int act_cat_det = 2130903040;
	public static final int act_catcon_list = 2130903041;
	public static final int act_commlist = 2130903042;
	public static final int act_only_conlist = 2130903043;
	/**
	 * Names sharing a prefix stay together, with the bare name first. So act_pics_watch_gallery at
	 * 2130903044 comes before its _dowload and _shop forms at 2130903045 and 2130903046, and
	 * act_pics_watch_yueba_gallery at 2130903047 follows because 'g' sorts before 'y'.
	 */
	public static final int act_pics_watch_gallery = 2130903044;
	public static final int act_pics_watch_gallery_dowload = 2130903045;
	public static final int act_pics_watch_gallery_shop = 2130903046;
	public static final int act_pics_watch_yueba_gallery = 2130903047;
	public static final int act_scaleimageview = 2130903048;
	public static final int act_search_result = 2130903049;
	public static final int act_search_value = 2130903050;
	public static final int act_test = 2130903051;
	public static final int act_txt_img = 2130903052;
	public static final int act_txt_img_new = 2130903053;
	public static final int act_txt_img_xiaoxi = 2130903054;
	public static final int act_video_play_db = 2130903055;
	public static final int act_video_play_gb = 2130903056;
	public static final int act_video_play_huifang = 2130903057;
	public static final int act_video_play_zb = 2130903058;
	public static final int act_web_inneropen = 2130903059;
	/**
	 * The order compares character codes, and underscore sorts before every lowercase letter. So
	 * the whole act_ run, ending with act_web_inneropen at 2130903059, comes before
	 * activity_ambulm at 2130903060.
	 */
	public static final int activity_ambulm = 2130903060;
	public static final int activity_image_browse = 2130903061;
	public static final int activity_image_list = 2130903062;
	/**
	 * Traced through the rule: activity_main sits at position 23, and 2130903040 plus 23 gives
	 * 2130903063.
	 */
	public static final int activity_main = 2130903063;
	public static final int album_detail = 2130903064;
	public static final int album_list = 2130903065;
	public static final int album_list_item = 2130903066;
	public static final int alert_dialog = 2130903067;
	public static final int alert_regist = 2130903068;
	public static final int ask_detail = 2130903069;
	public static final int baoming_shenhe = 2130903070;
	public static final int baoming_shenhe_listitem = 2130903071;
	public static final int caitiao_layout = 2130903072;
	public static final int choose_listitem = 2130903073;
	public static final int city_list_item0 = 2130903074;
	public static final int city_list_layout = 2130903075;
	/**
	 * city_list_item0 at 2130903074 and city_list_layout at 2130903075 come before city_listitem
	 * at 2130903076, because the underscore after city_list sorts ahead of 'i'.
	 */
	public static final int city_listitem = 2130903076;
	public static final int column_children_menu_view = 2130903077;
	public static final int column_item_view = 2130903078;
	public static final int column_three_view = 2130903079;
	public static final int column_two_view = 2130903080;
	public static final int column_view = 2130903081;
	public static final int comment_floor = 2130903082;
	public static final int comment_list_item = 2130903083;
	public static final int comment_send = 2130903084;
	public static final int comment_sub_floor = 2130903085;
	public static final int commodity_listitem = 2130903086;
	public static final int common_datetime = 2130903087;
	public static final int content_frame = 2130903088;
	/**
	 * customprogressdialog at 2130903089 comes after common_datetime at 2130903087 and
	 * content_frame at 2130903088, because the third letters 'm', 'n' and 's' rise in that order.
	 */
	public static final int customprogressdialog = 2130903089;
	public static final int dialog_exchange_sure_submit = 2130903090;
	public static final int dialog_exit_submit = 2130903091;
	public static final int diaocha_layout = 2130903092;
	public static final int diaocha_layout_item = 2130903093;
	public static final int frag_activity_layout = 2130903094;
	public static final int frame_layout_view = 2130903095;
	public static final int header_catdet_view = 2130903096;
	public static final int header_view = 2130903097;
	public static final int header_view_black = 2130903098;
	public static final int header_view_white = 2130903099;
	public static final int home_column_two_view = 2130903100;
	public static final int home_gird_item = 2130903101;
	public static final int home_jujiao_view = 2130903102;
	public static final int home_jujiao_view_old = 2130903103;
	public static final int home_layout = 2130903104;
	public static final int home_menu_layout = 2130903105;
	public static final int home_tuijian_view = 2130903106;
	public static final int home_view = 2130903107;
	public static final int home_yueba_footview = 2130903108;
	public static final int home_yueba_view = 2130903109;
	public static final int home_zanggou_view = 2130903110;
	public static final int home_zangxun_view = 2130903111;
	public static final int image_group_item = 2130903112;
	public static final int image_list_item = 2130903113;
	public static final int item_lanmu_text = 2130903114;
	public static final int item_published_grida = 2130903115;
	public static final int jiangpin_listitem = 2130903116;
	public static final int jiaoliu_hudong_layout = 2130903117;
	/**
	 * l_widget_catcon_gallery_view at 2130903118 and its no_gallery form at 2130903119 both sort
	 * before layout_0, because the underscore after 'l' sorts ahead of 'a'.
	 */
	public static final int l_widget_catcon_gallery_view = 2130903118;
	public static final int l_widget_catcon_no_gallery_view = 2130903119;
	/**
	 * The layout_ names with digits take consecutive values, from layout_0 at 2130903120 (position
	 * 80) to layout_5 at 2130903125. Their digit matches the offset from layout_0.
	 */
	public static final int layout_0 = 2130903120;
	public static final int layout_1 = 2130903121;
	public static final int layout_2 = 2130903122;
	public static final int layout_3 = 2130903123;
	public static final int layout_4 = 2130903124;
	public static final int layout_5 = 2130903125;
	/**
	 * layout_progress at 2130903126 follows layout_5 because digits sort before lowercase letters.
	 * layout_zangxun at 2130903127 then follows it.
	 */
	public static final int layout_progress = 2130903126;
	public static final int layout_zangxun = 2130903127;
	public static final int left_fragment_layout = 2130903128;
	public static final int left_listview_item = 2130903129;
	public static final int list_item_children_menu = 2130903130;
	public static final int list_item_conlist = 2130903131;
	public static final int list_item_conlist_home = 2130903132;
	public static final int list_item_conlist_video = 2130903133;
	public static final int list_item_conlist_zbwork = 2130903134;
	public static final int list_item_relation = 2130903135;
	public static final int list_item_search_hot_his = 2130903136;
	public static final int list_item_series_item = 2130903137;
	public static final int list_notitle = 2130903138;
	public static final int loading_layout = 2130903139;
	public static final int login = 2130903140;
	/**
	 * This main is 2130903141. It differs from Id.main, which is 2131492864, so code that
	 * statically imports both must qualify the name to pick one.
	 */
	public static final int main = 2130903141;
	public static final int me_layout = 2130903142;
	public static final int mediacontroller = 2130903143;
	public static final int menu_frame = 2130903144;
	public static final int menu_selet_item = 2130903145;
	public static final int merge_catcon_nogallery_view = 2130903146;
	public static final int merge_conlist = 2130903147;
	public static final int merge_loadingview = 2130903148;
	public static final int merge_loadingview_gengxing = 2130903149;
	public static final int merge_plist_conlist = 2130903150;
	public static final int music_album_layout = 2130903151;
	public static final int music_layout = 2130903152;
	public static final int music_listitem = 2130903153;
	public static final int music_song_layout = 2130903154;
	public static final int mypinner_dropdown = 2130903155;
	public static final int myspinner_dropdown_items = 2130903156;
	public static final int news_category_layout = 2130903157;
	public static final int news_category_view = 2130903158;
	public static final int news_conditons_popwindow = 2130903159;
	public static final int news_layout = 2130903160;
	public static final int notification_jpush = 2130903161;
	public static final int notification_play = 2130903162;
	public static final int notification_version = 2130903163;
	public static final int nx_dhlp_layout = 2130903164;
	public static final int nx_lpxq_layout = 2130903165;
	public static final int pinlun_shop = 2130903166;
	public static final int popup_choose_image = 2130903167;
	public static final int popup_choose_pic = 2130903168;
	/**
	 * The popup_ names fill positions 127 to 141, which is 2130903167 to 2130903181. Keeping both
	 * the name order and the unbroken sequence means a name inserted here would push up every
	 * later value by one. Classes compiled against the old numbers keep them until they are
	 * recompiled.
	 */
	public static final int popup_layout = 2130903169;
	public static final int popup_list = 2130903170;
	public static final int popup_menu_list = 2130903171;
	public static final int popup_one_button = 2130903172;
	public static final int popup_one_imageview = 2130903173;
	public static final int popup_reply = 2130903174;
	public static final int popup_share = 2130903175;
	public static final int popup_song_comment = 2130903176;
	public static final int popup_two_button = 2130903177;
	public static final int popup_vp_comment = 2130903178;
	public static final int popup_vp_comment_new = 2130903179;
	public static final int popup_webview_list = 2130903180;
	public static final int popup_yaoyue_list = 2130903181;
	public static final int program_item = 2130903182;
	public static final int pull_to_refresh_header_horizontal = 2130903183;
	public static final int pull_to_refresh_header_vertical = 2130903184;
	public static final int radiogroup = 2130903185;
	public static final int radiogroup_black_view = 2130903186;
	public static final int refresh_footer = 2130903187;
	public static final int refresh_header = 2130903188;
	public static final int refresh_top_item = 2130903189;
	public static final int right_listview_item = 2130903190;
	/**
	 * row is 2130903191 (position 151). It follows right_listview_item at 2130903190 because 'i'
	 * sorts before 'o'.
	 */
	public static final int row = 2130903191;
	public static final int sc_exchange_number = 2130903192;
	public static final int search_layout_column = 2130903193;
	public static final int skyblue_editpage = 2130903194;
	public static final int skyblue_editpage_at_layout = 2130903195;
	public static final int skyblue_editpage_inc_image_layout = 2130903196;
	public static final int skyblue_share_actionbar = 2130903197;
	public static final int skyblue_share_platform_list = 2130903198;
	public static final int skyblue_share_platform_list_item = 2130903199;
	public static final int song_comment_layout = 2130903200;
	public static final int song_comment_listitem = 2130903201;
	public static final int song_image_layout = 2130903202;
	public static final int song_lyric_layout = 2130903203;
	/**
	 * splash is at position 164, so its value works out as 2130903040 plus 164, which is
	 * 2130903204.
	 */
	public static final int splash = 2130903204;
	public static final int suspension_layout = 2130903205;
	public static final int test_swipe_layout = 2130903206;
	public static final int text = 2130903207;
	public static final int title = 2130903208;
	public static final int title_home = 2130903209;
	public static final int title_preview = 2130903210;
	public static final int title_user = 2130903211;
	public static final int title_white = 2130903212;
	public static final int title_yaoyue = 2130903213;
	public static final int txt_img_shop = 2130903214;
	public static final int user_about = 2130903215;
	public static final int user_account_manager = 2130903216;
	public static final int user_add_address = 2130903217;
	public static final int user_address = 2130903218;
	public static final int user_address_item = 2130903219;
	public static final int user_bind_choose = 2130903220;
	public static final int user_bind_mobile = 2130903221;
	public static final int user_detail = 2130903222;
	public static final int user_exp = 2130903223;
	public static final int user_fix_pwd = 2130903224;
	public static final int user_forget = 2130903225;
	public static final int user_jiangpin = 2130903226;
	public static final int user_jifen = 2130903227;
	public static final int user_jifen_detai = 2130903228;
	public static final int user_jifen_jilu_list = 2130903229;
	public static final int user_jifen_jilu_listitem = 2130903230;
	public static final int user_jifen_sc = 2130903231;
	public static final int user_jifen_sc_commodity = 2130903232;
	public static final int user_jifen_sc_duihuan = 2130903233;
	/**
	 * user_login at 2130903234 and login at 2130903140 are separate fields with distinct values.
	 * Each names its own number, so one cannot stand in for the other.
	 */
	public static final int user_login = 2130903234;
	public static final int user_mobile_fix = 2130903235;
	public static final int user_modifypwd = 2130903236;
	public static final int user_name_fix = 2130903237;
	public static final int user_reg = 2130903238;
	public static final int user_reg_pro = 2130903239;
	public static final int user_zhibuname_fix = 2130903240;
	/**
	 * usercenter_layout at 2130903241 comes after every user_ name, the last being
	 * user_zhibuname_fix at 2130903240. The underscore after user sorts ahead of 'c'.
	 */
	public static final int usercenter_layout = 2130903241;
	public static final int video_txt_img = 2130903242;
	public static final int video_txt_img_audio = 2130903243;
	public static final int view_homeview_new = 2130903244;
	public static final int view_p_commlist = 2130903245;
	public static final int view_p_conlist = 2130903246;
	public static final int view_vp_comlist = 2130903247;
	/**
	 * view_vp_detail_db at 2130903248 and view_vp_detail_zb at 2130903249 differ only in the
	 * letter after detail_, and 'd' sorts before 'z'.
	 */
	public static final int view_vp_detail_db = 2130903248;
	public static final int view_vp_detail_zb = 2130903249;
	public static final int view_vp_rel = 2130903250;
	public static final int view_vp_serias = 2130903251;
	public static final int weibo = 2130903252;
	public static final int widget_app_reco = 2130903253;
	public static final int widget_auto_gallery = 2130903254;
	public static final int widget_auto_gallery_shop = 2130903255;
	public static final int widget_auto_gallery_yueba_detail = 2130903256;
	public static final int widget_cat_img_mode = 2130903257;
	public static final int widget_cat_noimg_mode = 2130903258;
	public static final int widget_channel_menu = 2130903259;
	public static final int widget_img_txt = 2130903260;
	/**
	 * widget_loading_view is 2130903261 (position 221). It follows widget_img_txt because 'i'
	 * sorts before 'l'.
	 */
	public static final int widget_loading_view = 2130903261;
	public static final int xiaoxi_list = 2130903262;
	public static final int xiaoxi_listitem = 2130903263;
	public static final int xitong_shezhi_layout = 2130903264;
	public static final int yaoyue_choose_layout = 2130903265;
	public static final int yaoyue_shop_list = 2130903266;
	public static final int yueba_baoming = 2130903267;
	public static final int yueba_comment_layout = 2130903268;
	public static final int yueba_comment_listitem = 2130903269;
	public static final int yueba_detail = 2130903270;
	public static final int yueba_faqi = 2130903271;
	public static final int yueba_faqi_image = 2130903272;
	public static final int yueba_faqi_type = 2130903273;
	public static final int yueba_faqi_type_listitem = 2130903274;
	public static final int yueba_layout = 2130903275;
	public static final int yueba_right_choose = 2130903276;
	public static final int yueba_yaoyue_list = 2130903277;
	public static final int yueba_yaoyue_listitem = 2130903278;
	public static final int yueba_yaoyue_listitem_home = 2130903279;
	public static final int zangxun_answer_item = 2130903280;
	public static final int zangxun_fabu = 2130903281;
	public static final int zangxun_list_item_zixun = 2130903282;
	public static final int zangxun_list_mycanyu = 2130903283;
	public static final int zangxun_list_myfabu = 2130903284;
	public static final int zangxun_main = 2130903285;
	/**
	 * zangxun_main0 at 2130903286 directly follows zangxun_main at 2130903285, because a name that
	 * is a prefix of another sorts first.
	 */
	public static final int zangxun_main0 = 2130903286;
	public static final int zangxun_view = 2130903287;
	public static final int zb_dongtai_layout = 2130903288;
	public static final int zb_jianshe_layout = 2130903289;
	public static final int zb_work_catlist_item = 2130903290;
	public static final int zb_work_history_list = 2130903291;
	public static final int zb_work_layout = 2130903292;
	public static final int zb_work_list_layout = 2130903293;
	public static final int zhuanti_layout = 2130903294;
	public static final int zhuanti_small_layout = 2130903295;
	public static final int zhuanti_small_view = 2130903296;
	/**
	 * This is the highest value, 2130903297, which is 257 above the first. That makes 258 fields
	 * covering every integer from 2130903040 through 2130903297 once each. No value here equals
	 * Id.main or Lib.libarm, since both of those are larger.
	 */
	public static final int zhuanti_view = 2130903297;
}
