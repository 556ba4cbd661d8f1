/*
 * Plain stand-in for the WeChat message (cn.sharesdk.wechat.utils.WXMediaMessage) handed to
 * WechatHandlerActivity: its media object.
 */
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {

	public Object mediaObject;
}
