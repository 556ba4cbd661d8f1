/*
 * Declares an empty public class with no members in the ui package.
 */
package com.obsavio.ui;

public class PlaceholderStub {
}
