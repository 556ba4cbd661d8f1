/*
 * Builds the shared DisplayImageOptions that screens pass to ImageLoader.displayImage, as
 * ExchangeResultActivity does with defaultOptions and TxtImgActivity with detailOptions. Every
 * field except displayOptions comes from build with a single placeholder drawable. The fields are
 * static and not final, so reassigning one changes it for every screen that reads it afterwards.
 */
package com.obsavio.base;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.obsavio.app.R;

/**
 * Display options for ImageLoader, cached in memory and on disc; they differ in the picture shown
 * while loading, for an empty address and on failure.
 */
public class ImageOptions {

	/**
	 * This field and the ones after it up to categoryOptions all use the same default_img
	 * placeholder, so they look alike. A screen that needs a different placeholder needs its own
	 * build call.
	 */
	public static DisplayImageOptions defaultOptions = build(R.drawable.default_img);
	public static DisplayImageOptions contentOptions = build(R.drawable.default_img);
	public static DisplayImageOptions thumbOptions = build(R.drawable.default_img);
	public static DisplayImageOptions gridImageOptions = build(R.drawable.default_img);
	public static DisplayImageOptions gridVideoOptions = build(R.drawable.default_img);
	public static DisplayImageOptions imageOptions = build(R.drawable.default_img);
	public static DisplayImageOptions pictureOptions = build(R.drawable.default_img);
	public static DisplayImageOptions coverOptions = build(R.drawable.default_img);
	public static DisplayImageOptions smallPicOptions = build(R.drawable.default_img);
	public static DisplayImageOptions iconOptions = build(R.drawable.default_img);
	public static DisplayImageOptions detailOptions = build(R.drawable.default_img);
	public static DisplayImageOptions commodityOptions = build(R.drawable.default_img);
	public static DisplayImageOptions categoryOptions = build(R.drawable.default_img);
	/**
	 * Avatars use default_head instead.
	 */
	public static DisplayImageOptions avatarOptions = build(R.drawable.default_head);
	/**
	 * The banner and gallery options up to askGalleryOptions use default_img_gallery.
	 */
	public static DisplayImageOptions topicBannerOptions = build(R.drawable.default_img_gallery);
	public static DisplayImageOptions smallTopicBannerOptions = build(R.drawable.default_img_gallery);
	public static DisplayImageOptions contentGalleryOptions = build(R.drawable.default_img_gallery);
	public static DisplayImageOptions askGalleryOptions = build(R.drawable.default_img_gallery);
	/** For the splash and menu pictures: nothing is shown until the image is there. */
	public static DisplayImageOptions displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
			.cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();

	/**
	 * Uses placeholder for the stub, empty-URI and failure image alike. It caches in memory and on
	 * disc and decodes as RGB_565, which has no alpha channel and takes two bytes per pixel
	 * instead of four.
	 */
	private static DisplayImageOptions build(int placeholder) {
		return new DisplayImageOptions.Builder().showStubImage(placeholder).showImageForEmptyUri(placeholder)
				.showImageOnFail(placeholder).cacheInMemory(true).cacheOnDisc(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}
}
