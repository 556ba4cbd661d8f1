/*
 * Tests the launcher's path from the splash screen to the main screen, and the cases where it must
 * not get there or must stop to ask. Each test builds SplashActivity and reads the outcome through
 * Flow.next, the queue of started activities or the latest dialog.
 */
package com.obsavio.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;

import com.obsavio.AppTestRunner;
import com.obsavio.Flow;
import com.obsavio.app.R;
import com.obsavio.base.AppConfig;
import com.obsavio.ui.MainActivity;
import com.obsavio.utils.SystemInfoPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.Callable;

@RunWith(AppTestRunner.class)
public class StartTest {

	@Test
	public void launcherRunsToTheMainScreenWithItsThreeTabs() {
		Robolectric.buildActivity(SplashActivity.class).setup();
		MainActivity main = Flow.next(MainActivity.class);
		assertEquals(3, main.getTabHost().getTabWidget().getTabCount());
		assertEquals(MainActivity.homeTag, main.getTabHost().getCurrentTabTag());
	}

	@Test
	public void launcherRunsToTheMainScreenWhenTheSystemInfoFails() {
		// The address is a static field that outlives this test, so it is saved here and put back
		// in finally for later tests in the same process.
		String sysApiUrl = AppConfig.sysApiUrl;
		// the system server is down
		AppConfig.sysApiUrl = "http://localhost:9/sys/info.php";
		try {
			Robolectric.buildActivity(SplashActivity.class).setup();
			Flow.next(MainActivity.class);
		} finally {
			AppConfig.sysApiUrl = sysApiUrl;
		}
	}

	@Test
	public void leavingTheSplashOpensNoMainScreenAfterwards() {
		ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
		// Waiting for the stored menus puts the back press after the splash has its data, the
		// point at which it would next open the main screen.
		Flow.until("the menus", new Callable<Boolean>() {
			public Boolean call() {
				return SystemInfoPrefs.getMenus() != null;
			}
		});
		splash.get().onBackPressed();
		splash.pause().stop().destroy();
		// Five seconds of looper time runs any start the splash had posted with a delay; none may
		// open an activity after the splash was left.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void withoutANetworkTheSplashOffersTheNetworkSettings() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the splash shows its dialog instead of moving on.
		shadowOf(cm).setActiveNetworkInfo(null);
		Robolectric.buildActivity(SplashActivity.class).setup();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The dialog's OK button must open the wireless settings screen.
		dialog.findViewById(R.id.button_ok).performClick();
		Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Settings.ACTION_WIRELESS_SETTINGS, settings.getAction());
	}
}
