/*
 * Plain stand-in for ShareSDK's SinaWeibo platform (cn.sharesdk.sina.weibo):
 * only its name, used to look the platform up with ShareSDK.getPlatform.
 */
package cn.sharesdk.sina.weibo;

public class SinaWeibo {

	public static final String NAME = "SinaWeibo";
}
