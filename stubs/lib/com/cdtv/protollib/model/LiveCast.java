/*
 * Working replacement for the analytics library's model bean LiveCast (com.cdtv.protollib): the fields
 * of a live broadcast playback event, serialised to JSON through its getters.
 */
package com.cdtv.protollib.model;

public class LiveCast {

	private String cast_channel;
	private String cast_channel_id;
	private String cast_type;
	private String end_time;
	private String loading_length;
	private String start_time;
	private String video_length;

	public String getCast_channel() {
		return cast_channel;
	}

	public void setCast_channel(String cast_channel) {
		this.cast_channel = cast_channel;
	}

	public String getCast_channel_id() {
		return cast_channel_id;
	}

	public void setCast_channel_id(String cast_channel_id) {
		this.cast_channel_id = cast_channel_id;
	}

	public String getCast_type() {
		return cast_type;
	}

	public void setCast_type(String cast_type) {
		this.cast_type = cast_type;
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

	public String getVideo_length() {
		return video_length;
	}

	public void setVideo_length(String video_length) {
		this.video_length = video_length;
	}
}
