/*
 * Working replacement for the analytics library's model bean ReliveCast (com.cdtv.protollib): the fields
 * of a replayed broadcast playback event, serialised to JSON through its getters.
 */
package com.cdtv.protollib.model;

public class ReliveCast {

	private String cast_channel;
	private String cast_datetime;
	private String cast_title;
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

	public String getCast_datetime() {
		return cast_datetime;
	}

	public void setCast_datetime(String cast_datetime) {
		this.cast_datetime = cast_datetime;
	}

	public String getCast_title() {
		return cast_title;
	}

	public void setCast_title(String cast_title) {
		this.cast_title = cast_title;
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
