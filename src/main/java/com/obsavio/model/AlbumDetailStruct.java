package com.obsavio.model;

import java.io.Serializable;
import java.util.List;

/**
 * 音乐详情信息
 */
public class AlbumDetailStruct implements Serializable {
	/**
	 * Keep this value fixed, or earlier serialized instances stop loading.
	 */
	private static final long serialVersionUID = 1L;

	private MusicInfoStruct album;
	private List<MusicInfoStruct> lists;

	/**
	 * @return the album
	 */
	public MusicInfoStruct getAlbum() {
		return album;
	}

	/**
	 * @return the lists
	 */
	public List<MusicInfoStruct> getLists() {
		return lists;
	}

	/**
	 * @param album
	 *            the album to set
	 */
	public void setAlbum(MusicInfoStruct album) {
		this.album = album;
	}

	/**
	 * @param lists
	 *            the lists to set
	 */
	public void setLists(List<MusicInfoStruct> lists) {
		// Stores the given list itself, so later changes to it are visible here.
		this.lists = lists;
	}

	@Override
	public String toString() {
		return "AlbumDetailStruct [album=" + album + ",lists=" + lists + "]";
	}
}
