/*
 * Gives 601 names to fixed int values; nothing here computes or changes them, and other code reads
 * them as plain numbers. Every value has 0x7f in its top byte and 0x02 in the next byte, so the
 * constants differ only in their low 16 bits. Names are declared in character-code order, and most
 * values count up in that same order from 0x7f020000 to 0x7f020246. Eighteen names scattered
 * through the list instead take the later values 0x7f020247 to 0x7f020258. Because every field is
 * a compile-time constant, classes compiled against it embed the numbers directly, so a changed
 * value reaches them only after they are recompiled.
 */
package com.obsavio.app;

/**
 * Final, so it cannot be subclassed, and it holds nothing but static constants. Reading one of
 * them is a compile-time constant access, so it does not run class initialization. Every value
 * here is distinct: the two runs of low 16 bits, 0x000 to 0x246 and 0x247 to 0x258, are each
 * contiguous and do not overlap, and they total 583 plus 18, which is 601. Because of this, any
 * set of these fields can serve as case labels in one switch, and adding a constant that reuses a
 * value would break such a switch.
 */
public final class DrawableIds {
    /**
     * First entry, with low bits 0. 0x7f020000 is 2130837504 in decimal, and because the top byte
     * 0x7f is below 0x80 the sign bit is clear. So every value in the class is a positive int from
     * 2130837504 up to 2130838104 (0x7f020258). The parts split apart with shifts: (v >>> 24)
     * gives 127, (v >>> 16) & 0xff gives 2, and v & 0xffff gives 0 here.
     */
    public static final int airplay_ic = 0x7f020000;
    /**
     * A name sorts before every longer name it is a prefix of, so anniu_bg01 takes 0x0001 and
     * anniu_bg01_h takes 0x0002 just after it.
     */
    public static final int anniu_bg01 = 0x7f020001;
    public static final int anniu_bg01_h = 0x7f020002;
    /**
     * Sorts after anniu_bg01_h because, once the shared "anniu_bg" is passed, '0' (0x30) comes
     * before '_' (0x5f). The order is a plain byte comparison, not a case-insensitive or
     * natural-number one, and new names must be placed by that same comparison for declaration
     * order and value order to stay in step.
     */
    public static final int anniu_bg_03 = 0x7f020003;
    public static final int arrowdown = 0x7f020004;
    public static final int arrowup = 0x7f020005;
    public static final int auth_follow_cb_chd = 0x7f020006;
    public static final int auth_follow_cb_unc = 0x7f020007;
    public static final int auth_title_back = 0x7f020008;
    public static final int back = 0x7f020009;
    public static final int back_blue = 0x7f02000a;
    public static final int back_blue_selector = 0x7f02000b;
    public static final int back_play = 0x7f02000c;
    public static final int back_selector = 0x7f02000d;
    public static final int base_list_divider_drawable = 0x7f02000e;
    public static final int bg_caitiao = 0x7f02000f;
    public static final int bg_comment = 0x7f020010;
    public static final int bg_listen = 0x7f020011;
    public static final int bg_login_or = 0x7f020012;
    public static final int bg_lv = 0x7f020013;
    public static final int bg_play_audio = 0x7f020014;
    public static final int bg_profile = 0x7f020015;
    public static final int bg_zangxun = 0x7f020016;
    public static final int bg_zangxun_jt = 0x7f020017;
    public static final int bg_zangxuntw = 0x7f020018;
    public static final int bianmin_bg_01 = 0x7f020019;
    public static final int bianmin_bg_02 = 0x7f02001a;
    public static final int biz_pc_account_usr_icon = 0x7f02001b;
    public static final int biz_tie_comment_expand_arrow = 0x7f02001c;
    public static final int biz_tie_comment_floor_bg = 0x7f02001d;
    public static final int blue_point = 0x7f02001e;
    public static final int bound = 0x7f02001f;
    public static final int bs_icon_ht = 0x7f020020;
    public static final int bs_icon_sp = 0x7f020021;
    public static final int bs_icon_tj = 0x7f020022;
    public static final int bs_icon_yp = 0x7f020023;
    public static final int bs_icon_zt = 0x7f020024;
    /**
     * Opens a block of 32 names sharing one prefix, from btn_add at 0x25 to btn_zc_agree_pressed
     * at 0x44. Here 0x44 - 0x25 + 1 = 32, which matches the 32 declarations, so no second-run
     * value falls inside this block.
     */
    public static final int btn_add = 0x7f020025;
    public static final int btn_back_nor = 0x7f020026;
    public static final int btn_cancel_back = 0x7f020027;
    public static final int btn_delete = 0x7f020028;
    public static final int btn_listen_comment = 0x7f020029;
    public static final int btn_next_default = 0x7f02002a;
    public static final int btn_next_disa = 0x7f02002b;
    public static final int btn_pause = 0x7f02002c;
    public static final int btn_pause_default = 0x7f02002d;
    public static final int btn_pause_disab = 0x7f02002e;
    public static final int btn_pl = 0x7f02002f;
    public static final int btn_play_bar = 0x7f020030;
    public static final int btn_play_default = 0x7f020031;
    public static final int btn_play_disab = 0x7f020032;
    public static final int btn_plays = 0x7f020033;
    public static final int btn_porfile_binding = 0x7f020034;
    public static final int btn_porfile_cancel = 0x7f020035;
    public static final int btn_prev_default = 0x7f020036;
    public static final int btn_prev_disa = 0x7f020037;
    public static final int btn_rq = 0x7f020038;
    public static final int btn_sc = 0x7f020039;
    public static final int btn_sc_def = 0x7f02003a;
    /**
     * btn_sc_prd (0x3b) comes before btn_sc_pred (0x3c) because the first letter that differs is
     * 'd' against 'e'; the two names do not share a value even though they look alike.
     */
    public static final int btn_sc_prd = 0x7f02003b;
    public static final int btn_sc_pred = 0x7f02003c;
    public static final int btn_selector_share = 0x7f02003d;
    public static final int btn_selector_shuaxin = 0x7f02003e;
    public static final int btn_send = 0x7f02003f;
    public static final int btn_share = 0x7f020040;
    public static final int btn_support_or_opposition = 0x7f020041;
    public static final int btn_white = 0x7f020042;
    public static final int btn_zc_agree_default = 0x7f020043;
    public static final int btn_zc_agree_pressed = 0x7f020044;
    /**
     * "btn_" sorts before "button_" because the third letters are 'n' and 'u'; the two families
     * are not grouped together even though they look related.
     */
    public static final int button_off = 0x7f020045;
    public static final int button_on = 0x7f020046;
    public static final int cha_0 = 0x7f020047;
    public static final int check_box_icon_radio = 0x7f020048;
    public static final int check_box_selector = 0x7f020049;
    public static final int classic_platform_corners_bg = 0x7f02004a;
    public static final int cloes = 0x7f02004b;
    public static final int close = 0x7f02004c;
    public static final int color_click_actionmenu = 0x7f02004d;
    public static final int color_tab_selector = 0x7f02004e;
    /**
     * First of the eighteen out-of-sequence names. Its low bits, 0x247 (583), are one past the
     * last main-run value, zxdc's 0x246, rather than 0x4f, which its position would suggest. Its
     * value therefore cannot be found by counting lines.
     */
    public static final int column_item_color = 0x7f020247;
    /**
     * Continues the second run at 0x248, one above column_item_color, while still sitting among
     * the main-run names by alphabet.
     */
    public static final int column_item_ivcursor_color = 0x7f020248;
    /**
     * Picks the main run back up at 0x4f, one above color_tab_selector's 0x4e. The two second-run
     * names just above it leave no gap in the main sequence.
     */
    public static final int comment_more = 0x7f02004f;
    public static final int conner_blue_bg = 0x7f020050;
    public static final int conner_btn_gray = 0x7f020051;
    public static final int conner_btn_login = 0x7f020052;
    public static final int conner_green_bg = 0x7f020053;
    public static final int conner_home_jujiao_bg = 0x7f020054;
    public static final int conner_home_tuijian_bg = 0x7f020055;
    public static final int conner_search_bg = 0x7f020056;
    public static final int conner_white_bg = 0x7f020057;
    public static final int conner_white_bg1 = 0x7f020058;
    public static final int conner_white_bg_grayboder = 0x7f020059;
    public static final int conner_white_stroke = 0x7f02005a;
    public static final int cursor_corners = 0x7f02005b;
    public static final int cursor_corners_blue = 0x7f02005c;
    public static final int cursor_corners_green = 0x7f02005d;
    /**
     * Third second-run name, 0x249. For a main-run name, the low bits equal its zero-based
     * position in the list minus the count of second-run names declared above it. For example,
     * czg_mr_hdp on the next line is at position 97 with three second-run names above it, and 97 -
     * 3 = 94 = 0x5e.
     */
    public static final int cwzx_white = 0x7f020249;
    public static final int czg_mr_hdp = 0x7f02005e;
    /**
     * daogang_drawable (0x24a) and daogang_drawable_h (0x24b) are both second-run values, adjacent
     * to each other and to cwzx_white's 0x249. The second run counts up in name order just as the
     * main run does.
     */
    public static final int daogang_drawable = 0x7f02024a;
    public static final int daogang_drawable_h = 0x7f02024b;
    /**
     * Back in the main run at 0x5f, one above czg_mr_hdp. The two second-run names above it
     * shifted its position but not its value.
     */
    public static final int daren_value_style_progress = 0x7f02005f;
    /**
     * darkblue (0x24c) and darkgray (0x24d) follow daogang_drawable_h in the second run, and
     * default_head below resumes the main run at 0x60.
     */
    public static final int darkblue = 0x7f02024c;
    public static final int darkgray = 0x7f02024d;
    public static final int default_head = 0x7f020060;
    public static final int default_img = 0x7f020061;
    public static final int default_img1 = 0x7f020062;
    public static final int default_img3 = 0x7f020063;
    public static final int default_img_gallery = 0x7f020064;
    public static final int default_photo_bg = 0x7f020065;
    public static final int default_ptr_flip = 0x7f020066;
    public static final int default_ptr_rotate = 0x7f020067;
    public static final int detail_sc_off = 0x7f020068;
    public static final int detail_sc_on = 0x7f020069;
    public static final int detail_sc_seletor = 0x7f02006a;
    public static final int detail_sc_seletor_shop = 0x7f02006b;
    public static final int detail_zan_off = 0x7f02006c;
    public static final int detail_zan_on = 0x7f02006d;
    public static final int detail_zan_seletor = 0x7f02006e;
    public static final int dhfs_icon = 0x7f02006f;
    public static final int dhrs_icon = 0x7f020070;
    public static final int dhsm_icon = 0x7f020071;
    /**
     * dk_white takes second-run value 0x24e, and editor_selector_state below continues the main
     * run at 0x72, right after dhsm_icon's 0x71.
     */
    public static final int dk_white = 0x7f02024e;
    public static final int editor_selector_state = 0x7f020072;
    public static final int edittext_back = 0x7f020073;
    public static final int edittext_bkg = 0x7f020074;
    public static final int exchange_add_selector = 0x7f020075;
    public static final int exchange_minus_selector = 0x7f020076;
    public static final int exchange_text_bkg = 0x7f020077;
    public static final int fenxiang = 0x7f020078;
    public static final int fenxiang_h = 0x7f020079;
    public static final int fg_01 = 0x7f02007a;
    public static final int fg_bg = 0x7f02007b;
    public static final int fg_l_s = 0x7f02007c;
    public static final int fl_bg_h = 0x7f02007d;
    public static final int focus_icon = 0x7f02007e;
    public static final int fx_icon = 0x7f02007f;
    public static final int gban = 0x7f020080;
    public static final int gray_point = 0x7f020081;
    /**
     * gv_normal (0x24f) and gv_pressed (0x250) are consecutive second-run values, yet
     * gv_plate_selector sorts between them and carries main-run value 0x82. Adjacent lines can
     * therefore differ by more than 0x1c0 in value.
     */
    public static final int gv_normal = 0x7f02024f;
    public static final int gv_plate_selector = 0x7f020082;
    public static final int gv_pressed = 0x7f020250;
    /**
     * half_translucent, at 0x251, is the eighth second-run name and the last one before the text_
     * names much further down. hf_anniu_1 resumes the main run at 0x83.
     */
    public static final int half_translucent = 0x7f020251;
    public static final int hf_anniu_1 = 0x7f020083;
    public static final int hf_anniu_2 = 0x7f020084;
    /**
     * Six names alternate in plain and _checked form. Each plain home_iconN is 0x85 + 2*(N-1) and
     * each _checked form is one more; for example, home_icon3 is 0x85 + 4 = 0x89 and
     * home_icon3_checked is 0x8a. This holds only while nothing new sorts into the block.
     */
    public static final int home_icon1 = 0x7f020085;
    public static final int home_icon1_checked = 0x7f020086;
    public static final int home_icon2 = 0x7f020087;
    public static final int home_icon2_checked = 0x7f020088;
    public static final int home_icon3 = 0x7f020089;
    public static final int home_icon3_checked = 0x7f02008a;
    public static final int home_menu_selector = 0x7f02008b;
    public static final int home_to_top = 0x7f02008c;
    public static final int huifu = 0x7f02008d;
    public static final int huodong_bg_03 = 0x7f02008e;
    public static final int huodong_bg_bg02 = 0x7f02008f;
    public static final int huodong_bg_bg02_h = 0x7f020090;
    public static final int huodong_icon_06 = 0x7f020091;
    public static final int ic_bg_play = 0x7f020092;
    public static final int ic_check_box_disselected = 0x7f020093;
    public static final int ic_check_box_selected = 0x7f020094;
    public static final int ic_launcher = 0x7f020095;
    public static final int ic_pulltorefresh_arrow = 0x7f020096;
    public static final int ic_pulltorefresh_arrow_up = 0x7f020097;
    public static final int icon_det_dw = 0x7f020098;
    public static final int icon_det_no = 0x7f020099;
    public static final int icon_det_pl = 0x7f02009a;
    public static final int icon_det_xq = 0x7f02009b;
    public static final int icon_det_yue = 0x7f02009c;
    public static final int icon_duihuan_add = 0x7f02009d;
    public static final int icon_duihuan_add_dis = 0x7f02009e;
    public static final int icon_duihuan_jian = 0x7f02009f;
    public static final int icon_duihuan_jian_on = 0x7f0200a0;
    public static final int icon_ima_off = 0x7f0200a1;
    public static final int icon_ima_off0 = 0x7f0200a2;
    public static final int icon_ima_on = 0x7f0200a3;
    public static final int icon_jiantou = 0x7f0200a4;
    public static final int icon_login_kj = 0x7f0200a5;
    public static final int icon_login_pyq = 0x7f0200a6;
    public static final int icon_login_qq = 0x7f0200a7;
    public static final int icon_login_weib = 0x7f0200a8;
    public static final int icon_login_weix = 0x7f0200a9;
    /**
     * Opens 18 consecutive icon_porfile_ names running from 0xaa to 0xbb. These hold only main-run
     * values, so 0xbb - 0xaa + 1 = 18 agrees with the 18 lines.
     */
    public static final int icon_porfile_drdj = 0x7f0200aa;
    public static final int icon_porfile_dsfzh = 0x7f0200ab;
    public static final int icon_porfile_jf = 0x7f0200ac;
    public static final int icon_porfile_mm = 0x7f0200ad;
    public static final int icon_porfile_nc = 0x7f0200ae;
    public static final int icon_porfile_qq = 0x7f0200af;
    public static final int icon_porfile_sc = 0x7f0200b0;
    public static final int icon_porfile_scc = 0x7f0200b1;
    public static final int icon_porfile_shdz = 0x7f0200b2;
    public static final int icon_porfile_sj = 0x7f0200b3;
    public static final int icon_porfile_tngg = 0x7f0200b4;
    public static final int icon_porfile_tx = 0x7f0200b5;
    public static final int icon_porfile_wb = 0x7f0200b6;
    public static final int icon_porfile_wdjp = 0x7f0200b7;
    public static final int icon_porfile_wx = 0x7f0200b8;
    public static final int icon_porfile_xtsz = 0x7f0200b9;
    public static final int icon_porfile_xtxx = 0x7f0200ba;
    public static final int icon_porfile_zhgl = 0x7f0200bb;
    public static final int icon_radio = 0x7f0200bc;
    public static final int icon_radio_on = 0x7f0200bd;
    public static final int icon_right = 0x7f0200be;
    public static final int icon_yueba_adr = 0x7f0200bf;
    public static final int icon_yueba_jt = 0x7f0200c0;
    public static final int icon_yueba_time_be = 0x7f0200c1;
    public static final int icon_yueba_time_ov = 0x7f0200c2;
    public static final int image_lm_state = 0x7f0200c3;
    public static final int img_cancel = 0x7f0200c4;
    public static final int indicator_arrow = 0x7f0200c5;
    public static final int indicator_bg_bottom = 0x7f0200c6;
    public static final int indicator_bg_top = 0x7f0200c7;
    public static final int info_ico = 0x7f0200c8;
    public static final int jia = 0x7f0200c9;
    public static final int jian = 0x7f0200ca;
    public static final int jt = 0x7f0200cb;
    public static final int k = 0x7f0200cc;
    public static final int k_play_bg_b = 0x7f0200cd;
    public static final int k_play_bg_t = 0x7f0200ce;
    public static final int kuang_bg001 = 0x7f0200cf;
    public static final int l_ic_con = 0x7f0200d0;
    public static final int lb_play_an = 0x7f0200d1;
    public static final int lb_zoom_out = 0x7f0200d2;
    public static final int lb_zt_an = 0x7f0200d3;
    /**
     * The bare name left (0xd4) precedes every left_ name, because a prefix sorts before its
     * extensions. The on/off pairs that follow get consecutive values, with _off always one below
     * _on because "off" sorts before "on".
     */
    public static final int left = 0x7f0200d4;
    public static final int left_aboutus_off = 0x7f0200d5;
    public static final int left_aboutus_on = 0x7f0200d6;
    public static final int left_icon_aboutus = 0x7f0200d7;
    public static final int left_icon_jlhd = 0x7f0200d8;
    public static final int left_icon_zbdt = 0x7f0200d9;
    public static final int left_icon_zbgzf = 0x7f0200da;
    public static final int left_icon_zbjs = 0x7f0200db;
    public static final int left_jlhd_off = 0x7f0200dc;
    public static final int left_jlhd_on = 0x7f0200dd;
    public static final int left_zbdt_off = 0x7f0200de;
    public static final int left_zbdt_on = 0x7f0200df;
    public static final int left_zbgzf_off = 0x7f0200e0;
    public static final int left_zbgzf_on = 0x7f0200e1;
    public static final int left_zbjs_off = 0x7f0200e2;
    public static final int left_zbjs_on = 0x7f0200e3;
    public static final int light_blue_point = 0x7f0200e4;
    public static final int line = 0x7f0200e5;
    public static final int line_blue0 = 0x7f0200e6;
    public static final int line_blue1 = 0x7f0200e7;
    public static final int link_cell_delete = 0x7f0200e8;
    public static final int list_bg = 0x7f0200e9;
    public static final int live_time_bg = 0x7f0200ea;
    public static final int ll_icon = 0x7f0200eb;
    public static final int lm_off = 0x7f0200ec;
    public static final int lm_on = 0x7f0200ed;
    public static final int loading = 0x7f0200ee;
    public static final int login_left = 0x7f0200ef;
    /**
     * Opens 42 consecutive logo_ names, 0xf0 to 0x119. The skyblue_logo_ block below also has 42
     * names, but its names are not all the same as these, so one block cannot be mapped onto the
     * other by position.
     */
    public static final int logo_alipay = 0x7f0200f0;
    public static final int logo_bluetooth = 0x7f0200f1;
    public static final int logo_douban = 0x7f0200f2;
    public static final int logo_dropbox = 0x7f0200f3;
    public static final int logo_email = 0x7f0200f4;
    public static final int logo_evernote = 0x7f0200f5;
    public static final int logo_facebook = 0x7f0200f6;
    public static final int logo_facebookmessenger = 0x7f0200f7;
    public static final int logo_flickr = 0x7f0200f8;
    public static final int logo_foursquare = 0x7f0200f9;
    public static final int logo_googleplus = 0x7f0200fa;
    public static final int logo_instagram = 0x7f0200fb;
    public static final int logo_instapaper = 0x7f0200fc;
    public static final int logo_kaixin = 0x7f0200fd;
    public static final int logo_kakaostory = 0x7f0200fe;
    public static final int logo_kakaotalk = 0x7f0200ff;
    public static final int logo_laiwang = 0x7f020100;
    public static final int logo_laiwangmoments = 0x7f020101;
    public static final int logo_line = 0x7f020102;
    public static final int logo_linkedin = 0x7f020103;
    public static final int logo_mingdao = 0x7f020104;
    public static final int logo_neteasemicroblog = 0x7f020105;
    public static final int logo_pinterest = 0x7f020106;
    public static final int logo_pocket = 0x7f020107;
    public static final int logo_qq = 0x7f020108;
    public static final int logo_qzone = 0x7f020109;
    public static final int logo_renren = 0x7f02010a;
    public static final int logo_shortmessage = 0x7f02010b;
    public static final int logo_sinaweibo = 0x7f02010c;
    public static final int logo_sohumicroblog = 0x7f02010d;
    public static final int logo_sohusuishenkan = 0x7f02010e;
    public static final int logo_tencentweibo = 0x7f02010f;
    public static final int logo_tumblr = 0x7f020110;
    public static final int logo_twitter = 0x7f020111;
    public static final int logo_vkontakte = 0x7f020112;
    public static final int logo_wechat = 0x7f020113;
    public static final int logo_wechatfavorite = 0x7f020114;
    public static final int logo_wechatmoments = 0x7f020115;
    public static final int logo_whatsapp = 0x7f020116;
    public static final int logo_yixin = 0x7f020117;
    public static final int logo_yixinmoments = 0x7f020118;
    public static final int logo_youdao = 0x7f020119;
    /**
     * logout, logout9, logout_bg, logout_selector and logoutc take 0x11a to 0x11e in that order,
     * because '9' < '_' < 'c' in character codes.
     */
    public static final int logout = 0x7f02011a;
    public static final int logout9 = 0x7f02011b;
    public static final int logout_bg = 0x7f02011c;
    public static final int logout_selector = 0x7f02011d;
    public static final int logoutc = 0x7f02011e;
    public static final int mediacontroller_button = 0x7f02011f;
    public static final int mediacontroller_pause = 0x7f020120;
    public static final int mediacontroller_play = 0x7f020121;
    public static final int menu = 0x7f020122;
    public static final int name_zhibu = 0x7f020123;
    /**
     * Three default/pressed pairs from 0x124 to 0x129. In each pair, _default is one below
     * _pressed because 'd' sorts before 'p'.
     */
    public static final int nav_btn_home_default = 0x7f020124;
    public static final int nav_btn_home_pressed = 0x7f020125;
    public static final int nav_btn_listen_default = 0x7f020126;
    public static final int nav_btn_listen_pressed = 0x7f020127;
    public static final int nav_btn_mine_default = 0x7f020128;
    public static final int nav_btn_mine_pressed = 0x7f020129;
    public static final int news_top_selector = 0x7f02012a;
    public static final int no_photo = 0x7f02012b;
    public static final int notification_icon = 0x7f02012c;
    public static final int notification_icon_push = 0x7f02012d;
    public static final int p_n = 0x7f02012e;
    public static final int p_n_h = 0x7f02012f;
    public static final int password = 0x7f020130;
    public static final int password_icon = 0x7f020131;
    public static final int pause_audio = 0x7f020132;
    public static final int pd_list_bg = 0x7f020133;
    public static final int pd_list_bg2 = 0x7f020134;
    public static final int photo_s_t_bg = 0x7f020135;
    public static final int pic_thumb = 0x7f020136;
    public static final int pin = 0x7f020137;
    public static final int pinglun_icon01 = 0x7f020138;
    public static final int pinglun_icon01_h = 0x7f020139;
    /**
     * play (0x13a), play2 (0x13b) and play_audio (0x13c) show the same rule seen elsewhere: the
     * bare prefix first, then a digit, then an underscore suffix.
     */
    public static final int play = 0x7f02013a;
    public static final int play2 = 0x7f02013b;
    public static final int play_audio = 0x7f02013c;
    public static final int play_h_tit_bg = 0x7f02013d;
    public static final int play_icon_selector_audio = 0x7f02013e;
    public static final int play_icon_selector_video = 0x7f02013f;
    public static final int pop_cancel = 0x7f020140;
    public static final int pop_ok = 0x7f020141;
    /**
     * progress_1 to progress_8 are consecutive, so progress_N equals 0x7f020141 + N; for example,
     * progress_5 is 0x141 + 5 = 0x146. A name such as progress_10 would sort right after
     * progress_1 and push every later main-run value up by one.
     */
    public static final int progress_1 = 0x7f020142;
    public static final int progress_2 = 0x7f020143;
    public static final int progress_3 = 0x7f020144;
    public static final int progress_4 = 0x7f020145;
    public static final int progress_5 = 0x7f020146;
    public static final int progress_6 = 0x7f020147;
    public static final int progress_7 = 0x7f020148;
    public static final int progress_8 = 0x7f020149;
    /**
     * progressbar_styl is 0x14a, one above progress_8, because "progress_" sorts before
     * "progressb" ('_' is 0x5f and 'b' is 0x62).
     */
    public static final int progressbar_styl = 0x7f02014a;
    public static final int qiehuan = 0x7f02014b;
    public static final int qp_icon = 0x7f02014c;
    public static final int quan_red = 0x7f02014d;
    public static final int radiobtn_bg = 0x7f02014e;
    public static final int radiobtn_selector = 0x7f02014f;
    public static final int right = 0x7f020150;
    public static final int sc_ic_play = 0x7f020151;
    public static final int sc_icon = 0x7f020152;
    public static final int sc_icon_h = 0x7f020153;
    /**
     * Nine scrubber_ names fill 0x154 to 0x15c with no gap, so 0x15c - 0x154 + 1 = 9 matches the
     * nine lines.
     */
    public static final int scrubber_control_disabled_holo = 0x7f020154;
    public static final int scrubber_control_focused_holo = 0x7f020155;
    public static final int scrubber_control_normal_holo = 0x7f020156;
    public static final int scrubber_control_pressed_holo = 0x7f020157;
    public static final int scrubber_control_selector_holo = 0x7f020158;
    public static final int scrubber_primary_holo = 0x7f020159;
    public static final int scrubber_progress_horizontal_holo_dark = 0x7f02015a;
    public static final int scrubber_secondary_holo = 0x7f02015b;
    public static final int scrubber_track_holo_dark = 0x7f02015c;
    public static final int search = 0x7f02015d;
    public static final int search_array_down = 0x7f02015e;
    public static final int search_array_up = 0x7f02015f;
    public static final int search_array_up2 = 0x7f020160;
    public static final int search_bg = 0x7f020161;
    public static final int search_hot_his_tab_selector = 0x7f020162;
    public static final int search_icon = 0x7f020163;
    public static final int search_popwindow_bg = 0x7f020164;
    public static final int search_title_white = 0x7f020165;
    public static final int seekbar_style_progress = 0x7f020166;
    public static final int seekbar_style_progress_new = 0x7f020167;
    public static final int selector_left_normal = 0x7f020168;
    public static final int selector_music_backward = 0x7f020169;
    public static final int selector_music_forward = 0x7f02016a;
    public static final int selector_music_pause = 0x7f02016b;
    public static final int selector_music_play = 0x7f02016c;
    /**
     * selector_tab_icon0 to selector_tab_icon2 are 0x16d, 0x16e and 0x16f, so each one's value is
     * 0x7f02016d plus its trailing digit.
     */
    public static final int selector_tab_icon0 = 0x7f02016d;
    public static final int selector_tab_icon1 = 0x7f02016e;
    public static final int selector_tab_icon2 = 0x7f02016f;
    public static final int selector_top_comment = 0x7f020170;
    public static final int ser_item_bg = 0x7f020171;
    public static final int ser_item_bg_h = 0x7f020172;
    public static final int shadow = 0x7f020173;
    public static final int share_vp_back = 0x7f020174;
    public static final int shdz_listitem_divider = 0x7f020175;
    public static final int shipin_icon = 0x7f020176;
    public static final int shipin_icon01 = 0x7f020177;
    public static final int shuaxin = 0x7f020178;
    public static final int shuaxin_h = 0x7f020179;
    public static final int sjxx_icon = 0x7f02017a;
    public static final int skyblue_actionbar_back_btn = 0x7f02017b;
    public static final int skyblue_actionbar_ok_btn = 0x7f02017c;
    public static final int skyblue_editpage_bg = 0x7f02017d;
    public static final int skyblue_editpage_close = 0x7f02017e;
    public static final int skyblue_editpage_divider = 0x7f02017f;
    public static final int skyblue_editpage_image_bg = 0x7f020180;
    public static final int skyblue_editpage_image_remove = 0x7f020181;
    /**
     * Here every name comes as a plain and _checked pair. The plain value is even and the _checked
     * value is that plus one; for example, 0x182 is 386 and its partner is 387. Because each name
     * takes two slots, gaps are doubled compared with the logo_ block: skyblue_logo_bluetooth
     * (0x186) to skyblue_logo_email (0x18c) is 6, while logo_bluetooth (0xf1) to logo_email (0xf4)
     * is 3.
     */
    public static final int skyblue_logo_alipayshare = 0x7f020182;
    public static final int skyblue_logo_alipayshare_checked = 0x7f020183;
    public static final int skyblue_logo_baidutieba = 0x7f020184;
    public static final int skyblue_logo_baidutieba_checked = 0x7f020185;
    public static final int skyblue_logo_bluetooth = 0x7f020186;
    public static final int skyblue_logo_bluetooth_checked = 0x7f020187;
    public static final int skyblue_logo_douban = 0x7f020188;
    public static final int skyblue_logo_douban_checked = 0x7f020189;
    public static final int skyblue_logo_dropbox = 0x7f02018a;
    public static final int skyblue_logo_dropbox_checked = 0x7f02018b;
    public static final int skyblue_logo_email = 0x7f02018c;
    public static final int skyblue_logo_email_checked = 0x7f02018d;
    public static final int skyblue_logo_evernote = 0x7f02018e;
    public static final int skyblue_logo_evernote_checked = 0x7f02018f;
    public static final int skyblue_logo_facebook = 0x7f020190;
    public static final int skyblue_logo_facebook_checked = 0x7f020191;
    public static final int skyblue_logo_facebookmessenger = 0x7f020192;
    public static final int skyblue_logo_facebookmessenger_checked = 0x7f020193;
    public static final int skyblue_logo_flickr = 0x7f020194;
    public static final int skyblue_logo_flickr_checked = 0x7f020195;
    public static final int skyblue_logo_foursquare = 0x7f020196;
    public static final int skyblue_logo_foursquare_checked = 0x7f020197;
    public static final int skyblue_logo_googleplus = 0x7f020198;
    public static final int skyblue_logo_googleplus_checked = 0x7f020199;
    public static final int skyblue_logo_instagram = 0x7f02019a;
    public static final int skyblue_logo_instagram_checked = 0x7f02019b;
    public static final int skyblue_logo_instapaper = 0x7f02019c;
    public static final int skyblue_logo_instapaper_checked = 0x7f02019d;
    public static final int skyblue_logo_kaixin = 0x7f02019e;
    public static final int skyblue_logo_kaixin_checked = 0x7f02019f;
    public static final int skyblue_logo_kakaostory = 0x7f0201a0;
    public static final int skyblue_logo_kakaostory_checked = 0x7f0201a1;
    public static final int skyblue_logo_kakaotalk = 0x7f0201a2;
    public static final int skyblue_logo_kakaotalk_checked = 0x7f0201a3;
    public static final int skyblue_logo_laiwangmoments = 0x7f0201a4;
    public static final int skyblue_logo_laiwangmoments_checked = 0x7f0201a5;
    public static final int skyblue_logo_line = 0x7f0201a6;
    public static final int skyblue_logo_line_checked = 0x7f0201a7;
    public static final int skyblue_logo_linkedin = 0x7f0201a8;
    public static final int skyblue_logo_linkedin_checked = 0x7f0201a9;
    public static final int skyblue_logo_mingdao = 0x7f0201aa;
    public static final int skyblue_logo_mingdao_checked = 0x7f0201ab;
    public static final int skyblue_logo_neteasemicroblog = 0x7f0201ac;
    public static final int skyblue_logo_neteasemicroblog_checked = 0x7f0201ad;
    public static final int skyblue_logo_pinterest = 0x7f0201ae;
    public static final int skyblue_logo_pinterest_checked = 0x7f0201af;
    public static final int skyblue_logo_pocket = 0x7f0201b0;
    public static final int skyblue_logo_pocket_checked = 0x7f0201b1;
    public static final int skyblue_logo_qq = 0x7f0201b2;
    public static final int skyblue_logo_qq_checked = 0x7f0201b3;
    public static final int skyblue_logo_qzone = 0x7f0201b4;
    public static final int skyblue_logo_qzone_checked = 0x7f0201b5;
    public static final int skyblue_logo_renren = 0x7f0201b6;
    public static final int skyblue_logo_renren_checked = 0x7f0201b7;
    public static final int skyblue_logo_shortmessage = 0x7f0201b8;
    public static final int skyblue_logo_shortmessage_checked = 0x7f0201b9;
    public static final int skyblue_logo_sinaweibo = 0x7f0201ba;
    public static final int skyblue_logo_sinaweibo_checked = 0x7f0201bb;
    public static final int skyblue_logo_sohumicroblog = 0x7f0201bc;
    public static final int skyblue_logo_sohumicroblog_checked = 0x7f0201bd;
    public static final int skyblue_logo_sohusuishenkan = 0x7f0201be;
    public static final int skyblue_logo_sohusuishenkan_checked = 0x7f0201bf;
    public static final int skyblue_logo_tencentweibo = 0x7f0201c0;
    public static final int skyblue_logo_tencentweibo_checked = 0x7f0201c1;
    public static final int skyblue_logo_tumblr = 0x7f0201c2;
    public static final int skyblue_logo_tumblr_checked = 0x7f0201c3;
    public static final int skyblue_logo_twitter = 0x7f0201c4;
    public static final int skyblue_logo_twitter_checked = 0x7f0201c5;
    public static final int skyblue_logo_vkontakte = 0x7f0201c6;
    public static final int skyblue_logo_vkontakte_checked = 0x7f0201c7;
    public static final int skyblue_logo_wechat = 0x7f0201c8;
    public static final int skyblue_logo_wechat_checked = 0x7f0201c9;
    public static final int skyblue_logo_wechatfavorite = 0x7f0201ca;
    public static final int skyblue_logo_wechatfavorite_checked = 0x7f0201cb;
    public static final int skyblue_logo_wechatmoments = 0x7f0201cc;
    public static final int skyblue_logo_wechatmoments_checked = 0x7f0201cd;
    public static final int skyblue_logo_whatsapp = 0x7f0201ce;
    public static final int skyblue_logo_whatsapp_checked = 0x7f0201cf;
    public static final int skyblue_logo_yixin = 0x7f0201d0;
    public static final int skyblue_logo_yixin_checked = 0x7f0201d1;
    public static final int skyblue_logo_yixinmoments = 0x7f0201d2;
    public static final int skyblue_logo_yixinmoments_checked = 0x7f0201d3;
    public static final int skyblue_logo_youdao = 0x7f0201d4;
    public static final int skyblue_logo_youdao_checked = 0x7f0201d5;
    /**
     * The five skyblue_platform_ names, 0x1d6 to 0x1da, close the skyblue_ block. spc_t_bg below
     * continues at 0x1db.
     */
    public static final int skyblue_platform_checked = 0x7f0201d6;
    public static final int skyblue_platform_checked_disabled = 0x7f0201d7;
    public static final int skyblue_platform_list_item = 0x7f0201d8;
    public static final int skyblue_platform_list_item_selected = 0x7f0201d9;
    public static final int skyblue_platform_list_selector = 0x7f0201da;
    public static final int spc_t_bg = 0x7f0201db;
    public static final int srk = 0x7f0201dc;
    public static final int srk_h = 0x7f0201dd;
    /**
     * Opens 28 ssdk_ names from 0x1de to 0x1f9 (0x1f9 - 0x1de + 1 = 28). The ordering rule holds
     * inside it too: ssdk_recomm_list_item_back comes before its _bottom and _top forms.
     */
    public static final int ssdk_auth_title_back = 0x7f0201de;
    public static final int ssdk_back_arr = 0x7f0201df;
    public static final int ssdk_logo = 0x7f0201e0;
    public static final int ssdk_oks_ptr_ptr = 0x7f0201e1;
    public static final int ssdk_oks_shake_to_share_back = 0x7f0201e2;
    public static final int ssdk_oks_yaoyiyao = 0x7f0201e3;
    public static final int ssdk_recomm_back = 0x7f0201e4;
    public static final int ssdk_recomm_btn_bg = 0x7f0201e5;
    public static final int ssdk_recomm_def_ad_image = 0x7f0201e6;
    public static final int ssdk_recomm_def_app_image = 0x7f0201e7;
    public static final int ssdk_recomm_def_app_logo = 0x7f0201e8;
    public static final int ssdk_recomm_def_avatar = 0x7f0201e9;
    public static final int ssdk_recomm_def_plat_logo = 0x7f0201ea;
    public static final int ssdk_recomm_download_app = 0x7f0201eb;
    public static final int ssdk_recomm_friends_share_msg = 0x7f0201ec;
    public static final int ssdk_recomm_list_item_back = 0x7f0201ed;
    public static final int ssdk_recomm_list_item_back_bottom = 0x7f0201ee;
    public static final int ssdk_recomm_list_item_back_top = 0x7f0201ef;
    public static final int ssdk_recomm_list_item_mask = 0x7f0201f0;
    public static final int ssdk_recomm_plats_less = 0x7f0201f1;
    public static final int ssdk_recomm_plats_more = 0x7f0201f2;
    public static final int ssdk_recomm_result_back = 0x7f0201f3;
    /**
     * The four share_ names take 0x1f4 to 0x1f7, with fail before success and _cn before _en in
     * each pair, following plain character order.
     */
    public static final int ssdk_recomm_share_fail_cn = 0x7f0201f4;
    public static final int ssdk_recomm_share_fail_en = 0x7f0201f5;
    public static final int ssdk_recomm_share_success_cn = 0x7f0201f6;
    public static final int ssdk_recomm_share_success_en = 0x7f0201f7;
    public static final int ssdk_recomm_title_back = 0x7f0201f8;
    public static final int ssdk_title_div = 0x7f0201f9;
    public static final int suspension_animation = 0x7f0201fa;
    public static final int sx_fg = 0x7f0201fb;
    public static final int sy_voice_ico = 0x7f0201fc;
    public static final int tankuang_xuxian = 0x7f0201fd;
    public static final int tb_row_bg = 0x7f0201fe;
    /**
     * text_defult_color (0x252) and text_onclick_color (0x253) are second-run values.
     * text_onclick_state on the line after them takes main-run value 0x1ff, one above tb_row_bg's
     * 0x1fe.
     */
    public static final int text_defult_color = 0x7f020252;
    public static final int text_onclick_color = 0x7f020253;
    public static final int text_onclick_state = 0x7f0201ff;
    public static final int textcolor_home_bottom_slide = 0x7f020200;
    public static final int textcolor_slide = 0x7f020201;
    public static final int thyxq_icon = 0x7f020202;
    public static final int time_bg = 0x7f020203;
    public static final int title_back = 0x7f020204;
    public static final int title_shadow = 0x7f020205;
    public static final int tj_back_btn_w = 0x7f020206;
    public static final int tj_collection_bottom = 0x7f020207;
    public static final int tj_collection_bottom_h = 0x7f020208;
    public static final int tj_d_bottom = 0x7f020209;
    public static final int tj_pinglun_icon01 = 0x7f02020a;
    public static final int tj_pl_bg_02 = 0x7f02020b;
    public static final int tj_share_bottom = 0x7f02020c;
    public static final int tj_shipin_icon01 = 0x7f02020d;
    public static final int tjcg = 0x7f02020e;
    public static final int tjcg2 = 0x7f02020f;
    public static final int tjsb = 0x7f020210;
    public static final int toast = 0x7f020211;
    public static final int togglebutton_selector = 0x7f020212;
    public static final int top_btn_comment = 0x7f020213;
    public static final int top_btn_commentl = 0x7f020214;
    public static final int top_btn_more = 0x7f020215;
    public static final int top_btn_search = 0x7f020216;
    public static final int top_btn_shang = 0x7f020217;
    public static final int top_btn_share = 0x7f020218;
    public static final int top_btn_share1 = 0x7f020219;
    public static final int top_btn_xia = 0x7f02021a;
    public static final int top_icon_back = 0x7f02021b;
    public static final int top_icon_backl = 0x7f02021c;
    public static final int tp = 0x7f02021d;
    public static final int tqfs_icon = 0x7f02021e;
    /**
     * transparent_drawable is second-run value 0x254, and tx_img_color below resumes the main run
     * at 0x21f, right after tqfs_icon's 0x21e.
     */
    public static final int transparent_drawable = 0x7f020254;
    public static final int tx_img_color = 0x7f02021f;
    public static final int type_audio = 0x7f020220;
    public static final int type_pic = 0x7f020221;
    public static final int type_video = 0x7f020222;
    public static final int tyxy = 0x7f020223;
    public static final int tz_pause_yp = 0x7f020224;
    public static final int tz_play_yp = 0x7f020225;
    public static final int uc_address_flag = 0x7f020226;
    /**
     * ucen_click, ucen_normal and ucen_tit_normal take second-run values 0x255 to 0x257.
     * ucenter_item_con then resumes the main run at 0x227, after uc_address_flag's 0x226, because
     * "ucen_" sorts before "ucent".
     */
    public static final int ucen_click = 0x7f020255;
    public static final int ucen_normal = 0x7f020256;
    public static final int ucen_tit_normal = 0x7f020257;
    public static final int ucenter_item_con = 0x7f020227;
    public static final int ucenter_tit_con = 0x7f020228;
    public static final int usercenter_collection = 0x7f020229;
    public static final int usercenter_key = 0x7f02022a;
    public static final int usercenter_name = 0x7f02022b;
    public static final int video_hc_bg = 0x7f02022c;
    public static final int wb_ic = 0x7f02022d;
    public static final int web_arrow = 0x7f02022e;
    public static final int web_menu = 0x7f02022f;
    /**
     * The highest value in the class, 0x7f020258, and the last of the eighteen second-run names.
     * Any new constant must avoid all 601 existing values; the lowest unused value above them all
     * is 0x7f020259.
     */
    public static final int white_drawable = 0x7f020258;
    /**
     * Back in the main run at 0x230. It is at position 578 with all eighteen second-run names
     * above it, and 578 - 18 = 560 = 0x230.
     */
    public static final int white_point = 0x7f020230;
    public static final int wu_logo = 0x7f020231;
    public static final int xiazai_tuwen = 0x7f020232;
    public static final int xp_bg = 0x7f020233;
    public static final int xuanze_bg = 0x7f020234;
    public static final int xx_wdsc = 0x7f020235;
    public static final int xx_wdsc_h = 0x7f020236;
    /**
     * Two three-name groups with matching suffixes. Each yaoyue_status_ value is its
     * yaoyue_detail_status_ partner plus 3; for example, 0x237 becomes 0x23a for the baoming pair.
     * This holds because both groups sort their suffixes the same way and nothing lies between
     * them.
     */
    public static final int yaoyue_detail_status_baoming = 0x7f020237;
    public static final int yaoyue_detail_status_huodong = 0x7f020238;
    public static final int yaoyue_detail_status_jieshu = 0x7f020239;
    public static final int yaoyue_status_baoming = 0x7f02023a;
    public static final int yaoyue_status_huodong = 0x7f02023b;
    public static final int yaoyue_status_jieshu = 0x7f02023c;
    public static final int yhm_cion = 0x7f02023d;
    public static final int yuanjiao_bg = 0x7f02023e;
    public static final int zanwupinglun = 0x7f02023f;
    public static final int zbdlwz_icon = 0x7f020240;
    public static final int zhuanti_back = 0x7f020241;
    public static final int zhuanti_play = 0x7f020242;
    public static final int zhuanti_text_clickcolor = 0x7f020243;
    public static final int zw_nav_bg = 0x7f020244;
    public static final int zw_tcc_bg = 0x7f020245;
    /**
     * Last declaration and the end of the main run. It is at position 600 with eighteen second-run
     * names above it, and 600 - 18 = 582 = 0x246, exactly one below the first second-run value,
     * 0x247.
     */
    public static final int zxdc = 0x7f020246;
}
