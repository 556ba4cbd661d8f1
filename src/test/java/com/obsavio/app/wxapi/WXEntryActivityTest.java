/*
 * Checks how the callback activity handles the intents it is started with: each test builds it
 * with a chosen command type extra, then reads what the host recorded, either the next started
 * activity or the latest toast.
 */
package com.obsavio.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.obsavio.AppTestRunner;
import com.obsavio.loading.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class WXEntryActivityTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/** WeChat's request as it starts the callback activity. */
	private Intent request(int command) {
		// Only the command type extra is set here, so anything else the activity reads comes from
		// the extras each test adds to this intent.
		return new Intent(app, WXEntryActivity.class).putExtra("_wxapi_command_type", command);
	}

	@Test
	public void weChatAskingForAMessageOpensTheApp() {
		Robolectric.buildActivity(WXEntryActivity.class, request(3)).setup();
		Intent opened = shadowOf(app).getNextStartedActivity();
		assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
	}

	@Test
	public void aMessageShownFromWeChatToastsItsExtInfoAndOtherMediaNothing() {
		Robolectric.buildActivity(WXEntryActivity.class,
				request(4).putExtra("_wxappextendobject_extInfo", "来自微信的节目")).setup();
		assertEquals("来自微信的节目", ShadowToast.getTextOfLatestToast());
		// Clearing the recorded toasts lets the null check below see only what the second activity
		// does, not the first activity's toast.
		ShadowToast.reset();
		Robolectric.buildActivity(WXEntryActivity.class, request(4)).setup();
		assertNull(ShadowToast.getLatestToast());
	}
}
