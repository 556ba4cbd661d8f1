/*
 * Pairs one song's MusicInfoStruct with the list of its MusicCommentStruct comments as a single
 * serializable unit.
 */
package com.obsavio.model;

import java.io.Serializable;
import java.util.List;

/**
 * 具体歌曲信息 
 * */
public class SongDetailStruct implements Serializable{
	private static final long serialVersionUID = 1L;
	/**具体歌曲信息 **/
	private MusicInfoStruct  song;
	/**歌曲相关评论,为评论列表**/
	private List<MusicCommentStruct>	comments;

	/**
	 * Returns the stored list itself. The setter keeps the reference it is given, so the caller
	 * and this object share one list.
	 */
	public List<MusicCommentStruct> getComments() {
		return comments;
	}
	public MusicInfoStruct getSong() {
		return song;
	}
	public void setComments(List<MusicCommentStruct> comments) {
		this.comments = comments;
	}
	public void setSong(MusicInfoStruct song) {
		this.song = song;
	}
	@Override
	public String toString() {
		return "SongDetailStruct [song=" + song + ",comments=" + comments + "]";
	}
}
