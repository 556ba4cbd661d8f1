package com.obsavio.video;

import com.obsavio.AppTestRunner;
import com.obsavio.Flow;
import com.obsavio.Screens;
import com.obsavio.app.R;
import com.obsavio.ui.video.VideoZBActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class LiveTest {

	@Test
	public void aLiveChannelPlaysItsStreamWithDetailAndComments() {
		Screens.tap(Screens.homeTab(), "综合频道");
		VideoZBActivity live = Flow.next(VideoZBActivity.class);
		Players.goOnOffWifi();
		Players.playing(live);
		Screens.waitFor(live, "直播信号很清楚。");
		live.findViewById(R.id.rd_xq).performClick();
		Screens.waitFor(live, "综合频道全天直播。");
	}
}
