/*
 * Holds one named int constant, main, for other code to read by name.
 */
package com.obsavio.app;

public final class Id {
	public static final int main = 2131492864;
}
