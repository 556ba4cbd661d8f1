/*
 * An empty final class that cannot be extended and declares no members.
 */
package com.obsavio.app;

public final class AppInfo {
}
