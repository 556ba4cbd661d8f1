/*
 * Gives fifty-seven dimension names int identifiers under the high half 0x7f07, with low halves
 * 0x0000 to 0x0038 that rise in step with the alphabetical listing. As compile-time constants they
 * are inlined into callers, which must be rebuilt after any value changes.
 */
package com.obsavio.app;

public final class DimenRes {
  public static final int activity_horizontal_margin=0x7f070000;

  public static final int activity_vertical_margin=0x7f070001;

  /**
   * Shares its name with ColorRes.comment_floor_content (0x7f0a0022), so only the enclosing class
   * separates this dimension identifier from the color one.
   */
  public static final int comment_floor_content=0x7f070002;

  public static final int comment_floor_lineSpacing=0x7f070003;

  public static final int comment_floor_normal_num=0x7f070004;

  public static final int comment_floor_padding=0x7f070005;

  public static final int comment_floor_username=0x7f070006;

  public static final int comment_sub_floor_padding=0x7f070007;

  public static final int dialog_marginRight=0x7f070008;

  public static final int dialog_minWidth=0x7f070009;

  public static final int dialog_padding=0x7f07000a;

  public static final int group_item_image_heght=0x7f07000b;

  public static final int group_item_tips_heght=0x7f07000c;

  public static final int group_list_item_image_heght=0x7f07000d;

  public static final int header_footer_left_right_padding=0x7f07000e;

  public static final int header_footer_top_bottom_padding=0x7f07000f;

  /**
   * The 0_5 in the name is stored nowhere; the field's value is the identifier 0x7f070010, next to
   * height_1 at 0x7f070011.
   */
  public static final int height_0_5=0x7f070010;

  public static final int height_1=0x7f070011;

  public static final int indicator_corner_radius=0x7f070012;

  public static final int indicator_internal_padding=0x7f070013;

  public static final int indicator_right_padding=0x7f070014;

  /**
   * item_height at 0x0015 sits between indicator_right_padding and jbsc_item_hight only because of
   * name order.
   */
  public static final int item_height=0x7f070015;

  public static final int jbsc_item_hight=0x7f070016;

  public static final int jbsc_item_width=0x7f070017;

  public static final int line_height=0x7f070018;

  public static final int list_padding=0x7f070019;

  public static final int padding_large=0x7f07001a;

  public static final int padding_medium=0x7f07001b;

  public static final int padding_small=0x7f07001c;

  public static final int padding_xlarger=0x7f07001d;

  /**
   * rdo1 to rdo5 take five consecutive values, 0x001e through 0x0022, so rdoN equals 0x7f07001d +
   * N.
   */
  public static final int rdo1=0x7f07001e;

  public static final int rdo2=0x7f07001f;

  public static final int rdo3=0x7f070020;

  public static final int rdo4=0x7f070021;

  public static final int rdo5=0x7f070022;

  public static final int shadow_width=0x7f070023;

  public static final int slidingmenu_offset=0x7f070024;

  public static final int slidingmenu_width=0x7f070025;

  public static final int spacing_large=0x7f070026;

  public static final int spacing_medium=0x7f070027;

  public static final int spacing_small=0x7f070028;

  public static final int tabbar_height=0x7f070029;

  public static final int text_big_size=0x7f07002a;

  public static final int text_large_size=0x7f07002b;

  public static final int text_midle_size=0x7f07002c;

  public static final int text_mmidle_size=0x7f07002d;

  public static final int text_msmall_size=0x7f07002e;

  /**
   * Holds 0x7f07002f (2131165231 in decimal), not 30; the number in the name has no arithmetic
   * link to the value.
   */
  public static final int text_size_30px=0x7f07002f;

  public static final int text_size_34px=0x7f070030;

  public static final int text_small_size=0x7f070031;

  public static final int text_smaller_size=0x7f070032;

  public static final int text_smidle_size=0x7f070033;

  public static final int title_height=0x7f070034;

  public static final int ui_10_dip=0x7f070035;

  public static final int week_item_height=0x7f070036;

  public static final int week_item_width=0x7f070037;

  /**
   * This is the last entry, low half 0x0038 = 56, which gives 57 constants counted from
   * activity_horizontal_margin at 0x0000.
   */
  public static final int xhome_btm_channel_fontsize=0x7f070038;
}
