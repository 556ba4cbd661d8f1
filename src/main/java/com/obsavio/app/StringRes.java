/*
 * Gives each string name a fixed int key as a public static final int constant, with no state,
 * methods or lookups of its own; other code reads a key by name and resolves it elsewhere. Fields
 * are listed in name order, with uppercase names ahead of lowercase ones as in character-code
 * order. Values fall in two runs, 2131099648 to 2131099737 and 2131099738 to 2131100041, so a
 * field's neighbour in the file can sit in the other run. Every field is a compile-time constant,
 * so Java copies the literal into each class that reads it, and a changed number reaches those
 * classes only when they are recompiled.
 */
package com.obsavio.app;

/**
 * String resource identifiers.
 */

public final class StringRes {
	/**
	 * Opens the upper run at 2131099738; from here the values climb by one in the same order as
	 * the names, so the next field is 2131099739 and WebInnerOpenActivity, four names on, is
	 * 2131099743.
	 */
	public static final int BSTR = 2131099738;

	/**
	 * The four VideoView_error fields take the consecutive values 2131099739 to 2131099742; as
	 * constant expressions they can serve directly as case labels in a switch, and such a switch
	 * only compiles while no two of its labels share a number.
	 */
	public static final int VideoView_error_button = 2131099739;

	public static final int VideoView_error_text_invalid_progressive_playback = 2131099740;

	public static final int VideoView_error_text_unknown = 2131099741;

	public static final int VideoView_error_title = 2131099742;

	public static final int WebInnerOpenActivity = 2131099743;

	/**
	 * The about_ group runs from 2131099744 to 2131099749 in name order, starting right after
	 * WebInnerOpenActivity at 2131099743, since the uppercase names above sort ahead of every
	 * lowercase one.
	 */
	public static final int about_about = 2131099744;

	public static final int about_feedback = 2131099745;

	public static final int about_law = 2131099746;

	public static final int about_title = 2131099747;

	public static final int about_update = 2131099748;

	public static final int about_version = 2131099749;

	public static final int account_qq = 2131099750;

	public static final int account_title = 2131099751;

	public static final int account_weibo = 2131099752;

	public static final int account_weixin = 2131099753;

	public static final int action_settings = 2131099754;

	/**
	 * The address_ fields span 2131099755 to 2131099770 with no gaps; each _tips name sits right
	 * after its base name because a name sorts before any longer name it is a prefix of, for
	 * example address_area at 2131099756 then address_area_tips at 2131099757.
	 */
	public static final int address_add = 2131099755;

	public static final int address_area = 2131099756;

	public static final int address_area_tips = 2131099757;

	public static final int address_city_one = 2131099758;

	public static final int address_city_three = 2131099759;

	public static final int address_city_two = 2131099760;

	public static final int address_detail = 2131099761;

	public static final int address_detail_tips = 2131099762;

	public static final int address_isdefaul = 2131099763;

	public static final int address_mobile = 2131099764;

	public static final int address_mobile_tips = 2131099765;

	public static final int address_name = 2131099766;

	public static final int address_name_tips = 2131099767;

	public static final int address_postcode = 2131099768;

	public static final int address_postcode_tips = 2131099769;

	public static final int address_title_edit = 2131099770;

	public static final int album = 2131099771;

	/**
	 * alipay drops back to 2131099651 in the lower run, although it is listed between album at
	 * 2131099771 and apk_name at 2131099772, so a value cannot be inferred from position in the
	 * file alone.
	 */
	public static final int alipay = 2131099651;

	public static final int alipay_client_inavailable = 2131099652;

	public static final int apk_name = 2131099772;

	public static final int app_name = 2131099773;

	/**
	 * baidutieba and its client_inavailable partner sit in the upper run at 2131099774 and
	 * 2131099775, unlike most other platform names in this class, so which run a field belongs to
	 * follows its number, not the kind of name.
	 */
	public static final int baidutieba = 2131099774;

	public static final int baidutieba_client_inavailable = 2131099775;

	public static final int bluetooth = 2131099653;

	public static final int camera_cancel = 2131099776;

	/**
	 * cancel, at 2131099654 in the lower run, and cancle, at 2131099777 in the upper run, are
	 * separate constants with separate keys; code that reads one does not get the other's string.
	 */
	public static final int cancel = 2131099654;

	public static final int cancle = 2131099777;

	public static final int comment_cancel = 2131099778;

	public static final int comment_hint = 2131099779;

	public static final int comment_name_niming = 2131099780;

	public static final int comment_send = 2131099781;

	public static final int comment_tips = 2131099782;

	public static final int comment_title = 2131099783;

	public static final int comment_title_news = 2131099784;

	public static final int daren_daren_how = 2131099785;

	public static final int daren_daren_what = 2131099786;

	public static final int daren_exp_level = 2131099787;

	public static final int daren_exp_value = 2131099788;

	public static final int daren_exp_what = 2131099789;

	public static final int delete = 2131099790;

	public static final int detail_shop_yaoyuecount = 2131099791;

	public static final int donot_has_sdcard = 2131099792;

	public static final int douban = 2131099655;

	public static final int download_ing = 2131099793;

	public static final int dropbox = 2131099656;

	public static final int email = 2131099657;

	public static final int evernote = 2131099658;

	public static final int exit_hit = 2131099794;

	public static final int facebook = 2131099659;

	public static final int facebookmessenger = 2131099660;

	public static final int fasong = 2131099795;

	public static final int finish = 2131099661;

	public static final int fix_before = 2131099796;

	public static final int fix_btn = 2131099797;

	public static final int fix_new = 2131099798;

	public static final int fix_new_confirm = 2131099799;

	public static final int fix_title = 2131099800;

	public static final int flickr = 2131099662;

	public static final int forget_btn = 2131099801;

	public static final int forget_huoqu = 2131099802;

	public static final int forget_mobile = 2131099803;

	public static final int forget_password = 2131099804;

	public static final int forget_password_confirm = 2131099805;

	public static final int forget_title = 2131099806;

	public static final int forget_yanzheng = 2131099807;

	public static final int foursquare = 2131099663;

	/**
	 * google_plus_client_inavailable, at 2131099664, comes just before googleplus, at 2131099665,
	 * because at the seventh character the underscore, code 95, sorts below the letter p, code
	 * 112.
	 */
	public static final int google_plus_client_inavailable = 2131099664;

	public static final int googleplus = 2131099665;

	public static final int hello_world = 2131099808;

	public static final int home_yuba_enter = 2131099809;

	public static final int home_yueba = 2131099810;

	public static final int home_zangxun = 2131099811;

	public static final int huifu = 2131099812;

	public static final int image_count = 2131099813;

	public static final int instagram = 2131099666;

	public static final int instagram_client_inavailable = 2131099667;

	/**
	 * instapager_email_or_password_incorrect at 2131099668 is one below instapaper at 2131099669,
	 * since g sorts before p; the upper-run instapager_login_html at 2131099814 shares the prefix
	 * but not the neighbourhood in value.
	 */
	public static final int instapager_email_or_password_incorrect = 2131099668;

	public static final int instapager_login_html = 2131099814;

	public static final int instapaper = 2131099669;

	public static final int instapaper_email = 2131099670;

	public static final int instapaper_login = 2131099671;

	public static final int instapaper_logining = 2131099672;

	public static final int instapaper_pwd = 2131099673;

	public static final int invalidSD = 2131099815;

	public static final int jiangpin_from = 2131099816;

	public static final int jiangpin_quren = 2131099817;

	public static final int jiangpin_time = 2131099818;

	public static final int jiangpin_tips = 2131099819;

	public static final int jiangpin_title = 2131099820;

	public static final int jiangpin_wquren = 2131099821;

	public static final int jifen_commodity_duihuan = 2131099822;

	public static final int jifen_commodity_huafei = 2131099823;

	public static final int jifen_commodity_lingqu = 2131099824;

	public static final int jifen_commodity_notduihuan = 2131099825;

	public static final int jifen_commodity_shangjia = 2131099826;

	public static final int jifen_commodity_shuoming = 2131099827;

	public static final int jifen_commodity_title = 2131099828;

	public static final int jifen_commodity_xiajia = 2131099829;

	/**
	 * jifen_count, at 2131099830, follows the whole jifen_commodity_ group, 2131099822 to
	 * 2131099829, because com sorts before cou.
	 */
	public static final int jifen_count = 2131099830;

	public static final int jifen_detail_title = 2131099831;

	public static final int jifen_duihuan_address_emptry = 2131099832;

	public static final int jifen_duihuan_count = 2131099833;

	public static final int jifen_duihuan_lingqu = 2131099834;

	public static final int jifen_duihuan_number = 2131099835;

	public static final int jifen_duihuan_queding = 2131099836;

	public static final int jifen_duihuan_shouhuo = 2131099837;

	public static final int jifen_duihuan_title = 2131099838;

	public static final int jifen_duihuan_unit = 2131099839;

	public static final int jifen_jilu = 2131099840;

	public static final int jifen_jilu_title = 2131099841;

	/**
	 * The three jifen_sc_count fields hold 2131099842, 2131099843 and 2131099844; their digit
	 * suffixes match that order, but the value comes from position among the sorted names, not
	 * from the digit.
	 */
	public static final int jifen_sc_count1 = 2131099842;

	public static final int jifen_sc_count2 = 2131099843;

	public static final int jifen_sc_count3 = 2131099844;

	public static final int jifen_sc_piece = 2131099845;

	public static final int jifen_sc_title = 2131099846;

	public static final int jifen_title = 2131099847;

	public static final int jifen_what = 2131099848;

	public static final int kaixin = 2131099674;

	public static final int kakaostory = 2131099675;

	public static final int kakaostory_client_inavailable = 2131099676;

	public static final int kakaotalk = 2131099677;

	public static final int kakaotalk_client_inavailable = 2131099678;

	public static final int laiwang = 2131099679;

	public static final int laiwang_client_inavailable = 2131099680;

	public static final int laiwangmoments = 2131099681;

	public static final int line = 2131099682;

	public static final int line_client_inavailable = 2131099683;

	public static final int linkedin = 2131099684;

	public static final int list_friends = 2131099685;

	/**
	 * loaded_fail resumes the upper run at 2131099849, right after jifen_what at 2131099848; the
	 * lower-run fields listed between them, kaixin through list_friends, do not break that count.
	 */
	public static final int loaded_fail = 2131099849;

	public static final int login_btn = 2131099850;

	public static final int login_forgot = 2131099851;

	public static final int login_mobile = 2131099852;

	public static final int login_other = 2131099853;

	public static final int login_password = 2131099854;

	public static final int login_reg = 2131099855;

	public static final int login_tips = 2131099856;

	/**
	 * The main_ fields, 2131099857 to 2131099859, come before mediacontroller_play_pause at
	 * 2131099860 because a sorts before e at the second character.
	 */
	public static final int main_home = 2131099857;

	public static final int main_music = 2131099858;

	public static final int main_user = 2131099859;

	public static final int mediacontroller_play_pause = 2131099860;

	public static final int mingdao = 2131099686;

	public static final int mingdao_share_content = 2131099687;

	public static final int mobile_mobile = 2131099861;

	public static final int mobile_password = 2131099862;

	public static final int mobile_title = 2131099863;

	public static final int mobile_yanzheng = 2131099864;

	public static final int multi_share = 2131099688;

	public static final int music_album = 2131099865;

	public static final int music_commnet = 2131099866;

	public static final int music_detail = 2131099867;

	public static final int music_hit = 2131099868;

	public static final int music_list = 2131099869;

	public static final int music_send = 2131099870;

	public static final int my_about = 2131099871;

	public static final int my_fav = 2131099872;

	public static final int my_gonggao = 2131099873;

	public static final int my_jfsc = 2131099874;

	public static final int my_jifen = 2131099875;

	public static final int my_setting = 2131099876;

	public static final int my_shdz = 2131099877;

	public static final int my_title = 2131099878;

	public static final int my_wdjp = 2131099879;

	public static final int my_xiaoxi = 2131099880;

	public static final int neteasemicroblog = 2131099689;

	public static final int nick_hint = 2131099881;

	public static final int nick_tips1 = 2131099882;

	public static final int nick_tips2 = 2131099883;

	public static final int nick_title = 2131099884;

	public static final int no_images = 2131099885;

	public static final int no_photo = 2131099886;

	/**
	 * nodata_comment, at 2131099887, comes after no_photo, at 2131099886, because the underscore,
	 * code 95, sorts before d, code 100.
	 */
	public static final int nodata_comment = 2131099887;

	public static final int nodata_hint = 2131099888;

	public static final int nodata_hint_canyu = 2131099889;

	public static final int nodata_hint_fabu = 2131099890;

	public static final int only_choose_num = 2131099891;

	public static final int paixu = 2131099892;

	/**
	 * Each permission_ pair puts the _description key one below its _label key, for example
	 * 2131099893 and 2131099894, since description sorts before label.
	 */
	public static final int permission_group_tools_description = 2131099893;

	public static final int permission_group_tools_label = 2131099894;

	public static final int permission_receive_messages_description = 2131099895;

	public static final int permission_receive_messages_label = 2131099896;

	public static final int permission_write_providers_description = 2131099897;

	public static final int permission_write_providers_label = 2131099898;

	public static final int photo = 2131099899;

	public static final int pinterest = 2131099690;

	public static final int pinterest_client_inavailable = 2131099691;

	public static final int pocket = 2131099692;

	public static final int preview = 2131099900;

	public static final int progress_txt = 2131099901;

	/**
	 * The pull_to_refresh names are spread over four stretches: pull_to_refresh itself at
	 * 2131099693, the footer labels at 2131099902 to 2131099904 in the upper run, the from_bottom
	 * labels at 2131099735 to 2131099737 at the top of the lower run, and the plain labels at
	 * 2131099648 to 2131099650, the lowest values in the class. Those last six are the only
	 * lower-run fields whose values break name order.
	 */
	public static final int pull_to_refresh = 2131099693;

	public static final int pull_to_refresh_footer_pull_label = 2131099902;

	public static final int pull_to_refresh_footer_refreshing_label = 2131099903;

	public static final int pull_to_refresh_footer_release_label = 2131099904;

	public static final int pull_to_refresh_from_bottom_pull_label = 2131099735;

	public static final int pull_to_refresh_from_bottom_refreshing_label = 2131099736;

	public static final int pull_to_refresh_from_bottom_release_label = 2131099737;

	public static final int pull_to_refresh_pull_label = 2131099648;

	public static final int pull_to_refresh_refreshing_label = 2131099649;

	public static final int pull_to_refresh_release_label = 2131099650;

	public static final int qq = 2131099694;

	public static final int qq_client_inavailable = 2131099695;

	public static final int qzone = 2131099696;

	/**
	 * refresh_down_text, at 2131099905, and refresh_release_text, at 2131099906, are separate keys
	 * from the lower-run refreshing and release_to_refresh fields; similar wording in the names
	 * does not tie the values together.
	 */
	public static final int refresh_down_text = 2131099905;

	public static final int refresh_release_text = 2131099906;

	public static final int refreshing = 2131099697;

	public static final int reg_already = 2131099907;

	public static final int reg_btn = 2131099908;

	public static final int reg_huoqu = 2131099909;

	public static final int reg_law = 2131099910;

	public static final int reg_mobile = 2131099911;

	public static final int reg_password = 2131099912;

	public static final int reg_password_confirm = 2131099913;

	public static final int reg_tips = 2131099914;

	public static final int reg_title = 2131099915;

	public static final int reg_yanzheng = 2131099916;

	public static final int release_to_refresh = 2131099698;

	public static final int renren = 2131099699;

	public static final int scan_text = 2131099917;

	public static final int search_et_hint = 2131099918;

	public static final int select_a_friend = 2131099700;

	public static final int select_one_plat_at_least = 2131099701;

	public static final int self_daren = 2131099919;

	public static final int self_img = 2131099920;

	public static final int self_logout = 2131099921;

	public static final int self_nick = 2131099922;

	public static final int self_password = 2131099923;

	public static final int self_phone = 2131099924;

	public static final int self_sanfang = 2131099925;

	public static final int self_title = 2131099926;

	public static final int shake2share = 2131099702;

	public static final int share = 2131099703;

	public static final int share_canceled = 2131099704;

	public static final int share_completed = 2131099705;

	public static final int share_failed = 2131099706;

	public static final int share_to = 2131099707;

	/**
	 * share_to_baidutieba is 2131099927 in the upper run while share_to at 2131099707 and
	 * share_to_mingdao at 2131099708 are in the lower run, so the share_to_ keys do not form one
	 * block of numbers.
	 */
	public static final int share_to_baidutieba = 2131099927;

	public static final int share_to_mingdao = 2131099708;

	public static final int share_to_qq = 2131099709;

	public static final int share_to_qzone = 2131099710;

	public static final int share_to_qzone_default = 2131099711;

	public static final int sharing = 2131099712;

	public static final int shortmessage = 2131099713;

	public static final int sinaweibo = 2131099714;

	public static final int sohumicroblog = 2131099715;

	public static final int sohusuishenkan = 2131099716;

	public static final int speed_of_progress = 2131099928;

	/**
	 * The ssdk_recomm_ fields form one unbroken block from 2131099929 to 2131099945;
	 * share_share_to_another_plats at 2131099941 precedes share_to at 2131099942 because s sorts
	 * before t.
	 */
	public static final int ssdk_recomm_app_friends_title = 2131099929;

	public static final int ssdk_recomm_click_for_more = 2131099930;

	public static final int ssdk_recomm_close = 2131099931;

	public static final int ssdk_recomm_download = 2131099932;

	public static final int ssdk_recomm_friends_sharing = 2131099933;

	public static final int ssdk_recomm_share_before_date = 2131099934;

	public static final int ssdk_recomm_share_before_hour = 2131099935;

	public static final int ssdk_recomm_share_before_minute = 2131099936;

	public static final int ssdk_recomm_share_before_second = 2131099937;

	public static final int ssdk_recomm_share_completed = 2131099938;

	public static final int ssdk_recomm_share_failed = 2131099939;

	public static final int ssdk_recomm_share_msg_link = 2131099940;

	public static final int ssdk_recomm_share_share_to_another_plats = 2131099941;

	public static final int ssdk_recomm_share_to = 2131099942;

	public static final int ssdk_recomm_today_news = 2131099943;

	public static final int ssdk_recomm_view_count = 2131099944;

	public static final int ssdk_recomm_webpage_def_title = 2131099945;

	public static final int tencentweibo = 2131099717;

	public static final int third_bind = 2131099946;

	public static final int third_mobile = 2131099947;

	public static final int third_reg = 2131099948;

	public static final int third_title = 2131099949;

	public static final int tip_check_network = 2131099950;

	public static final int tip_network_exception = 2131099951;

	public static final int title_activity_txt_img_shop = 2131099952;

	public static final int toast_text = 2131099953;

	public static final int tumblr = 2131099718;

	public static final int twitter = 2131099719;

	public static final int unfinished = 2131099954;

	/**
	 * The update_ fields run from 2131099955 to 2131099965; update_com_dialog_tit and
	 * update_com_no_txt come first because com sorts before dialog, dow, hide and the other
	 * suffixes.
	 */
	public static final int update_com_dialog_tit = 2131099955;

	public static final int update_com_no_txt = 2131099956;

	public static final int update_dialog_tit = 2131099957;

	public static final int update_dow_ok_txt = 2131099958;

	public static final int update_hide_txt = 2131099959;

	public static final int update_load_txt = 2131099960;

	public static final int update_new_txt = 2131099961;

	public static final int update_no_txt = 2131099962;

	public static final int update_ok_txt = 2131099963;

	public static final int update_old_txt = 2131099964;

	public static final int update_tit_txt = 2131099965;

	public static final int use_login_button = 2131099720;

	public static final int vitamio_init_decoders = 2131099966;

	public static final int vitamio_library_app_name = 2131099967;

	public static final int vkontakte = 2131099721;

	public static final int website = 2131099722;

	public static final int wechat = 2131099723;

	public static final int wechat_client_inavailable = 2131099724;

	public static final int wechatfavorite = 2131099725;

	public static final int wechatmoments = 2131099726;

	public static final int weibo_oauth_regiseter = 2131099727;

	public static final int weibo_upload_content = 2131099728;

	public static final int whatsapp = 2131099729;

	public static final int whatsapp_client_inavailable = 2131099730;

	public static final int yixin = 2131099731;

	public static final int yixin_client_inavailable = 2131099732;

	public static final int yixinmoments = 2131099733;

	public static final int youdao = 2131099734;

	/**
	 * youke at 2131099968 resumes the upper run right after vitamio_library_app_name at
	 * 2131099967, with the lower-run vkontakte through youdao listed between them.
	 */
	public static final int youke = 2131099968;

	/**
	 * The yueba_ fields form the longest block, counting from 2131099969 to 2131100024 with no
	 * gaps, so the last of them, yueba_yaoyue_type_all, is 55 above this first one.
	 */
	public static final int yueba_baoming = 2131099969;

	public static final int yueba_baoming_count = 2131099970;

	public static final int yueba_baoming_endtime = 2131099971;

	public static final int yueba_baoming_lianxi = 2131099972;

	public static final int yueba_baoming_phone = 2131099973;

	public static final int yueba_baoming_renshu = 2131099974;

	public static final int yueba_baoming_starttime = 2131099975;

	public static final int yueba_baoming_unit = 2131099976;

	public static final int yueba_baoming_yaoyue_count = 2131099977;

	public static final int yueba_cancel = 2131099978;

	public static final int yueba_canyu = 2131099979;

	public static final int yueba_comment_title = 2131099980;

	public static final int yueba_detail_baoming = 2131099981;

	public static final int yueba_detail_ing = 2131099982;

	public static final int yueba_detail_yibaoming = 2131099983;

	public static final int yueba_fabu_address = 2131099984;

	public static final int yueba_fabu_baoming_time = 2131099985;

	public static final int yueba_fabu_huoyong_jianjie = 2131099986;

	public static final int yueba_fabu_huoyong_time = 2131099987;

	public static final int yueba_fabu_kejian = 2131099988;

	public static final int yueba_fabu_miaoshu = 2131099989;

	public static final int yueba_fabu_submit = 2131099990;

	public static final int yueba_fabu_time_dao = 2131099991;

	public static final int yueba_fabu_tips = 2131099992;

	public static final int yueba_fabu_title = 2131099993;

	public static final int yueba_fabu_tupian = 2131099994;

	public static final int yueba_fabu_type = 2131099995;

	public static final int yueba_fabu_user_all = 2131099996;

	public static final int yueba_fabu_user_myandjoin = 2131099997;

	public static final int yueba_faqi = 2131099998;

	public static final int yueba_faqide = 2131099999;

	public static final int yueba_faqiren = 2131100000;

	public static final int yueba_huifu = 2131100001;

	public static final int yueba_huodong_address = 2131100002;

	public static final int yueba_huodong_endtime = 2131100003;

	public static final int yueba_huodong_starttime = 2131100004;

	public static final int yueba_newest = 2131100005;

	public static final int yueba_right_cancel = 2131100006;

	public static final int yueba_right_delete = 2131100007;

	public static final int yueba_right_title = 2131100008;

	public static final int yueba_shenhe = 2131100009;

	public static final int yueba_shenhe_tips = 2131100010;

	public static final int yueba_shenhe_title = 2131100011;

	public static final int yueba_shenhe_tongyi = 2131100012;

	public static final int yueba_title = 2131100013;

	public static final int yueba_yaoing = 2131100014;

	public static final int yueba_yaoyue_status_baoming = 2131100015;

	public static final int yueba_yaoyue_status_baomingend = 2131100016;

	public static final int yueba_yaoyue_status_cancel = 2131100017;

	public static final int yueba_yaoyue_status_daishenhe = 2131100018;

	public static final int yueba_yaoyue_status_huodong = 2131100019;

	public static final int yueba_yaoyue_status_jieshu = 2131100020;

	public static final int yueba_yaoyue_status_shenhe = 2131100021;

	public static final int yueba_yaoyue_status_weikaishi = 2131100022;

	public static final int yueba_yaoyue_status_weishenhe = 2131100023;

	public static final int yueba_yaoyue_type_all = 2131100024;

	public static final int zangxun_ask = 2131100025;

	public static final int zangxun_category_fail = 2131100026;

	public static final int zangxun_content_hint = 2131100027;

	public static final int zangxun_content_input = 2131100028;

	public static final int zangxun_fabiao = 2131100029;

	public static final int zangxun_fabu_content = 2131100030;

	public static final int zangxun_fabu_content_title = 2131100031;

	public static final int zangxun_fatie_hint = 2131100032;

	public static final int zangxun_hint_top = 2131100033;

	public static final int zangxun_hiufi_hit = 2131100034;

	public static final int zangxun_huifu_et_hit = 2131100035;

	public static final int zangxun_main = 2131100036;

	/**
	 * zangxun_title0, zangxun_title1 and zangxun_title3 take the consecutive values 2131100037 to
	 * 2131100039; the 2 missing from the names leaves no gap in the numbers.
	 */
	public static final int zangxun_title0 = 2131100037;

	public static final int zangxun_title1 = 2131100038;

	public static final int zangxun_title3 = 2131100039;

	public static final int zangxun_title_hint = 2131100040;

	/**
	 * At 2131100041 this is the highest value in the class and closes the upper run.
	 */
	public static final int zangxun_title_input = 2131100041;
}
