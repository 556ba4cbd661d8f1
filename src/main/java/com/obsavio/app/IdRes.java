/*
 * Two consecutive identifiers, 0x7f090000 and 0x7f090001, share the high half 0x7f09.
 */
package com.obsavio.app;

public final class IdRes {
  public static final int yueba_split_Order=0x7f090000;

  public static final int yueba_split_status=0x7f090001;
}
