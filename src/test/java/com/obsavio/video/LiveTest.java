package com.obsavio.video;

import com.obsavio.AppTestRunner;
import com.obsavio.Flow;
import com.obsavio.app.R;
import com.obsavio.loading.SplashActivity;
import com.obsavio.ui.MainActivity;
import com.obsavio.ui.video.VideoZBActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class LiveTest {

	@Test
	public void aLiveChannelPlaysItsStreamWithDetailAndComments() {
		Robolectric.buildActivity(SplashActivity.class).setup();
		MainActivity main = Flow.next(MainActivity.class);
		Screens.tap(main.getLocalActivityManager().getActivity(MainActivity.homeTag), "综合频道");
		VideoZBActivity live = Flow.next(VideoZBActivity.class);
		Screens.goOnOffWifi();
		Screens.playing(live);
		Screens.waitFor(live, "直播信号很清楚。");
		live.findViewById(R.id.rd_xq).performClick();
		Screens.waitFor(live, "综合频道全天直播。");
	}
}
