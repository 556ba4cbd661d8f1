/*
 * Eleven int identifiers for transition effects share the high half 0x7f04, and the low half
 * counts up from zero in declaration order.
 */
package com.obsavio.app;

public final class AnimRes {
  public static final int activity_translate_in=0x7f040000;

  public static final int activity_translate_out=0x7f040001;

  public static final int progress_round=0x7f040002;

  public static final int push_bottom_in=0x7f040003;

  public static final int push_bottom_out=0x7f040004;

  public static final int slide_in_from_bottom=0x7f040005;

  public static final int slide_in_from_top=0x7f040006;

  public static final int slide_out_to_bottom=0x7f040007;

  public static final int slide_out_to_top=0x7f040008;

  public static final int slide_to_left=0x7f040009;

  /**
   * This is the eleventh entry: low half 0x000a is index 10, counting activity_translate_in as 0.
   */
  public static final int slide_to_right=0x7f04000a;
}
