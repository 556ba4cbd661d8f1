/*
 * Tests the music area from the main screen's music tab down to albums, songs, their comments and
 * playback. Static state ties the helpers together: musicTab stores the main screen in main, play
 * stores the started MusicPlayService in service, and floatingButton reads main. The @After method
 * destroys the service and resets the play status, index and list kept by CustomApplication, which
 * outlive one test's activities. Playback tests go from an album to play, then to the song screen.
 */
package com.obsavio.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerImpl;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.obsavio.AppTestRunner;
import com.obsavio.Flow;
import com.obsavio.Screens;
import com.obsavio.app.R;
import com.obsavio.base.CustomApplication;
import com.obsavio.loading.SplashActivity;
import com.obsavio.model.MusicCommentStruct;
import com.obsavio.news.Pulling;
import com.obsavio.ui.CommentSendActivity;
import com.obsavio.ui.MainActivity;
import com.obsavio.ui.MusicPlayService;
import com.obsavio.ui.music.MusicAlbumActivity;
import com.obsavio.ui.music.MusicSongActivity;
import com.obsavio.utils.UserHelper;
import com.obsavio.view.SongCommentView;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(AppTestRunner.class)
public class MusicTest {

	/**
	 * Set by musicTab and read by floatingButton, which reaches the window manager through it.
	 */
	static MainActivity main;
	/**
	 * Set by play; destroyed and cleared after each test, so a test that never plays leaves it
	 * null.
	 */
	static MusicPlayService service;

	/** The main screen's music tab, as the user opens it. */
	static Activity musicTab() {
		Robolectric.buildActivity(SplashActivity.class).setup();
		main = Flow.next(MainActivity.class);
		// Switches tabs as a user would before fetching the music tab's activity by its tag.
		main.findViewById(R.id.radio_button1).performClick();
		return main.getLocalActivityManager().getActivity(MainActivity.musicTag);
	}

	/** The play state and the playing service live in the app's process, which ends with each test. */
	@After
	public void processEnds() {
		if (service != null) {
			service.onDestroy();
			service = null;
		}
		// Clears the saved play state to not playing, no index and no list, so the next test
		// starts as a fresh process would.
		CustomApplication.savePlayStatus(false);
		CustomApplication.savePlayIndex(-1);
		CustomApplication.savePlayList(null);
	}

	static MusicAlbumActivity album(String title) {
		Activity music = musicTab();
		// Screens.tap waits for a shown view containing the title, then taps its list row or
		// nearest clickable parent.
		Screens.tap(music, title);
		return Flow.next(MusicAlbumActivity.class);
	}

	@Test
	public void theMusicTabShowsItsSlidesAndRecommendedAlbums() {
		Activity music = musicTab();
		Screens.waitFor(music, "城市夜曲");
		Screens.waitFor(music, "800次收听");
	}

	@Test
	public void pullingUpAddsTheNextPageOfAlbums() {
		Activity music = musicTab();
		Screens.waitFor(music, "星空下");
		// The second page's album is not shown before the pull, so finding it afterwards shows
		// that the pull loaded it.
		assertNull(Screens.findShown(music.getWindow().getDecorView(), "回声"));
		PullToRefreshScrollView pull = (PullToRefreshScrollView) music.findViewById(R.id.scroll_v);
		// Scrolling far past the end puts the view at its bottom, so the drag from 600 to 100 (500
		// pixels upward) acts as a pull up.
		pull.getRefreshableView().scrollTo(0, 100000);
		pull.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 600, 0));
		pull.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 100, 0));
		pull.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 100, 0));
		Screens.waitFor(music, "回声");
		// The first page's album must still be in channel_lv, so the next page is added to it and
		// does not replace it.
		assertNotNull(Screens.findShown(music.findViewById(R.id.channel_lv), "高原之声"));
	}

	@Test
	public void anAlbumListsItsSongs() {
		MusicAlbumActivity album = album("高原之声");
		Screens.waitFor(album, "远方的山");
		Screens.waitFor(album, "草原的风");
	}

	@Test
	public void aSongPlaysThroughThePlayServiceWithItsNotificationFloatingButtonAndControls() throws Exception {
		play(album("高原之声"), "远方的山");
		Flow.until("the floating button", new Callable<Boolean>() {
			public Boolean call() {
				return floatingButton() != null;
			}
		});
		NotificationManager notices = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
		// Applies the notification's RemoteViews to a new FrameLayout so its title can be read
		// like any other view.
		View notice = shadowOf(notices).getAllNotifications().get(0).contentView.apply(service, new FrameLayout(service));
		assertEquals("远方的山", ((TextView) notice.findViewById(R.id.tv_title)).getText().toString());
		floatingButton().performClick();
		// The song screen comes in front of the main screen, which pauses until the user is back.
		new Instrumentation().callActivityOnPause(main);
		MusicSongActivity song = Flow.next(MusicSongActivity.class);
		Screens.waitFor(song, "远方的山--群星");
		pressed(song, R.id.play_forward);
		Screens.waitFor(song, "草原的风--群星");
		// Forward moves from the album's first song to its second, so the saved play index is 1.
		assertEquals(1, CustomApplication.getPlayIndex());
		pressed(song, R.id.play_backward);
		Screens.waitFor(song, "远方的山--群星");
		pressed(song, R.id.play_button);
		Flow.until("the pause", new Callable<Boolean>() {
			public Boolean call() {
				return !CustomApplication.getPlayStatus() && floatingButton() == null;
			}
		});
		new Instrumentation().callActivityOnResume(main);
		assertNull(floatingButton());
		// Counts the registered receivers named MainPlayBroadcastReceiver; after pausing and
		// resuming the main screen there must be exactly one.
		int receivers = 0;
		for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
			receivers += wrapper.getBroadcastReceiver().getClass().getSimpleName().equals("MainPlayBroadcastReceiver") ? 1 : 0;
		}
		assertEquals(1, receivers);
	}

	@Test
	public void aSongShowsItsLyricsAndCommentsAndTakesANewComment() {
		Flow.signIn("13800000002", "654321");
		MusicAlbumActivity album = album("高原之声");
		((View) Screens.waitFor(album, "远方的山").getParent()).findViewById(R.id.item_view).performClick();
		MusicSongActivity song = Flow.next(MusicSongActivity.class);
		Screens.waitFor(song, "远方的山啊高又高");
		((ViewPager) song.findViewById(R.id.vpViewPager)).setCurrentItem(2);
		Screens.waitFor(song, "好听！");
		// The uptime in the text makes the comment unique, so waiting for it cannot match a
		// comment left earlier on the server.
		String comment = "听了" + SystemClock.uptimeMillis() + "遍";
		song.findViewById(R.id.play_comment).performClick();
		CommentSendActivity send = Flow.next(CommentSendActivity.class);
		((EditText) send.findViewById(R.id.content)).setText(comment);
		send.findViewById(R.id.tv_title_right).performClick();
		assertTrue(send.isFinishing());
		// The send and song screens were built separately, so the send screen's result code and
		// intent are handed to the song screen here.
		shadowOf(song).receiveResult(new Intent(song, CommentSendActivity.class), shadowOf(send).getResultCode(),
				shadowOf(send).getResultIntent());
		Screens.waitFor(song, comment);
		assertEquals("评论成功", Screens.toast());
	}

	@Test
	public void pullingUpTheCommentsAddsTheNextPageToThoseShown() {
		Flow.signIn("13800000002", "654321");
		// Posts 21 comments straight to the server; the list shows 20 first, so the pull must
		// bring exactly one more.
		for (int i = 1; i <= 21; i++) {
			Screens.server("/api/comment/post", "{\"auth\":\"" + UserHelper.getOpAuthToken()
					+ "\",\"song_id\":\"12\",\"content\":\"草原第" + i + "条\"}");
		}
		MusicAlbumActivity album = album("高原之声");
		((View) Screens.waitFor(album, "草原的风").getParent()).findViewById(R.id.item_view).performClick();
		MusicSongActivity song = Flow.next(MusicSongActivity.class);
		((ViewPager) song.findViewById(R.id.vpViewPager)).setCurrentItem(2);
		final ListView list = (ListView) Screens.find(song.getWindow().getDecorView(), SongCommentView.class)
				.findViewById(R.id.listview);
		untilComments(list, 20);
		Pulling.pull(Pulling.pullView(list), false);
		untilComments(list, 21);
		Set<String> shown = new HashSet<String>();
		// A set collapses repeated texts, so 21 distinct contents show that the pull added new
		// comments instead of repeating shown ones.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			shown.add(((MusicCommentStruct) list.getAdapter().getItem(i)).getContent());
		}
		assertEquals(21, shown.size());
	}

	private static void untilComments(final ListView list, final int count) {
		Flow.until(count + " comments", new Callable<Boolean>() {
			public Boolean call() {
				return list.getAdapter().getCount() == count;
			}
		});
	}

	@Test
	public void aFailedRequestIsToldNotThrown() {
		// The proxy port is set to 9 for this test only and restored in finally; the album request
		// is then expected to end in a toast, not an exception.
		String port = System.getProperty("http.proxyPort");
		System.setProperty("http.proxyPort", "9");
		try {
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicAlbumActivity.class);
			intent.putExtra("id", "1");
			Robolectric.buildActivity(MusicAlbumActivity.class, intent).setup();
			Screens.waitForToast("暂无数据");
		} finally {
			System.setProperty("http.proxyPort", port);
		}
	}

	@Test
	public void draggingTheSeekBarMovesTheSong() throws InterruptedException {
		MusicAlbumActivity album = album("高原之声");
		play(album, "远方的山");
		((View) Screens.waitFor(album, "远方的山").getParent()).findViewById(R.id.item_view).performClick();
		MusicSongActivity song = Flow.next(MusicSongActivity.class);
		SeekBar bar = (SeekBar) song.findViewById(R.id.seek);
		SeekBar.OnSeekBarChangeListener seek = shadowOf(bar).getOnSeekBarChangeListener();
		seek.onStartTrackingTouch(bar);
		bar.setProgress(bar.getMax() / 2);
		seek.onStopTrackingTouch(bar);
		// Advances the main looper in 100 ms steps while real time passes too, about 1.2 seconds
		// in all, so both posted updates and the playback clock move on.
		for (int i = 0; i < 12; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(100);
		}
		// half of the (stand-in player's) three minutes, and a second of play
		assertTrue(Screens.text(song, R.id.start_time).startsWith("01:3"));
	}

	/** Plays a song of the album from its row's play button; the service runs as the host runs it. */
	static MusicPlayService play(MusicAlbumActivity album, String title) {
		// The title view's parent is the row that also holds its play button.
		View row = (View) Screens.waitFor(album, title).getParent();
		row.findViewById(R.id.play_pause_img).performClick();
		// Takes the service intent the click started and runs the service's create and start, as
		// the host would.
		service = Screens.nextService(MusicPlayService.class);
		Flow.until("the song to play", new Callable<Boolean>() {
			public Boolean call() {
				return CustomApplication.getPlayStatus();
			}
		});
		return service;
	}

	/** The main screen's floating play button, while it shows. */
	static View floatingButton() {
		WindowManagerImpl windows = (WindowManagerImpl) main.getSystemService(Context.WINDOW_SERVICE);
		// Views added through the window manager, such as the floating button, belong to no
		// activity's view tree, so they are looked up in the shadow's list of added views.
		for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
			if (view.findViewById(R.id.img_show) != null) {
				return view.findViewById(R.id.img_show);
			}
		}
		return null;
	}

	/** A control of the song screen, pressed after the half second it takes as a new click. */
	static void pressed(Activity song, int control) throws InterruptedException {
		// 600 ms of real time leaves a margin over the half second.
		Thread.sleep(600);
		song.findViewById(control).performClick();
	}
}
