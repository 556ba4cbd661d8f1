/*
 * Tests the in-app web page screen opened from the home shop tiles and from a survey's vote link.
 * It checks the URL loaded, the JavaScript bridge registered as "canDoDownload" (toast, login,
 * game launch and download), `tel:` link handling and the share menu. `shopPage` reaches the web
 * screen from the home tab that the other tests start from. The game tests check either a started
 * component or the script call the page receives, together with the stored download state.
 */
package com.obsavio.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.webkit.WebView;

import com.obsavio.AppTestRunner;
import com.obsavio.Flow;
import com.obsavio.Screens;
import com.obsavio.app.R;
import com.obsavio.base.CustomApplication;
import com.obsavio.ui.TxtImgActivity;
import com.obsavio.ui.WebInnerOpenActivity;
import com.obsavio.ui.WebJsBridge;
import com.obsavio.ui.user.LoginAct;
import com.obsavio.utils.UserHelper;
import com.obsavio.view.popup.SharePopup;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class WebTest {

	/** Starts the app and taps the first home shop tile, which opens its web page. */
	private static WebInnerOpenActivity shopPage() {
		// The home tab's tiles are filled from the server, so the test waits for the 藏购 section
		// before tapping a tile.
		Activity home = Screens.homeTab();
		Screens.waitFor(home, "藏购");
		home.findViewById(R.id.img_zanggou0).performClick();
		return Flow.next(WebInnerOpenActivity.class);
	}

	@Test
	public void aHomeShopTileOpensItsPageWhoseScriptAndMenuWork() {
		WebInnerOpenActivity web = shopPage();
		WebView page = (WebView) web.findViewById(R.id.web_view);
		assertEquals("http://www.portal.example/shop/501.html", shadowOf(page).getLastLoadedUrl());

		// what the page's script calls
		WebJsBridge script = (WebJsBridge) shadowOf(page).getJavascriptInterface("canDoDownload");
		script.showToast("领取成功", "");
		Screens.waitForToast("领取成功");
		script.openLogin();
		Flow.next(LoginAct.class);

		// a phone number link goes to the dialler
		shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tel:02800000000");
		Intent dial = shadowOf(web).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, dial.getAction());
		assertEquals("tel:02800000000", dial.getDataString());

		// the menu's 分享
		web.findViewById(R.id.headRight).performClick();
		Screens.waitFor(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "分享").performClick();
		// Choosing 分享 replaces the menu popup with the share popup.
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof SharePopup);
	}

	@Test
	public void aHomeShopTileWithoutAnItemSaysItHasNoLink() {
		Activity home = Screens.homeTab();
		Screens.waitFor(home, "藏购");
		// This tile has no item behind it, so a toast appears instead of a page.
		home.findViewById(R.id.img_zanggou2).performClick();
		Screens.waitForToast("未获取到链接");
	}

	@Test
	public void aSurveysVotePageAsksAGuestToSignInAndCarriesTheSignedInUser() {
		// The vote link requires a user, so a guest is sent to login first.
		TxtImgActivity survey = DetailTest.open(TxtImgActivity.class, "40", "401", "您最喜欢的本台节目是？");
		survey.findViewById(R.id.linearLayout_vote).performClick();
		Flow.next(LoginAct.class);

		Flow.signIn("13800000001", "123456");
		survey = DetailTest.open(TxtImgActivity.class, "40", "401", "您最喜欢的本台节目是？");
		survey.findViewById(R.id.linearLayout_vote).performClick();
		WebInnerOpenActivity web = Flow.next(WebInnerOpenActivity.class);
		String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
		// For a signed-in user, the vote URL carries the auth token first and the user id as a
		// query parameter.
		assertTrue(url, url.startsWith("http://www.portal.example/vote/1.html?auth=" + UserHelper.getOpAuthToken()));
		assertTrue(url, url.contains("&userid=1&"));
	}

	@Test
	public void anInstalledGameOfAWebPageOpens() {
		// A package with versionCode 3 is installed, which equals the last argument passed to
		// `openWapGame` below.
		PackageInfo game = new PackageInfo();
		game.packageName = "com.game.racing";
		game.versionCode = 3;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(game);
		WebInnerOpenActivity web = shopPage();
		// what the page's script calls on a tap on the game
		((WebJsBridge) shadowOf((WebView) web.findViewById(R.id.web_view)).getJavascriptInterface("canDoDownload"))
				.openWapGame("http://media.example/game/racing.apk", "飞车", "com.game.racing.MainActivity", "com.game.racing", "7", 3);
		// With the package installed, the named activity of that package is started instead of a
		// download.
		assertEquals(new ComponentName("com.game.racing", "com.game.racing.MainActivity"), shadowOf(web).getNextStartedActivity().getComponent());
	}

	@Test
	public void aGameDownloadThatFailsIsLeftPausedAndThePageOffersToGoOn() {
		WebInnerOpenActivity web = shopPage();
		final WebView page = (WebView) web.findViewById(R.id.web_view);
		// The proxy port is set to 9 only while the download is requested and awaited, and the
		// `finally` puts the old value back for later tests.
		String port = System.getProperty("http.proxyPort");
		System.setProperty("http.proxyPort", "9");
		try {
			// what the page's script calls on a tap on a game that is not installed
			((WebJsBridge) shadowOf(page).getJavascriptInterface("canDoDownload"))
					.openWapGame("http://media.example/game/puzzle.apk", "拼图", "com.game.puzzle.MainActivity", "com.game.puzzle", "8", 2);
			Flow.until("the page to offer 继续", new Callable<Boolean>() {
				public Boolean call() {
					// The page is told through a JavaScript URL to change the button of game id
					// "8", the id passed above, to 继续.
					return "javascript:setButtonValue('8','继续',0)".equals(shadowOf(page).getLastLoadedUrl());
				}
			});
		} finally {
			System.setProperty("http.proxyPort", port);
		}
		// The stored download info for the package is marked cancelled, so the download can resume
		// later.
		assertTrue(CustomApplication.getDownloadInfo("com.game.puzzle").cancel);
	}
}
