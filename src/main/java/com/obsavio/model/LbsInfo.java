package com.obsavio.model;

import java.io.Serializable;

/**
 * Fields are public, so callers can set them directly without going through the setters.
 */
public class LbsInfo implements Serializable{
	private static final long serialVersionUID = 1l;
	
	/**区域**/
	public String lbs_region;
	/**表id**/
	public String lbs_tableid;
	/**列表条数*/
	public Integer lbs_pagesize;
	/**予请求类型**/
	public Integer lbs_showwhat;
	/**定位经纬度**/
	public String lbs_location;
	/**LBS检索tag**/
	public String lbs_tag;
	/**LBS显示tag**/
	public String lbs_showtag;
	
	/**
	 * Leaves every field null, including both Integer fields. Unboxing lbs_pagesize or
	 * lbs_showwhat to int before setting them throws NullPointerException.
	 */
	public LbsInfo(){}
	
	/**
	 * Stores the arguments as given. Nothing is validated, so null or negative page sizes pass
	 * through unchanged.
	 */
	public LbsInfo(String lbs_region, String lbs_tableid, Integer lbs_pagesize,
			Integer lbs_showwhat, String lbs_location, String lbs_tag,
			String lbs_showtag) {
		super();
		this.lbs_region = lbs_region;
		this.lbs_tableid = lbs_tableid;
		this.lbs_pagesize = lbs_pagesize;
		this.lbs_showwhat = lbs_showwhat;
		this.lbs_location = lbs_location;
		this.lbs_tag = lbs_tag;
		this.lbs_showtag = lbs_showtag;
	}

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		// Static accessor for the serialization id. Nothing else depends on it here.
		return serialVersionUID;
	}

	/**
	 * @return the lbs_location
	 */
	public String getLbs_location() {
		return lbs_location;
	}

	/**
	 * @return the lbs_pagesize
	 */
	public Integer getLbs_pagesize() {
		return lbs_pagesize;
	}

	/**
	 * @return the lbs_region
	 */
	public String getLbs_region() {
		return lbs_region;
	}

	/**
	 * @return the lbs_showtag
	 */
	public String getLbs_showtag() {
		return lbs_showtag;
	}

	/**
	 * @return the lbs_showwhat
	 */
	public Integer getLbs_showwhat() {
		return lbs_showwhat;
	}

	/**
	 * @return the lbs_tableid
	 */
	public String getLbs_tableid() {
		return lbs_tableid;
	}

	/**
	 * @return the lbs_tag
	 */
	public String getLbs_tag() {
		return lbs_tag;
	}

	/**
	 * @param lbs_location the lbs_location to set
	 */
	public void setLbs_location(String lbs_location) {
		this.lbs_location = lbs_location;
	}

	/**
	 * @param lbs_pagesize the lbs_pagesize to set
	 */
	public void setLbs_pagesize(Integer lbs_pagesize) {
		this.lbs_pagesize = lbs_pagesize;
	}

	/**
	 * @param lbs_region the lbs_region to set
	 */
	public void setLbs_region(String lbs_region) {
		this.lbs_region = lbs_region;
	}

	/**
	 * @param lbs_showtag the lbs_showtag to set
	 */
	public void setLbs_showtag(String lbs_showtag) {
		this.lbs_showtag = lbs_showtag;
	}

	/**
	 * @param lbs_showwhat the lbs_showwhat to set
	 */
	public void setLbs_showwhat(Integer lbs_showwhat) {
		this.lbs_showwhat = lbs_showwhat;
	}

	/**
	 * @param lbs_tableid the lbs_tableid to set
	 */
	public void setLbs_tableid(String lbs_tableid) {
		this.lbs_tableid = lbs_tableid;
	}

	/**
	 * @param lbs_tag the lbs_tag to set
	 */
	public void setLbs_tag(String lbs_tag) {
		this.lbs_tag = lbs_tag;
	}

	/**
	 * Prints the Integer fields as "null" when they are unset.
	 */
	@Override
	public String toString() {
		return "LbsInfo [lbs_region=" + lbs_region + ", lbs_tableid="
				+ lbs_tableid + ", lbs_pagesize=" + lbs_pagesize
				+ ", lbs_showwhat=" + lbs_showwhat + ", lbs_location="
				+ lbs_location + ", lbs_tag=" + lbs_tag + ", lbs_showtag="
				+ lbs_showtag + "]";
	}
	
}
