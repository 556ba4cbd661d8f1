/*
 * Robolectric tests drive the content screens end to end: each test builds or reaches an activity,
 * then waits on the Screens and Flow helpers until the expected text, toast, icon level or next
 * started activity appears before it asserts. The static open helper starts a content screen
 * directly and returns only once its title shows, so later lookups see loaded content. Tests that
 * act for a reader call Flow.signIn first, and several reopen a screen to check that a change
 * outlives the instance that made it. Popup steps read the application's latest popup window, so
 * they rely on no other popup appearing in between.
 */
package com.obsavio.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.app.Activity;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsavio.AppTestRunner;
import com.obsavio.Flow;
import com.obsavio.Screens;
import com.obsavio.app.R;
import com.obsavio.base.AppConstants;
import com.obsavio.loading.SplashActivity;
import com.obsavio.ui.AudioActivity;
import com.obsavio.ui.AudioPlayService;
import com.obsavio.ui.CommentListActivity;
import com.obsavio.ui.JsBridge;
import com.obsavio.ui.MainActivity;
import com.obsavio.ui.PicViewLauncher;
import com.obsavio.ui.PicsWatchGalleryActivity;
import com.obsavio.ui.PicsWatchGalleryDowloadActivity;
import com.obsavio.ui.PicsWatchGalleryShopAct;
import com.obsavio.ui.ScaleImageViewActivity;
import com.obsavio.ui.TxtImgActivity;
import com.obsavio.ui.TxtImgShopAct;
import com.obsavio.ui.TxtImgXiaoxiActivity;
import com.obsavio.ui.news.NewsCategoryActivity;
import com.obsavio.ui.user.LoginAct;
import com.obsavio.ui.user.TaiNeiXiaoXiActivity;
import com.obsavio.ui.yueba.YueBaDetailActivity;
import com.obsavio.view.popup.SharePopup;
import com.ocean.security.MD5Tool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Callable;

/** The content screens: article, audio, photo set, business. */
@RunWith(AppTestRunner.class)
public class DetailTest {

	/**
	 * Application context, used by the audio test to register media info, fake the running task
	 * list and reach the activity and notification services.
	 */
	private final Context app = RuntimeEnvironment.getApplication();

	/** Opens content with the extras NavigationUtil.openContent puts, and waits for its title. */
	static <T extends Activity> T open(Class<T> type, String catId, String conId, String title) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("catID", catId)
				.putExtra("conID", conId).putExtra("time", "").putExtra("mLabel", "列表");
		// setup() takes the activity through create, start and resume, so its loading has begun
		// before the wait below.
		T screen = Robolectric.buildActivity(type, intent).setup().get();
		// Blocks on the title view, not the whole screen, so callers act only once the loaded
		// title is shown.
		Screens.waitFor(screen.findViewById(R.id.titTv), title);
		return screen;
	}

	/**
	 * Drawable level of an icon; these tests read level 0 as off and 1 as on for the favourite,
	 * like and play icons.
	 */
	private static int level(Activity screen, int icon) {
		return ((ImageView) screen.findViewById(icon)).getDrawable().getLevel();
	}

	@Test
	public void anArticleShowsItsTextRelatedContentAndRecentComments() {
		// Opens article 101 of category 10.
		TxtImgActivity article = open(TxtImgActivity.class, "10", "101", "新城区地铁线路今日开通");
		WebView web = (WebView) article.findViewById(R.id.webview);
		// The body reaches the WebView through loadDataWithBaseURL, so the check reads the
		// shadow's last loaded data instead of rendered output.
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("设站十五座"));
		Screens.waitFor(article, "出行方便多了，支持！");
		// Tapping a related row must start a new TxtImgActivity; Flow.next takes it and the wait
		// proves it loaded the related title.
		Screens.clickRow((AdapterView<?>) article.findViewById(R.id.relation_list), "全市启动春季植树活动");
		TxtImgActivity related = Flow.next(TxtImgActivity.class);
		Screens.waitFor(related.findViewById(R.id.titTv), "全市启动春季植树活动");
	}

	/** Taps the view that opens the comment box, writes the text and sends it. */
	private static void comment(TxtImgActivity article, int opener, String text) {
		// The opener is whichever view shows the comment popup: the bottom text bar or the against
		// label; the edit text and send button are then found in the latest popup window.
		article.findViewById(opener).performClick();
		View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		((EditText) popup.findViewById(R.id.et_comment)).setText(text);
		popup.findViewById(R.id.send).performClick();
	}

	@Test
	public void aReaderSignsInToKeepAFavouriteAndRemovesIt() {
		TxtImgActivity article = open(TxtImgActivity.class, "11", "103", "社区图书馆延长开放时间");
		// Signed out, a favourite tap leads to the sign-in screen rather than a toast.
		article.findViewById(R.id.img_collection).performClick();
		Flow.next(LoginAct.class);
		Flow.signIn("13800000001", "123456");
		// A fresh screen after sign-in starts with the favourite icon at level 0.
		article = open(TxtImgActivity.class, "11", "103", "社区图书馆延长开放时间");
		assertEquals(0, level(article, R.id.img_collection));
		article.findViewById(R.id.img_collection).performClick();
		Screens.waitForToast("收藏成功");
		// Reopening shows level 1, so the favourite outlives the screen that set it.
		article = open(TxtImgActivity.class, "11", "103", "社区图书馆延长开放时间");
		assertEquals(1, level(article, R.id.img_collection));
		// Removing it turns the icon back to level 0, again checked on a freshly opened screen.
		article.findViewById(R.id.img_collection).performClick();
		Screens.waitForToast("取消收藏成功");
		assertEquals(0, level(open(TxtImgActivity.class, "11", "103", "社区图书馆延长开放时间"), R.id.img_collection));
	}

	@Test
	public void aSentCommentShowsOnThePageAndInTheCommentList() {
		Flow.signIn("13800000001", "123456");
		TxtImgActivity article = open(TxtImgActivity.class, "10", "102", "全市启动春季植树活动");
		// The sent text must show in the page's comment block and, through get_more, in the full
		// comment list.
		comment(article, R.id.v_b_clicktext, "周末去公园种树");
		Screens.waitFor(article.findViewById(R.id.linearLayout_comment), "周末去公园种树");
		article.findViewById(R.id.get_more).performClick();
		Screens.waitFor(Flow.next(CommentListActivity.class), "周末去公园种树");
	}

	@Test
	public void anAgainstVoteRaisesTheAgainstShare() {
		Flow.signIn("13800000001", "123456");
		TxtImgActivity article = open(TxtImgActivity.class, "10", "101", "新城区地铁线路今日开通");
		// The against label mixes words and a number; only its digits are compared.
		String before = Screens.text(article, R.id.not_support_tv);
		// Opening the comment box from the against label is what makes this comment count as an
		// against vote.
		comment(article, R.id.not_support_tv, "票价还是有点贵");
		Screens.waitForToast("评论成功");
		article = open(TxtImgActivity.class, "10", "101", "新城区地铁线路今日开通");
		String after = Screens.text(article, R.id.not_support_tv);
		// Every non-digit is stripped, so labels such as "x 40%" and "x 45%" give 40 and 45, which
		// passes; the new share must be strictly greater, and both raw labels form the failure
		// message.
		assertTrue(before + " " + after, Integer.parseInt(after.replaceAll("\\D", "")) > Integer.parseInt(before.replaceAll("\\D", "")));
	}

	@Test
	public void aTapOnAPictureOfTheArticleOpensItToBeSaved() {
		// The save path needs external storage reported as mounted.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// as on a device, the public folders are on the external storage
		ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
		TxtImgActivity article = open(TxtImgActivity.class, "10", "101", "新城区地铁线路今日开通");
		// The picture URL also fixes the saved file's name, through its MD5.
		String url = "http://media.example/img/metro101.png";
		// what the page's script calls on a tap on the picture
		((JsBridge) shadowOf((WebView) article.findViewById(R.id.webview)).getJavascriptInterface("jsBridge")).showImage(url);
		// The bridge call starts the download viewer; with one picture its count reads 1.
		PicsWatchGalleryDowloadActivity viewer = Flow.next(PicsWatchGalleryDowloadActivity.class);
		Screens.waitFor(viewer.findViewById(R.id.pageNumCount), "1");
		viewer.findViewById(R.id.img_download).performClick();
		Screens.waitForToast("图片成功下载到" + AppConstants.IMAGE_CACHE_DIR);
		// The file is looked for in the public pictures folder as MD5 of the URL plus ".png";
		// File.length() is 0 for a missing file, so a positive length proves bytes were written.
		File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), MD5Tool.md5(url) + ".png");
		assertTrue(saved.length() > 0);
	}

	@Test
	public void anAudioArticlePlaysPausesAndStopsFromItsNotification() {
		String url = "http://media.example/audio/104.mp3";
		// the device's media player knows the stream: two minutes long
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(url)), new ShadowMediaPlayer.MediaInfo(120000, 0));
		// The audio article is opened only after the stream's info is registered, so its player
		// sees a 120000 ms length.
		final AudioActivity audio = open(AudioActivity.class, "11", "104", "午间新闻播报");
		// the host: this app's screen is in front
		ActivityManager.RunningTaskInfo front = new ActivityManager.RunningTaskInfo();
		// With AudioActivity as the top task of the fake list, any code that asks for running
		// tasks sees this app in front.
		front.topActivity = new ComponentName(app, AudioActivity.class);
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(front));

		// Robolectric does not run started services itself, so the test takes the intent the
		// screen started and drives AudioPlayService with it.
		Intent play = shadowOf(audio).getNextStartedService();
		assertEquals(url, play.getStringExtra("url"));
		// startCommand passes flags 0 and start id 1; the pause command later uses id 2.
		ServiceController<AudioPlayService> service = Robolectric.buildService(AudioPlayService.class, play).create().startCommand(0, 1);
		final ImageView icon = (ImageView) audio.findViewById(R.id.img_play_audio);
		// The play icon reaching level 1 marks playback as shown; Flow.until waits for the
		// condition.
		Flow.until("the playing icon", new Callable<Boolean>() {
			public Boolean call() {
				return icon.getDrawable().getLevel() == 1;
			}
		});
		// The registered 120000 ms shows as 02:00.
		Screens.waitFor(audio.findViewById(R.id.tv_time_total), "02:00");
		NotificationManager notes = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// The playing service's notification is looked up under id 987654321.
		assertNotNull(shadowOf(notes).getNotification(987654321));

		// Tapping the icon while playing starts the service again instead of touching a player;
		// the test expects flag 2 for pause.
		icon.performClick();
		Intent pause = shadowOf(audio).getNextStartedService();
		assertEquals(2, pause.getIntExtra("flag", 0));
		// withIntent swaps the controller's intent so the service receives the pause command.
		service.withIntent(pause).startCommand(0, 2);
		Flow.until("the paused icon", new Callable<Boolean>() {
			public Boolean call() {
				return icon.getDrawable().getLevel() == 0;
			}
		});

		// the notification's close button
		app.sendBroadcast(new Intent(AudioPlayService.ACTION_WIDGET_STOP).putExtra("url", url));
		// The stop broadcast carries the same URL; the test waits until the shadow no longer holds
		// the notification.
		Flow.until("the notification gone", new Callable<Boolean>() {
			public Boolean call() {
				return shadowOf(notes).getNotification(987654321) == null;
			}
		});
	}

	@Test
	public void aPhotoSetPagesThroughItsPicturesAndSavesOne() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Photo set 121 of category 12.
		PicsWatchGalleryActivity gallery = open(PicsWatchGalleryActivity.class, "12", "121", "春日花海");
		Screens.waitFor(gallery.findViewById(R.id.descTv), "油菜花");
		// Before paging, the first caption and a total of 3 pictures must show.
		Screens.waitFor(gallery.findViewById(R.id.pageNumCount), "3");
		((ViewPager) gallery.findViewById(R.id.viewPager)).setCurrentItem(1);
		// After moving the pager to index 1 the second caption and page number 2 show, so the
		// number is one-based.
		Screens.waitFor(gallery.findViewById(R.id.descTv), "桃花");
		Screens.waitFor(gallery.findViewById(R.id.pageNumTv), "2");
		gallery.findViewById(R.id.img_download).performClick();
		Screens.waitForToast("成功保存到" + AppConstants.IMAGE_CACHE_DIR);
		String url = "http://media.example/img/pic121b.png";
		// Unlike the article viewer, this save is expected under the external storage root inside
		// IMAGE_CACHE_DIR, named by the MD5 of the second picture's URL; the path goes into the
		// failure message.
		File saved = new File(Environment.getExternalStorageDirectory(), AppConstants.IMAGE_CACHE_DIR + MD5Tool.md5(url) + ".png");
		assertTrue(saved.getPath(), saved.length() > 0);
	}

	@Test
	public void aSignedInViewerLikesAndFavouritesTheSet() {
		Flow.signIn("13800000001", "123456");
		PicsWatchGalleryActivity gallery = open(PicsWatchGalleryActivity.class, "12", "121", "春日花海");
		gallery.findViewById(R.id.img_like).performClick();
		Screens.waitForToast("点赞成功");
		gallery.findViewById(R.id.img_collection).performClick();
		Screens.waitForToast("收藏成功");
		gallery = open(PicsWatchGalleryActivity.class, "12", "121", "春日花海");
		// The reopened set shows both icons at level 1, so the like and the favourite outlive the
		// screen.
		assertEquals(1, level(gallery, R.id.img_like));
		assertEquals(1, level(gallery, R.id.img_collection));
	}

	@Test
	public void aBusinessShowsItsDetailAlbumAndInvitationsAndIsKeptAsAFavourite() {
		Flow.signIn("13800000001", "123456");
		// Business 9 of category 50; detail, album and invitations are checked on one screen.
		TxtImgShopAct shop = open(TxtImgShopAct.class, "50", "9", "骑行俱乐部");
		Screens.waitFor(shop.findViewById(R.id.tv_adress), "东湖南门");
		// The invitations label carries their count, one here.
		Screens.waitFor(shop.findViewById(R.id.tv_yaoyue_bottom), "相关邀约(1)");
		shop.findViewById(R.id.img_collection).performClick();
		Screens.waitForToast("收藏成功");
		// Unlike the article, the shop's icon is checked on the same screen without reopening.
		assertEquals(1, level(shop, R.id.img_collection));
		Gallery album = (Gallery) shop.findViewById(R.id.top_gallery);
		// Selecting album index 1 of two pictures turns the position label to 2/2.
		album.setSelection(1);
		Screens.waitFor(shop.findViewById(R.id.tv_postion), "2/2");
		// Clicking position 1 opens the picture viewer at that index: page number 2, pager item 1.
		album.performItemClick(album.getSelectedView(), 1, 0);
		PicsWatchGalleryShopAct pictures = Flow.next(PicsWatchGalleryShopAct.class);
		Screens.waitFor(pictures.findViewById(R.id.pageNumTv), "2");
		assertEquals(1, ((ViewPager) pictures.findViewById(R.id.viewPager)).getCurrentItem());
		// The invitation row opens its detail with id "3" as a string extra.
		Screens.clickRow((AdapterView<?>) shop.findViewById(R.id.listview_yueba), "环湖骑行");
		assertEquals("3", Flow.next(YueBaDetailActivity.class).getIntent().getStringExtra("id"));
	}

	@Test
	public void aReplyReadsAsTextOnTheArticlePage() {
		// The article is reached through the home tab, so it is started by the app's own
		// navigation rather than open.
		Activity home = Screens.homeTab();
		Screens.tap(home, "社区图书馆延长开放时间");
		TxtImgActivity article = Flow.next(TxtImgActivity.class);
		// The reply must read as plain text, a name and a full-width colon before the reply
		// itself.
		Screens.untilShows(article.findViewById(R.id.linearLayout_comment), "李四：下班后正好去。");
	}

	/** Taps the support share and returns the text of the popup's own. */
	private static String supportInPopup(View screen) {
		// The popup holds its own support_tv, so the lookup on the popup view finds the popup's
		// label, not the screen's.
		screen.findViewById(R.id.support_tv).performClick();
		View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		return ((TextView) popup.findViewById(R.id.support_tv)).getText().toString();
	}

	@Test
	public void theVotePopupShowsTheSupportShareWithOnePercentSign() {
		Activity home = Screens.homeTab();
		Screens.waitFor(home, "新城区地铁线路今日开通");
		Gallery slides = (Gallery) home.findViewById(R.id.top_gallery);
		// Clicking the gallery's selected slide opens the first article.
		slides.performItemClick(slides.getSelectedView(), slides.getSelectedItemPosition(), 0);
		TxtImgActivity article = Flow.next(TxtImgActivity.class);
		// On the article page the share label starts with "支持 "; the popup's label must equal it
		// plus a single "%".
		TextView share = Screens.waitFor(article.findViewById(R.id.support_tv), "支持 ");
		assertEquals(share.getText() + "%", supportInPopup(article.getWindow().getDecorView()));
		article.findViewById(R.id.get_more).performClick();
		View list = Flow.next(CommentListActivity.class).findViewById(R.id.com_lv);
		// In the comment list the row label already holds the "%", and the popup adds the "支持 "
		// prefix, so both places end with exactly one sign.
		share = Screens.waitFor(list.findViewById(R.id.support_tv), "%");
		assertEquals("支持 " + share.getText(), supportInPopup(list));
	}

	@Test
	public void thePhotoSetsTopShareIconOpensTheShareSheet() {
		Screens.tapItem(Screens.homeTab(), "春日花海");
		PicsWatchGalleryActivity gallery = Flow.next(PicsWatchGalleryActivity.class);
		Screens.waitFor(gallery.findViewById(R.id.titTv), "春日花海");
		gallery.findViewById(R.id.img_share).performClick();
		// The share icon's popup must be a SharePopup, not any other popup.
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof SharePopup);
	}

	@Test
	public void theShopAlbumShowsEachPagesCaption() {
		// Here the shop is reached through the menu's category list instead of being opened
		// directly.
		ListsTest.openMenu("藏购");
		Screens.tap(Flow.next(NewsCategoryActivity.class), "骑行俱乐部");
		TxtImgShopAct shop = Flow.next(TxtImgShopAct.class);
		Screens.waitFor(shop.findViewById(R.id.tv_postion), "1/2");
		Gallery album = (Gallery) shop.findViewById(R.id.top_gallery);
		// Position 0 opens the viewer at the first picture; its title is the shop's name and each
		// page has its own caption.
		album.performItemClick(album.getSelectedView(), 0, 0);
		PicsWatchGalleryShopAct pictures = Flow.next(PicsWatchGalleryShopAct.class);
		Screens.untilText(pictures, R.id.titTv, "骑行俱乐部");
		Screens.untilText(pictures, R.id.descTv, "店面");
		((ViewPager) pictures.findViewById(R.id.viewPager)).setCurrentItem(1);
		Screens.untilText(pictures, R.id.descTv, "车库");
	}

	/** The announcement 客户端全新上线, opened from the user tab's announcements. */
	private static TxtImgXiaoxiActivity announcement() {
		// The splash screen leads to the main screen; the user tab's embedded activity is fetched
		// by userTag to reach the announcements entry.
		Robolectric.buildActivity(SplashActivity.class).setup();
		MainActivity main = Flow.next(MainActivity.class);
		main.findViewById(R.id.radio_button2).performClick();
		main.getLocalActivityManager().getActivity(MainActivity.userTag).findViewById(R.id.layout_gonggao_fix).performClick();
		Screens.tap(Flow.next(TaiNeiXiaoXiActivity.class), "客户端全新上线");
		TxtImgXiaoxiActivity page = Flow.next(TxtImgXiaoxiActivity.class);
		Screens.untilText(page, R.id.title_tv, "客户端全新上线");
		return page;
	}

	@Test
	public void aPictureTappedInAnAnnouncementOpensInTheImageViewer() {
		TxtImgXiaoxiActivity page = announcement();
		WebView web = (WebView) page.findViewById(R.id.wv);
		String url = "http://media.example/img/app1.png";
		// The announcement's HTML must contain the picture URL before the tap is simulated.
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(url));
		// what the page's script calls on a tap on the picture
		((PicViewLauncher) shadowOf(web).getJavascriptInterface("imagelistner")).openImage(url);
		// openImage hands the URL on as imgUrl to the zoom viewer.
		assertEquals(url, Flow.next(ScaleImageViewActivity.class).getIntent().getStringExtra("imgUrl"));
	}

	@Test
	public void aPictureListFromAnAnnouncementOpensTheGalleryAtTheTappedPicture() {
		// The pictures are "url@caption" pairs joined by ";;", and the index is zero-based text:
		// "1" picks the second picture, shown as page 2.
		TxtImgXiaoxiActivity page = announcement();
		// what the page's script calls on a tap on the second of two pictures
		((PicViewLauncher) shadowOf((WebView) page.findViewById(R.id.wv)).getJavascriptInterface("imagelistner"))
				.openPics("http://media.example/img/app1.png@首页;;http://media.example/img/app2.png@我的", "1");
		PicsWatchGalleryDowloadActivity gallery = Flow.next(PicsWatchGalleryDowloadActivity.class);
		// Only the URLs reach imageUrls; the captions after "@" are split off.
		assertEquals(Arrays.asList("http://media.example/img/app1.png", "http://media.example/img/app2.png"),
				gallery.getIntent().getSerializableExtra("imageUrls"));
		Screens.untilText(gallery, R.id.pageNumTv, "2");
		// The count view reads " | 2" for two pictures.
		Screens.untilText(gallery, R.id.pageNumCount, " | 2");
	}
}
