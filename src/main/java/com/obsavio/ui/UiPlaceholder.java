/*
 * Empty public class; it declares no fields or methods.
 */
package com.obsavio.ui;

public class UiPlaceholder {
}
