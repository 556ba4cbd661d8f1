/*
 * Plain stand-in for the WeChat app-extension media (cn.sharesdk.wechat.utils.WXAppExtendObject):
 * carries the app's own extra info.
 */
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject {

	public String extInfo;
}
