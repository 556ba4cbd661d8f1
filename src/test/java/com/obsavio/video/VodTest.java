/*
 * On-demand video tests on VideoDBActivity. A series opened from the home page switches episodes
 * and takes a comment. A video is favourited, shared and bookmarked, checked against the server's
 * member lists with the account's auth token. A related video plays in place of the current one. A
 * topic video relabels its comments tab and asks for a sign-in. The end of each episode of a
 * two-episode series moves to the next, and the last one closes the page.
 */
package com.obsavio.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.SeekBar;

import com.obsavio.AppTestRunner;
import com.obsavio.Flow;
import com.obsavio.Screens;
import com.obsavio.app.R;
import com.obsavio.base.AppConfig;
import com.obsavio.model.ContentStruct;
import com.obsavio.ui.user.LoginAct;
import com.obsavio.ui.video.VideoDBActivity;
import com.obsavio.utils.NavigationUtil;
import com.obsavio.utils.UserHelper;

import io.vov.vitamio.widget.VideoView;

import java.net.URLEncoder;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class VodTest {

	@Test
	public void aSeriesPlaysFromTheHomePageWithItsEpisodesAndTakesAComment() {
		Screens.tapItem(Screens.homeTab(), "纪录片《高原之春》");
		VideoDBActivity vod = Flow.next(VideoDBActivity.class);
		Players.goOnOffWifi();
		Screens.waitFor(vod, "两集纪录片，讲述高原上的春天。");
		Players.playing(vod);
		// The same tab id, rd_jjxg, is labelled per video: a series shows its episode label, and a
		// single video shows its related label, as aRelatedVideoPlaysInPlace checks.
		RadioButton episodes = (RadioButton) vod.findViewById(R.id.rd_jjxg);
		assertEquals("剧集", episodes.getText().toString());
		episodes.performClick();
		// Taps the episode labelled 2; playback is awaited again because a new episode starts.
		Screens.tap(vod, "2");
		Players.playing(vod);
		vod.findViewById(R.id.rd_pl).performClick();
		Screens.waitFor(vod, "画面很美。");
		// Signing in after the page is open is enough for the comment popup to send.
		Flow.signIn("13800000001", "123456");
		Players.comment(vod, "第二集更好看。");
	}

	/** A video as a list opens it (NavigationUtil.openVideoDetail's extras). */
	static VideoDBActivity open(String catId, String id, String title) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDBActivity.class);
		intent.putExtra("catID", catId);
		intent.putExtra("conID", id);
		intent.putExtra("conTitle", title);
		intent.putExtra("isTopic0", "0");
		// The bookmark time is put as an explicit null, and the String cast picks putExtra's
		// String overload, which a bare null could not.
		intent.putExtra("bookMarkTime", (String) null);
		VideoDBActivity vod = Robolectric.buildActivity(VideoDBActivity.class, intent).setup().get();
		// Each opened video raises the off-Wi-Fi dialog, which is confirmed here so callers get a
		// page that goes on to play.
		Players.goOnOffWifi();
		return vod;
	}

	@Test
	public void aViewerFavouritesSharesAndBookmarksAVideo() throws Exception {
		Flow.signIn("13800000002", "654321");
		// The token is URL-encoded once so it can be placed in the query strings of both server
		// checks below.
		String auth = URLEncoder.encode(UserHelper.getOpAuthToken(), "UTF-8");
		VideoDBActivity vod = open("20", "202", "新闻联播精选");
		Screens.waitFor(vod, "本周新闻精选。");
		Players.playing(vod);
		vod.findViewById(R.id.p_t_sc).performClick();
		Screens.waitFor(vod, "本周新闻精选。");
		Screens.waitForToast("收藏成功");
		// The server's favourite list for this account must now hold the video's title.
		assertTrue(Screens.server("/mob.php?m=mobile&c=member&a=favorite&auth=" + auth, null).contains("新闻联播精选"));
		vod.findViewById(R.id.p_t_share).performClick();
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.share_weixin).performClick();
		Screens.waitForToast("分享成功");
		// The bookmark is looked for only after the page is closed, and it is polled until the
		// server lists it.
		vod.findViewById(R.id.close_iv).performClick();
		Flow.until("the bookmark", new Callable<Boolean>() {
			public Boolean call() {
				return Screens.server("/mob.php?m=mobile&c=member&a=bookmark&auth=" + auth, null).contains("新闻联播精选");
			}
		});
		assertTrue(vod.isFinishing());
	}

	@Test
	public void aRelatedVideoPlaysInPlace() {
		VideoDBActivity vod = open("20", "202", "新闻联播精选");
		Screens.waitFor(vod, "本周新闻精选。");
		RadioButton related = (RadioButton) vod.findViewById(R.id.rd_jjxg);
		assertEquals("相关", related.getText().toString());
		related.performClick();
		Screens.tap(vod, "纪录片《高原之春》");
		vod.findViewById(R.id.rd_xq).performClick();
		Screens.waitFor(vod, "两集纪录片，讲述高原上的春天。");
		Players.playing(vod);
		// After the related series plays in place, the same tab shows the episode label, so the
		// page now holds the series rather than the first video.
		assertEquals("剧集", related.getText().toString());
	}

	@Test
	public void aTopicVideoCallsItsCommentsTopicTalkAndFavouritingAsksToSignIn() {
		// Clears the saved user, so favouriting below must lead to the login screen.
		AppConfig.saveUser(null);
		ContentStruct item = new ContentStruct("20", "202");
		// Content type 1 with isTopic 1 makes reportContentClick open the video page in the mode
		// whose comments tab carries the topic label.
		item.contenttype = "1";
		item.title = "新闻联播精选";
		item.isTopic = "1";
		// A bare set-up activity serves as the list that reports the click.
		NavigationUtil.reportContentClick(Robolectric.buildActivity(Activity.class).setup().get(), item, "视频", "列表");
		VideoDBActivity vod = Flow.next(VideoDBActivity.class);
		Players.goOnOffWifi();
		assertEquals("话题互动", Screens.text(vod, R.id.rd_pl));
		Screens.waitFor(vod, "本周新闻精选。");
		vod.findViewById(R.id.p_t_sc).performClick();
		Flow.next(LoginAct.class);
	}

	@Test
	public void anEndedEpisodeGoesOnToTheNextAndTheLastClosesThePage() {
		// Video 201 is the two-episode series: the first skip to the end must start the second
		// episode, and the second skip must finish the page.
		final VideoDBActivity vod = open("20", "201", "纪录片《高原之春》");
		Players.playing(vod);
		toTheEnd(vod);
		Players.playing(vod);
		assertFalse(vod.isFinishing());
		toTheEnd(vod);
		Screens.untilFinishing(vod);
	}

	/** Drags the seek bar to its end, as a viewer skips to the end of an episode. */
	private static void toTheEnd(VideoDBActivity vod) {
		SeekBar bar = (SeekBar) vod.findViewById(R.id.p_seekbar);
		SeekBar.OnSeekBarChangeListener seek = shadowOf(bar).getOnSeekBarChangeListener();
		seek.onStartTrackingTouch(bar);
		// 999 is taken as the end of the bar, as the method's doc says.
		bar.setProgress(999);
		seek.onStopTrackingTouch(bar);
		final VideoView video = (VideoView) vod.findViewById(R.id.videoview);
		// Waits until the player stops, so the caller checks for the next episode only after this
		// one has ended.
		Flow.until("the episode to end", new Callable<Boolean>() {
			public Boolean call() {
				return !video.isPlaying();
			}
		});
	}
}
