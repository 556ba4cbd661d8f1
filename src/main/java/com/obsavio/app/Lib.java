/*
 * Holds a single int constant, libarm, that other code reads by name.
 */
package com.obsavio.app;

public final class Lib {
	public static final int libarm = 2131034112;
}
