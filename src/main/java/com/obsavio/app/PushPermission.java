package com.obsavio.app;

/**
 * Holds only the push message permission name as a constant.
 */
public final class PushPermission {
  /**
   * The name begins with com.obsavio.app, the value of BuildConfig.APPLICATION_ID.
   */
  public static final String JPUSH_MESSAGE = "com.obsavio.app.permission.JPUSH_MESSAGE";
}
