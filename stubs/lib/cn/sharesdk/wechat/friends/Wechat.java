/*
 * Plain stand-in for ShareSDK's Wechat platform (cn.sharesdk.wechat.friends):
 * only its name, used to look the platform up with ShareSDK.getPlatform.
 */
package cn.sharesdk.wechat.friends;

public class Wechat {

	public static final String NAME = "Wechat";
}
