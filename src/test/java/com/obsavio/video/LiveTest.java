/*
 * Live and radio tests. live() taps a channel on the home tab, confirms the off-Wi-Fi dialog and
 * waits for the player to play. The tests then check the channel's comments and detail tab, the
 * refusal of an empty comment from the comment popup, and that a radio channel's spinner is hidden
 * once its sound plays.
 */
package com.obsavio.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ProgressBar;

import com.obsavio.AppTestRunner;
import com.obsavio.Flow;
import com.obsavio.Screens;
import com.obsavio.app.R;
import com.obsavio.news.ListsTest;
import com.obsavio.ui.news.NewsActivity;
import com.obsavio.ui.video.VideoZBActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class LiveTest {

	/** The live page of a channel of the home page, playing. */
	static VideoZBActivity live(String channel) {
		Screens.tap(Screens.homeTab(), channel);
		VideoZBActivity live = Flow.next(VideoZBActivity.class);
		// The players ask before playing off Wi-Fi, so the dialog is confirmed before playback is
		// awaited.
		Players.goOnOffWifi();
		Players.playing(live);
		return live;
	}

	@Test
	public void aLiveChannelPlaysItsStreamWithDetailAndComments() {
		VideoZBActivity live = live("综合频道");
		// Once the stream plays, the page's loading bar must no longer be shown.
		assertFalse(live.findViewById(R.id.pBar).isShown());
		Screens.waitFor(live, "直播信号很清楚。");
		live.findViewById(R.id.rd_xq).performClick();
		Screens.waitFor(live, "综合频道全天直播。");
	}

	@Test
	public void aViewerCommentsOnALiveChannelAndAnEmptyCommentIsRefused() {
		Flow.signIn("13800000001", "123456");
		VideoZBActivity live = live("综合频道");
		Screens.waitFor(live, "直播信号很清楚。");
		live.findViewById(R.id.v_b_clicktext).performClick();
		// Sends from the comment popup with its text box left empty, which must raise the refusal
		// toast.
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.send).performClick();
		assertEquals("请输入评论内容", Screens.toast());
		Players.comment(live, "晚上也在看。");
	}

	@Test
	public void aRadioChannelShowsNoSpinnerOnceItsSoundPlays() {
		ListsTest.openMenu("视频");
		NewsActivity video = Flow.next(NewsActivity.class);
		Screens.waitFor(video, "直播").performClick();
		Screens.tap(video, "交通广播");
		VideoZBActivity radio = Flow.next(VideoZBActivity.class);
		Players.goOnOffWifi();
		Players.playing(radio);
		// Screens.find looks up the ProgressBar inside the video_pb view, and that bar must be
		// hidden.
		assertFalse(Screens.find(radio.findViewById(R.id.video_pb), ProgressBar.class).isShown());
	}
}
