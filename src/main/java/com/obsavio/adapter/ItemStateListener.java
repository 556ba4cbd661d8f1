/*
 * Receives a row index and an on/off state, as sent by MusicListAdapter.setItemState.
 */
package com.obsavio.adapter;

public interface ItemStateListener {
	public void setItem(int index, boolean state);
}
