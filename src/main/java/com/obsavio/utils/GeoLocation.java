/*
 * Mutable longitude/latitude pair, defaulting to 0, that parseLocation fills from a
 * "longitude,latitude" string such as "1.5,2.5" and returns itself for chaining. Input without a
 * comma or without exactly two parts leaves both values unchanged.
 */
package com.obsavio.utils;

/**
 * 经纬度信息
 */
public final class GeoLocation {

	private double longitude = 0;
	private double latitude = 0;

	public double getLongitude() {
		return longitude;
	}

	/**
	 * 将字符串转为经纬度, 以逗号分隔
	 */
	public GeoLocation parseLocation(String sLocation) {
		if (sLocation == null || sLocation.indexOf(',') == -1) {
			return this;
		}
		String[] sArray = sLocation.split(",");
		if (sArray == null || sArray.length != 2) {
			return this;
		}
		// A non-numeric longitude leaves both values unchanged, while a non-numeric latitude keeps
		// the newly set longitude.
		try {
			longitude = Double.parseDouble(sArray[0]); // 经度
			latitude = Double.parseDouble(sArray[1]); // 纬度
		} catch (Exception e) {
			e.printStackTrace();
		}

		return this;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	@Override
	public String toString() {
		return "Location [longitude=" + longitude + ", latitude=" + latitude
				+ "]";
	}
}
