/*
 * Single callback, with no arguments, for hiding a loading indicator.
 */
package com.obsavio.view;

public interface OnLoadingListener {
    public void hideLoading();
}
