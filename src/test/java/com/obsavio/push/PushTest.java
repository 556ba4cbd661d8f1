/*
 * Simulates taps on JPush notifications by broadcasting the notification-opened action to the app,
 * then checks what was started. `tap` sends one broadcast with a JSON extra and an alert, runs the
 * main looper so the receiver handles it, and returns the next started activity or null. The tests
 * cover each push jump type, programme bookings stored in `YueStore`, and pages that need the
 * signed-in user's auth. Unknown types and non-JSON extras must start nothing.
 */
package com.obsavio.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.obsavio.AppTestRunner;
import com.obsavio.Flow;
import com.obsavio.app.R;
import com.obsavio.ui.TxtImgActivity;
import com.obsavio.ui.WebInnerOpenActivity;
import com.obsavio.ui.ZhuanTiSmallActivity;
import com.obsavio.ui.video.VideoDBActivity;
import com.obsavio.utils.UserHelper;
import com.obsavio.utils.YueStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.Callable;

@RunWith(AppTestRunner.class)
public class PushTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/** What JPush broadcasts when the user taps a notification. */
	private Intent tap(String extra, String alert) {
		Intent intent = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
		// The category is the app's package name, matching how JPush addresses a broadcast to one
		// app.
		intent.addCategory(app.getPackageName());
		intent.putExtra(JPushInterface.EXTRA_EXTRA, extra);
		intent.putExtra(JPushInterface.EXTRA_ALERT, alert);
		intent.putExtra(JPushInterface.EXTRA_MSG_ID, "m1");
		app.sendBroadcast(intent);
		// The broadcast is only delivered when the main looper runs, so the started activity can
		// be read only after this call.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void tappingANewsPushWhileTheAppIsClosedOpensTheArticle() {
		Intent opened = tap("{\"type\":\"new\",\"value\":\"10;;101\"}", "地铁开通");
		assertEquals(TxtImgActivity.class.getName(), opened.getComponent().getClassName());
		// Android requires this flag when an activity is started from a context that is not an
		// activity, as the receiver's is.
		assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		final TxtImgActivity article = org.robolectric.Robolectric.buildActivity(TxtImgActivity.class, opened).setup().get();
		Flow.until("the article", new Callable<Boolean>() {
			public Boolean call() {
				return "新城区地铁线路今日开通".equals(((TextView) article.findViewById(R.id.headTitle)).getText().toString());
			}
		});
	}

	@Test
	public void thePushJumpTableOpensEachKindOfTarget() {
		// "20;;201" is the category and the item, so `conID` is 201; the title comes from the
		// alert and `push_flag` marks the source.
		Intent vod = tap("{\"type\":\"vod\",\"value\":\"20;;201\"}", "高原之春");
		assertEquals(VideoDBActivity.class.getName(), vod.getComponent().getClassName());
		assertEquals("201", vod.getStringExtra("conID"));
		assertEquals("高原之春", vod.getStringExtra("conTitle"));
		assertEquals("PUSH推送", vod.getStringExtra("push_flag"));

		Intent column = tap("{\"type\":\"cat_small\",\"value\":\"13\"}", "快讯");
		assertEquals(ZhuanTiSmallActivity.class.getName(), column.getComponent().getClassName());
		assertEquals("13", column.getStringExtra("catId"));

		Intent page = tap("{\"type\":\"url\",\"value\":\"http://localhost:8090/index.php\"}", "首页");
		assertEquals(WebInnerOpenActivity.class.getName(), page.getComponent().getClassName());
		assertEquals("http://localhost:8090/index.php", page.getStringExtra("webUrl"));

		Intent browser = tap("{\"type\":\"outurl\",\"value\":\"http://www.portal.example/\"}", "外链");
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals(Uri.parse("http://www.portal.example/"), browser.getData());

		Intent store = tap("{\"type\":\"app\",\"value\":\"游戏;;com.example.game;;http://www.portal.example/game.apk\"}", "游戏");
		// Of the three parts, the third part, the package URL, becomes the view intent's data.
		assertEquals(Uri.parse("http://www.portal.example/game.apk"), store.getData());

		// A booking starts nothing and only shows a toast; the parsed programme becomes the first
		// stored booking.
		assertNull(tap("{\"type\":\"yue\",\"value\":\"新闻;;晚间新闻;;主持人;;2030-01-01 19:00:00\"}", "预约"));
		assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
		assertEquals("晚间新闻", YueStore.loadYues().get(0).title);
		// The time "明早" cannot be read as a date, so the booking fails.
		tap("{\"type\":\"yue\",\"value\":\"新闻;;早间新闻;;主持人;;明早\"}", "预约");
		assertEquals("预约失败", ShadowToast.getTextOfLatestToast());

		assertNull(tap("{\"type\":\"jmd\",\"value\":\"1\"}", "无"));
		assertNull(tap("{\"type\":\"nosuchtype\",\"value\":\"1\"}", "新类型"));
		assertEquals("当前版本不支持该跳转类型，请升级到最新版本!", ShadowToast.getTextOfLatestToast());
		// An extra that is not JSON must not crash the receiver or start anything.
		assertNull(tap("not json", "坏消息"));
	}

	@Test
	public void aProgrammeWithACommaInItsTitleStaysBookedBesideTheNextOne() {
		tap("{\"type\":\"yue\",\"value\":\"新闻;;新闻,天气;;主持人;;2030-01-01 19:00:00\"}", "预约");
		tap("{\"type\":\"yue\",\"value\":\"新闻;;晚间新闻;;主持人;;2030-01-01 20:00:00\"}", "预约");
		// Two separate bookings remain, in order, and the comma inside the first title does not
		// split it.
		assertEquals(2, YueStore.loadYues().size());
		assertEquals("新闻,天气", YueStore.loadYues().get(0).title);
		assertEquals("晚间新闻", YueStore.loadYues().get(1).title);
	}

	@Test
	public void aPageThatNeedsTheUserIsOpenedWithTheSignedInUsersAuthOnce() {
		Flow.signIn("13800000001", "123456");
		// The leading "1;;" marks a page that needs the user, so the auth is appended.
		Intent page = tap("{\"type\":\"url\",\"value\":\"1;;http://localhost:8090/index.php\"}", "活动");
		Uri url = Uri.parse(page.getStringExtra("webUrl"));
		assertEquals(UserHelper.getOpAuthToken(), url.getQueryParameter("auth"));
		// The user id must appear exactly once; a second copy would make this list longer than
		// one.
		assertEquals(Collections.singletonList("1"), url.getQueryParameters("userid"));
		assertEquals(1, url.getQueryParameters("k").size());
		// The `k` parameter is present once and is 32 characters long.
		assertEquals(32, url.getQueryParameter("k").length());
	}
}
