/*
 * Working replacement for the analytics library's model bean VideoPlay (com.cdtv.protollib): the fields
 * of a video-on-demand playback event, serialised to JSON through its getters.
 */
package com.cdtv.protollib.model;

public class VideoPlay {

	private String cat_id;
	private String end_time;
	private String loading_length;
	private String start_time;
	private String video_id;
	private String video_length;
	private String video_title;

	public String getCat_id() {
		return cat_id;
	}

	public void setCat_id(String cat_id) {
		this.cat_id = cat_id;
	}

	public String getEnd_time() {
		return end_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public String getLoading_length() {
		return loading_length;
	}

	public void setLoading_length(String loading_length) {
		this.loading_length = loading_length;
	}

	public String getStart_time() {
		return start_time;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	public String getVideo_id() {
		return video_id;
	}

	public void setVideo_id(String video_id) {
		this.video_id = video_id;
	}

	public String getVideo_length() {
		return video_length;
	}

	public void setVideo_length(String video_length) {
		this.video_length = video_length;
	}

	public String getVideo_title() {
		return video_title;
	}

	public void setVideo_title(String video_title) {
		this.video_title = video_title;
	}
}
