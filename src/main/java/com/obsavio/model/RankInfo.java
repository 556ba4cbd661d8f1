/*
 * Pairs one top RankItemStruct with a list of further entries; setItems keeps the caller's list
 * itself, so later changes to it show here.
 */
package com.obsavio.model;

import java.util.ArrayList;

public class RankInfo {
	public RankItemStruct topItem;
	public ArrayList<RankItemStruct> items;
	
	public RankItemStruct getTopItem() {
		return topItem;
	}

	public void setTopItem(RankItemStruct topItem) {
		this.topItem = topItem;
	}

	public void setItems(ArrayList<RankItemStruct> items) {
		this.items = items;
	}

	public ArrayList<RankItemStruct> getItems() {
		return items;
	}
}
