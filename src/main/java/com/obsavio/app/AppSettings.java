/*
 * Declares no members; being final, it can be instantiated but never extended.
 */
package com.obsavio.app;

public final class AppSettings {
}
