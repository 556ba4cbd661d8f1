/*
 * Gives each of 138 color names a distinct int identifier with high half 0x7f0a, and the low
 * halves run 0x0000 to 0x0089 without gaps. Most entries appear in ASCII name order with values
 * rising by one per line, so a name's position predicts its value, except for three entries whose
 * numbers sit at the top of the range. Every field is public static final int with a constant
 * initializer, so javac copies the value into each class that uses it, and those callers must be
 * recompiled after a change.
 */
package com.obsavio.app;

public final class ColorRes {
  /**
   * Upper-case names sort before lower-case ones in ASCII, so these eight take the first values,
   * 0x0000 to 0x0007, ahead of a_blue.
   */
  public static final int AppBackgroundColor=0x7f0a0000;

  /**
   * BgColor here and bgColor below (0x7f0a000e) are two separate constants because Java
   * identifiers are case sensitive, and picking the wrong one still compiles.
   */
  public static final int BgColor=0x7f0a0001;

  public static final int TextColorBlack=0x7f0a0002;

  public static final int TextColorBlue=0x7f0a0003;

  public static final int TextColorGray=0x7f0a0004;

  public static final int TextColorRed=0x7f0a0005;

  public static final int TextColorWhite=0x7f0a0006;

  public static final int ToastBgColor=0x7f0a0007;

  /**
   * a_blue at 0x0008 is the first lower-case name; from here values rise by one per line until
   * yueba_status_jieshu, apart from dialog_text_clickcolor.
   */
  public static final int a_blue=0x7f0a0008;

  public static final int a_red=0x7f0a0009;

  public static final int a_yellow=0x7f0a000a;

  public static final int address_tijiaobkg=0x7f0a000b;

  public static final int albumback=0x7f0a000c;

  public static final int anhong=0x7f0a000d;

  /**
   * This is the lower-case twin of BgColor; it lands at 0x000e because 'C' (0x43) sorts before '_'
   * (0x5f), which places it ahead of bg_diaocha.
   */
  public static final int bgColor=0x7f0a000e;

  public static final int bg_diaocha=0x7f0a000f;

  public static final int bg_gray=0x7f0a0010;

  public static final int black=0x7f0a0011;

  public static final int blue=0x7f0a0012;

  public static final int blue_bg=0x7f0a0013;

  public static final int blue_dark=0x7f0a0014;

  public static final int blue_image=0x7f0a0015;

  public static final int blue_light=0x7f0a0016;

  public static final int camera_bg=0x7f0a0017;

  public static final int camera_bottom_press_bg=0x7f0a0018;

  public static final int camera_progress=0x7f0a0019;

  public static final int camera_progress_delete=0x7f0a001a;

  public static final int camera_progress_overflow=0x7f0a001b;

  public static final int camera_progress_split=0x7f0a001c;

  public static final int camera_progress_three=0x7f0a001d;

  public static final int camera_theme_selected_bgcolor=0x7f0a001e;

  public static final int color_zanggou=0x7f0a001f;

  public static final int column_item_view_color=0x7f0a0020;

  public static final int column_item_view_select_color=0x7f0a0021;

  /**
   * This has the same name as DimenRes.comment_floor_content but a different value (0x7f0a0022
   * versus 0x7f070002), and only the class name tells the two apart.
   */
  public static final int comment_floor_content=0x7f0a0022;

  public static final int comment_floor_date=0x7f0a0023;

  /**
   * It also shares its name with a DimenRes field, whose value is 0x7f070006 instead of
   * 0x7f0a0024.
   */
  public static final int comment_floor_username=0x7f0a0024;

  public static final int cwzx_black=0x7f0a0025;

  public static final int cwzx_blue_light=0x7f0a0026;

  public static final int cwzx_dark_green=0x7f0a0027;

  public static final int cwzx_gray=0x7f0a0028;

  public static final int cwzx_green=0x7f0a0029;

  public static final int cwzx_read=0x7f0a002a;

  public static final int cwzx_white=0x7f0a002b;

  public static final int cwzx_zhuanti=0x7f0a002c;

  public static final int dark_bg=0x7f0a002d;

  /**
   * It sits alphabetically between dark_bg (0x002d) and div_gray (0x002e) yet holds 0x0087, so
   * here the value does not follow the listing.
   */
  public static final int dialog_text_clickcolor=0x7f0a0087;

  public static final int div_gray=0x7f0a002e;

  public static final int dk_black=0x7f0a002f;

  public static final int dk_dark_green=0x7f0a0030;

  public static final int dk_gray=0x7f0a0031;

  public static final int dk_green=0x7f0a0032;

  public static final int dk_white=0x7f0a0033;

  public static final int dk_yellow=0x7f0a0034;

  public static final int edittext_color=0x7f0a0035;

  public static final int exp_bg=0x7f0a0036;

  public static final int exp_progress_bg=0x7f0a0037;

  public static final int exp_progress_center=0x7f0a0038;

  public static final int exp_progress_end=0x7f0a0039;

  public static final int exp_progress_start=0x7f0a003a;

  public static final int gold=0x7f0a003b;

  public static final int gray=0x7f0a003c;

  /**
   * gray1 comes before gray_blue because the digit '1' (0x31) sorts below '_' (0x5f).
   */
  public static final int gray1=0x7f0a003d;

  public static final int gray_blue=0x7f0a003e;

  public static final int grayslate=0x7f0a003f;

  public static final int graywhite=0x7f0a0040;

  public static final int green=0x7f0a0041;

  public static final int green_bg=0x7f0a0042;

  public static final int green_code=0x7f0a0043;

  public static final int green_light=0x7f0a0044;

  public static final int green_translate=0x7f0a0045;

  public static final int half_translucent_popup=0x7f0a0046;

  public static final int hblue=0x7f0a0047;

  public static final int hgray=0x7f0a0048;

  public static final int home_tuijian_bg=0x7f0a0049;

  public static final int item_green_color=0x7f0a004a;

  public static final int item_red_color=0x7f0a004b;

  public static final int juhong=0x7f0a004c;

  public static final int lemonyellow=0x7f0a004d;

  public static final int lightblue=0x7f0a004e;

  public static final int line_color=0x7f0a004f;

  public static final int line_gray=0x7f0a0050;

  public static final int mediacontroller_bg=0x7f0a0051;

  public static final int mediacontroller_bg_pressed=0x7f0a0052;

  public static final int music_collect=0x7f0a0053;

  public static final int music_seekprogress=0x7f0a0054;

  public static final int music_songbkg=0x7f0a0055;

  public static final int none_color=0x7f0a0056;

  public static final int orange=0x7f0a0057;

  public static final int pink=0x7f0a0058;

  public static final int plugin_camera_black=0x7f0a0059;

  public static final int popup_left_bg=0x7f0a005a;

  public static final int popup_right_bg=0x7f0a005b;

  public static final int popup_right_bg_selected=0x7f0a005c;

  public static final int possible_result_points=0x7f0a005d;

  public static final int purple=0x7f0a005e;

  public static final int radiobg_normal=0x7f0a005f;

  public static final int radiobg_press=0x7f0a0060;

  public static final int reb_bg=0x7f0a0061;

  public static final int red=0x7f0a0062;

  public static final int red_meigui=0x7f0a0063;

  public static final int red_progress=0x7f0a0064;

  public static final int result_view=0x7f0a0065;

  public static final int select=0x7f0a0066;

  public static final int style_divider_color=0x7f0a0067;

  public static final int style_red=0x7f0a0068;

  public static final int title_background_color=0x7f0a0069;

  public static final int title_color=0x7f0a006a;

  public static final int title_color_translate=0x7f0a006b;

  public static final int translate_half=0x7f0a006c;

  public static final int translucent_background_50=0x7f0a006d;

  public static final int translucent_background_80=0x7f0a006e;

  public static final int translucent_black=0x7f0a006f;

  public static final int transparent=0x7f0a0070;

  /**
   * The 30 in this name is not part of the value; the constant holds 0x7f0a0071 like any other
   * entry.
   */
  public static final int transparent_black_30=0x7f0a0071;

  public static final int transparent_black_40=0x7f0a0072;

  public static final int transparent_black_85=0x7f0a0073;

  public static final int viewfinder_frame=0x7f0a0074;

  public static final int viewfinder_laser=0x7f0a0075;

  public static final int viewfinder_mask=0x7f0a0076;

  public static final int white=0x7f0a0077;

  public static final int white_half_transparent=0x7f0a0078;

  public static final int white_transparent_30=0x7f0a0079;

  public static final int white_transparent_50=0x7f0a007a;

  public static final int white_transparent_80=0x7f0a007b;

  /**
   * yellow (0x007c) comes before the yueba entries because 'e' sorts before 'u'.
   */
  public static final int yellow=0x7f0a007c;

  public static final int yueba_detai_bottombkg=0x7f0a007d;

  public static final int yueba_fabu_quxiao=0x7f0a007e;

  public static final int yueba_main_canyu=0x7f0a007f;

  public static final int yueba_main_choose=0x7f0a0080;

  public static final int yueba_main_faqi=0x7f0a0081;

  public static final int yueba_main_myfaqi=0x7f0a0082;

  public static final int yueba_main_tips=0x7f0a0083;

  public static final int yueba_status_baoming=0x7f0a0084;

  public static final int yueba_status_huodong=0x7f0a0085;

  /**
   * This is the last entry in name order, at 0x0086; values 0x0087 to 0x0089 belong to
   * dialog_text_clickcolor above and the two entries below.
   */
  public static final int yueba_status_jieshu=0x7f0a0086;

  /**
   * It breaks alphabetical order at the tail, taking 0x0088 so the range stays gapless.
   */
  public static final int left_item_color=0x7f0a0088;

  /**
   * This is the highest value, low half 0x0089 = 137, so counting from 0x0000 the class has 138
   * entries.
   */
  public static final int text_onclick_color=0x7f0a0089;
}
