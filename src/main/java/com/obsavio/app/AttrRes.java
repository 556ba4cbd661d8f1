/*
 * Maps twenty-three attribute names to int identifiers that share the high half 0x7f01 and fill
 * the low halves 0x0000 to 0x0016 with no gap or repeat.
 */
package com.obsavio.app;

public final class AttrRes {
  /**
   * Declarations run alphabetically, not by value: exampleColor is 0x0002, while exampleString,
   * listed fourth, holds 0x0000.
   */
  public static final int exampleColor = 0x7f010002;

  public static final int exampleDimension = 0x7f010001;

  public static final int exampleDrawable = 0x7f010003;

  public static final int exampleString = 0x7f010000;

  /**
   * The ptr-prefixed values also jump around, for example ptrRefreshableViewBackground 0x0004
   * comes after ptrOverScroll 0x000d, so value order cannot be read from the listing.
   */
  public static final int ptrAdapterViewBackground = 0x7f010014;

  public static final int ptrAnimationStyle = 0x7f010010;

  public static final int ptrDrawable = 0x7f01000a;

  public static final int ptrDrawableBottom = 0x7f010016;

  public static final int ptrDrawableEnd = 0x7f01000c;

  public static final int ptrDrawableStart = 0x7f01000b;

  public static final int ptrDrawableTop = 0x7f010015;

  public static final int ptrHeaderBackground = 0x7f010005;

  public static final int ptrHeaderSubTextColor = 0x7f010007;

  public static final int ptrHeaderTextAppearance = 0x7f01000e;

  public static final int ptrHeaderTextColor = 0x7f010006;

  public static final int ptrListViewExtrasEnabled = 0x7f010012;

  public static final int ptrMode = 0x7f010008;

  public static final int ptrOverScroll = 0x7f01000d;

  public static final int ptrRefreshableViewBackground = 0x7f010004;

  public static final int ptrRotateDrawableWhilePulling = 0x7f010013;

  public static final int ptrScrollingWhileRefreshingEnabled = 0x7f010011;

  public static final int ptrShowIndicator = 0x7f010009;

  public static final int ptrSubHeaderTextAppearance = 0x7f01000f;
}
