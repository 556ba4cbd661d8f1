package com.obsavio.model;

import java.io.Serializable;

/**
 * Track record with every field held as a String. listens is a count in text form, so it must be
 * parsed before comparing: as text "100" sorts before "99".
 */
public class MusicInfoStruct implements Serializable{
	/**
	 * Keeping this at 1 lets earlier serialized instances still deserialize after field changes.
	 */
	private static final long serialVersionUID = 1l;
	private String id;
	private String album_id;
	private String artist_name;
	private String title;
	private String cover_url;
	private String cover_big_url;
	private String type;
	private String listens;
	private String music_url;
	private String description;
	private String introduce;
	private String lrc;		
	private String link;
	
	
	/**
	 * @return the album_id
	 */
	public String getAlbum_id() {
		return album_id;
	}
	/**
	 * @return the artist_name
	 */
	public String getArtist_name() {
		return artist_name;
	}
	/**
	 * @return the cover_big_url
	 */
	public String getCover_big_url() {
		return cover_big_url;
	}
	
	/**
	 * @return the cover_url
	 */
	public String getCover_url() {
		return cover_url;
	}
	
	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}
	
	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}
	/**
	 * @return the introduce
	 */
	public String getIntroduce() {
		return introduce;
	}
	/**
	 * @return the link
	 */
	public String getLink() {
		return link;
	}
	/**
	 * @return the listens
	 */
	public String getListens() {
		return listens;
	}
	/**
	 * @return the lrc
	 */
	public String getLrc() {
		return lrc;
	}
	/**
	 * @return the music_url
	 */
	public String getMusic_url() {
		return music_url;
	}
	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}
	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}
	/**
	 * @param album_id the album_id to set
	 */
	public void setAlbum_id(String album_id) {
		this.album_id = album_id;
	}
	/**
	 * @param artist_name the artist_name to set
	 */
	public void setArtist_name(String artist_name) {
		this.artist_name = artist_name;
	}
	/**
	 * @param cover_big_url the cover_big_url to set
	 */
	public void setCover_big_url(String cover_big_url) {
		this.cover_big_url = cover_big_url;
	}
	/**
	 * @param cover_url the cover_url to set
	 */
	public void setCover_url(String cover_url) {
		this.cover_url = cover_url;
	}
	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * @param introduce the introduce to set
	 */
	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}
	/**
	 * @param link the link to set
	 */
	public void setLink(String link) {
		this.link = link;
	}
	/**
	 * @param listens the listens to set
	 */
	public void setListens(String listens) {
		this.listens = listens;
	}
	/**
	 * @param lrc the lrc to set
	 */
	public void setLrc(String lrc) {
		this.lrc = lrc;
	}
	/**
	 * @param music_url the music_url to set
	 */
	public void setMusic_url(String music_url) {
		this.music_url = music_url;
	}
	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}
	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}
	/**
	 * Field order here differs from the declaration order.
	 */
	@Override
	public String toString() {
		// "type" and "listens" are printed without '=', so type "2" shows as ", type2". Anything
		// parsing this text must expect that.
		return "MusicInfoStruct [id=" + id + ", type" + type
				+ ", artist_name=" + artist_name + ", album_id=" + album_id
				+ ", link=" + link + ", title=" + title + ", description="
				+ description + ", introduce=" + introduce + ", cover_url="
				+ cover_url + ", cover_big_url=" + cover_big_url + ", listens"+ listens
				+ ", music_url=" + music_url + ", lrc=" + lrc + "]";
	}
	
	
	
}
