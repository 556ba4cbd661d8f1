/*
 * Replay tests, reached through a live channel's programme tab. On that list, a past programme
 * opens a replay, the current one is marked live and a coming one is refused with a toast.
 * played() recovers the address the replay screen played from the app's log, so the stream path
 * and query parameters can be checked. The other tests seek a replay, or pause and resume it, and
 * then read the time shown in the player's controls.
 */
package com.obsavio.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obsavio.AppTestRunner;
import com.obsavio.Flow;
import com.obsavio.Screens;
import com.obsavio.app.R;
import com.obsavio.ui.video.LivePlayBillListActivity;
import com.obsavio.ui.video.VideoHuiFangActivity;
import com.obsavio.ui.video.VideoZBActivity;

import io.vov.vitamio.widget.VideoView;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLog;

@RunWith(AppTestRunner.class)
public class ReplayTest {

	/** The programme list, as the live page's 节目单 tab opens it. */
	static LivePlayBillListActivity programmes() {
		final VideoZBActivity live = LiveTest.live("综合频道");
		// The programme tab is clicked only once it is shown on the live page.
		Flow.until("the programme tab", new Callable<Boolean>() {
			public Boolean call() {
				return live.findViewById(R.id.rd_dianbo).isShown();
			}
		});
		live.findViewById(R.id.rd_dianbo).performClick();
		return Flow.next(LivePlayBillListActivity.class);
	}

	/** The address that the replay screen last played. */
	static Uri played() {
		// Starts at null and keeps the last matching log line, so the latest replay's address
		// wins; with no matching line, the null goes on to Uri.parse.
		String played = null;
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			// Each message that starts with the marker is cut just after it; for example, the
			// marker followed by /replay/211.m3u8?channel=211 leaves that path and query.
			played = item.msg.startsWith("hf的url====") ? item.msg.substring("hf的url====".length()) : played;
		}
		return Uri.parse(played);
	}

	@Test
	public void theProgrammeListTellsPastFromComingAndOpensAReplay() {
		LivePlayBillListActivity list = programmes();
		Screens.waitFor(list, "早间新闻");
		// Finds the row holding the current programme's title, and reads that row's second text
		// view, which must show the live marker.
		assertEquals("直播中", ((TextView) ((android.view.View) Screens.findShown(list.getWindow().getDecorView(), "午间剧场")
				.getParent()).findViewById(android.R.id.text2)).getText().toString());
		Screens.tap(list, "晚间新闻");
		// A programme that has not started is refused with a toast and opens no replay.
		assertEquals("节目尚未开始", Screens.toast());
		Screens.tap(list, "早间新闻");
		VideoHuiFangActivity replay = Flow.next(VideoHuiFangActivity.class);
		Players.goOnOffWifi();
		Players.playing(replay);
		Screens.waitFor(replay, "直播信号很清楚。");
		// played() rescans the log on each call, and all three asserts read the same last address.
		assertEquals("/replay/211.m3u8", played().getPath());
		assertEquals("211", played().getQueryParameter("channel"));
		// Only the presence of the end-time parameter is checked, not its value.
		assertNotNull(played().getQueryParameter("wsStreamTimeABSEnd"));
	}

	@Test
	public void seekingAReplayRestartsItAtTheChosenTime() {
		LivePlayBillListActivity list = programmes();
		Screens.tap(list, "早间新闻");
		VideoHuiFangActivity replay = Flow.next(VideoHuiFangActivity.class);
		Players.goOnOffWifi();
		final VideoView video = Players.playing(replay);
		SeekBar bar = (SeekBar) replay.findViewById(R.id.p_seekbar);
		// The seek bar's own listener is called around setProgress, in the order a drag produces:
		// start tracking, move, stop.
		SeekBar.OnSeekBarChangeListener seek = shadowOf(bar).getOnSeekBarChangeListener();
		seek.onStartTrackingTouch(bar);
		bar.setProgress(20);
		seek.onStopTrackingTouch(bar);
		Players.playing(replay);
		// After the restart, the player's position counts from the seek point. The prefix check
		// accepts 01:10 to 01:19, so 01:12 plus a few seconds of play still passes.
		Flow.until("a second of play", new Callable<Boolean>() {
			public Boolean call() {
				return video.getCurrentPosition() >= 1000;
			}
		});
		assertFalse(replay.isFinishing());
		video.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		// A tap on the video, then idling the main looper, lets the controls update before the
		// shown time is read.
		shadowOf(Looper.getMainLooper()).idle();
		// 20 of 1000 of the hour-long programme: 1:12 in, and the stream starts there
		assertTrue(Screens.text(replay, R.id.p_current_time).startsWith("01:1"));
	}

	@Test
	public void pausingAndResumingAReplayKeepsTheShownTimeToThePlayedTime() {
		LivePlayBillListActivity list = programmes();
		Screens.tap(list, "早间新闻");
		VideoHuiFangActivity replay = Flow.next(VideoHuiFangActivity.class);
		Players.goOnOffWifi();
		final VideoView video = Players.playing(replay);
		// Waits until at least five seconds have played before the pause, so the resumed time has
		// a known floor.
		Flow.until("five seconds of play", new Callable<Boolean>() {
			public Boolean call() {
				return video.getCurrentPosition() >= 5000;
			}
		});
		// the user leaves the app for a moment and comes back
		new Instrumentation().callActivityOnPause(replay);
		// Pause and resume are driven through Instrumentation directly on the built activity, as
		// leaving and returning to the app would do.
		new Instrumentation().callActivityOnResume(replay);
		Players.playing(replay);
		video.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		shadowOf(Looper.getMainLooper()).idle();
		// five seconds played, not ten
		assertEquals("00:05", Screens.text(replay, R.id.p_current_time));
	}
}
