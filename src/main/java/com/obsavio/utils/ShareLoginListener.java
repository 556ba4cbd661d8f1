/*
 * Runs a ShareSDK authorization with a user-info request and relays the outcome to a
 * ShareCallback. authorize registers this object as the platform's action listener and calls
 * showUser, after which ShareSDK reports through onComplete, onError or onCancel. Each of those
 * copies the platform and its stored user ID, token and expiry into static fields, then forwards
 * to the callback when one was given.
 */
package com.obsavio.utils;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.ocean.util.LogUtils;

import java.util.HashMap;

public class ShareLoginListener implements PlatformActionListener {
	/**
	 * All of these are static, so every instance writes the same slots and each new result
	 * overwrites the previous one.
	 */
	public static   Platform           platform;
	public static String appKey;
	public static   HashMap<String, Object> userInfo;
	public static String userId;
	public static String token;
	public static String expiresIn;
	public static String extraInfo;

	private ShareCallback callback;
	private Context context;

	/**
	 * Assigning through this still writes the static appKey, so the last listener constructed sets
	 * the key for all.
	 */
	public ShareLoginListener(Context context, String appKey, ShareCallback callback) {
		this.context = context;
		this.callback = callback;
		this.appKey = appKey;
	}

	/**
	 * A null platform is ignored. showUser(null) asks for the authorized user's own profile, and
	 * its result arrives through the callbacks below.
	 */
	public void authorize(Platform platform)
	{
		if(platform == null)
		{
			return;
		}
		platform.setPlatformActionListener(this);
		// 关闭sso授权
		platform.SSOSetting(false);
		// 获取用户资料
		platform.showUser(null);
	}

	@Override
	public void onCancel(Platform platform, int action) {
		// 取消操作
		ShareLoginListener.platform = platform;
		this.userId = platform.getDb().getUserId();
		this.token = platform.getDb().getToken();
		this.expiresIn = Long.toString(platform.getDb().getExpiresIn());
		LogUtils.e("onCancel");
		if(this.callback != null){
			this.callback.onCancelled(platform, action);
		}
	}

	@Override
	public void onComplete(Platform platform, int action,
						   HashMap<String, Object> res) {
		ShareLoginListener.platform = platform;
		this.userId = platform.getDb().getUserId();
		this.token = platform.getDb().getToken();
		this.expiresIn = Long.toString(platform.getDb().getExpiresIn());
		// Only a successful call stores the returned user data map; the error and cancel paths
		// leave userInfo as it was.
		this.userInfo = res;
    	LogUtils.e("onComplete");
    	if(this.callback != null){
			this.callback.onSucceeded(platform, action, res);
		}
	}

	@Override
	public void onError(Platform platform, int action, Throwable t) {
		ShareLoginListener.platform = platform;
        this.userId = platform.getDb().getUserId();
        this.token = platform.getDb().getToken();
        this.expiresIn = Long.toString(platform.getDb().getExpiresIn());
		LogUtils.e("onError");
		LogUtils.e("Throwable: "+t.toString());
		if(this.callback != null){
			this.callback.onFailed(platform, action, t);
		}
	}
	
}
