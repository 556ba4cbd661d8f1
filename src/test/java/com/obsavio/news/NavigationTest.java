/*
 * Checks which screen the app's navigation helper starts for list items and for jump-table
 * entries, without going through the real list screens. Both `open` and `jump` call
 * `NavigationUtil` from one bare activity and then pop the next started intent from that
 * activity's shadow. Each assertion compares the started class and one extra through `target` and
 * `expected`. A null intent together with the latest toast shows that an unsupported type starts
 * nothing and warns the user instead.
 */
package com.obsavio.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.obsavio.AppTestRunner;
import com.obsavio.model.ContentStruct;
import com.obsavio.ui.AudioActivity;
import com.obsavio.ui.NXLPXQActivity;
import com.obsavio.ui.NXXCYShakeActivity;
import com.obsavio.ui.PicsWatchGalleryActivity;
import com.obsavio.ui.TxtImgActivity;
import com.obsavio.ui.TxtImgShopAct;
import com.obsavio.ui.ZhuanTiActivity;
import com.obsavio.ui.user.LoginAct;
import com.obsavio.ui.video.VideoDBActivity;
import com.obsavio.ui.video.VideoZBActivity;
import com.obsavio.utils.NavigationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class NavigationTest {

	/**
	 * A plain activity built and set up once per test instance; it only serves as the context the
	 * navigation helper starts screens from, and its shadow records the intents.
	 */
	private final Activity page = Robolectric.buildActivity(Activity.class).setup().get();

	/** Opens a list item as the server sends it: content type t, category 10 and id 1, more fields. */
	private Intent open(String t, String more) {
		String item = "{\"catid\":\"10\",\"id\":\"1\",\"contenttype\":\"" + t + "\"" + more + "}";
		NavigationUtil.openContent(page, JSON.parseObject(item, ContentStruct.class), "列表", "", null);
		// Returns null when the call started nothing, which the `assertNull` checks rely on; each
		// call pops the intent it caused, so the assertions in a test are independent.
		return shadowOf(page).getNextStartedActivity();
	}

	private Intent jump(String type, String... values) {
		NavigationUtil.dispatchJump(page, type, values, "栏目跳转", "", false, null);
		return shadowOf(page).getNextStartedActivity();
	}

	/** The screen an intent starts, with its catID or the extra named. */
	private static String target(Intent intent, String extra) {
		// A missing extra gives `getStringExtra` null, which string concatenation turns into
		// "null".
		return intent.getComponent().getClassName() + " " + intent.getStringExtra(extra);
	}

	/**
	 * Built the same way as `target`, so `expected(LoginAct.class, null)` yields "…LoginAct null"
	 * and matches a login intent that carries no `conID`.
	 */
	private static String expected(Class<?> screen, String value) {
		return screen.getName() + " " + value;
	}

	@Test
	public void eachContentTypeOpensItsScreen() {
		assertEquals(expected(VideoDBActivity.class, "1"), target(open("1", ""), "conID"));
		// Content type 1 with a "live" switch takes the second part of "21;;211", so the live
		// screen gets `conID` 211 rather than the item id 1.
		assertEquals(expected(VideoZBActivity.class, "211"), target(open("1", ",\"switch_type\":\"live\",\"switch_value_android\":\"21;;211\""), "conID"));
		assertEquals(expected(LoginAct.class, null), target(open("1", ",\"switch_type\":\"login\""), "conID"));
		assertEquals(expected(TxtImgActivity.class, "1"), target(open("2", ""), "conID"));
		assertEquals(expected(PicsWatchGalleryActivity.class, "1"), target(open("3", ""), "conID"));
		assertEquals(expected(AudioActivity.class, "1"), target(open("4", ""), "conID"));
		assertEquals(expected(TxtImgShopAct.class, "1"), target(open("5", ""), "conID"));
		assertEquals(expected(NXXCYShakeActivity.class, "88"),
				target(open("1", ",\"switch_type\":\"clhlocaleactivity\",\"switch_value_android\":\"88\""), "roomId"));
		// Content type 9 is not handled, so nothing is started and a toast is shown.
		assertNull(open("9", ""));
		assertEquals("当前版本不支持该跳转类型，请升级到最新版本!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theJumpTableOpensEachTarget() {
		assertEquals(expected(AudioActivity.class, "104"), target(jump("audio", "11", "104"), "conID"));
		assertEquals(expected(VideoZBActivity.class, "212"), target(jump("live", "21", "212"), "conID"));
		assertEquals(expected(PicsWatchGalleryActivity.class, "121"), target(jump("images", "12", "121"), "conID"));
		assertEquals(expected(TxtImgShopAct.class, "9"), target(jump("商家", "50", "9"), "conID"));
		// Here the first value is the category id passed as `catId`, and the second value is a
		// title.
		assertEquals(expected(ZhuanTiActivity.class, "3"), target(jump("cat_big", "3", "专题"), "catId"));
		assertEquals(expected(NXLPXQActivity.class, "2"), target(jump("storedesc", "2"), "commodityId"));
		// Only the latest toast is checked, which comes from "weather"; "jmd" is checked only for
		// starting nothing.
		assertNull(jump("jmd", "1"));
		assertNull(jump("weather", "1"));
		assertEquals("当前版本不支持该跳转类型，请升级到最新版本!", ShadowToast.getTextOfLatestToast());
	}
}
