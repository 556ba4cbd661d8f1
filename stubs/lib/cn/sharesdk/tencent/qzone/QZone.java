/*
 * Plain stand-in for ShareSDK's QZone platform (cn.sharesdk.tencent.qzone):
 * only its name, used to look the platform up with ShareSDK.getPlatform.
 */
package cn.sharesdk.tencent.qzone;

public class QZone {

	public static final String NAME = "QZone";
}
