/*
 * Keeps ListResultMusic<MusicCommentStruct> as a full generic type so fastjson can parse the song
 * comments into it; it holds the given GetSongCommentTask.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.MusicCommentStruct;
import com.obsavio.model.template.ListResultMusic;

 class SongCommentTaskTypeRef extends
		TypeReference<ListResultMusic<MusicCommentStruct>> {
	final GetSongCommentTask task;

	SongCommentTaskTypeRef(GetSongCommentTask task) {
		this.task = task;
	}

}
