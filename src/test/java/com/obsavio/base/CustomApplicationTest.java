/*
 * Tests app-wide reactions that surface as AlertDialogs: a session ended from another client, and
 * leaving the main screen with the back key. Both tests rely on two helpers. dialogSaying waits
 * for a showing dialog with exactly the given message. click then presses a button and drains the
 * main looper so the button's work has run before the assertions.
 */
package com.obsavio.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.obsavio.AppTestRunner;
import com.obsavio.Flow;
import com.obsavio.loading.SplashActivity;
import com.obsavio.ui.AudioPlayService;
import com.obsavio.ui.MainActivity;
import com.obsavio.ui.user.LoginAct;
import com.obsavio.ui.user.UserAccountManagerActivity;
import com.obsavio.utils.UserHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

@RunWith(AppTestRunner.class)
public class CustomApplicationTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/** The same account logs out on another device, which ends this device's session too. */
	private static void logOutElsewhere(String auth) throws Exception {
		// Posts to the server directly rather than through the app, so the app's stored user is
		// left as it was and the test sees how the app reacts when it next asks.
		HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:8090/api/2/logout").openConnection();
		c.setDoOutput(true);
		OutputStream out = c.getOutputStream();
		out.write(("{\"auth\":\"" + auth + "\"}").getBytes("UTF-8"));
		out.close();
		// Reading the response completes the exchange; its body is not used.
		c.getInputStream().close();
	}

	private static AlertDialog dialogSaying(final String message) {
		Flow.until("the dialog " + message, new Callable<Boolean>() {
			public Boolean call() {
				AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
				// String.valueOf turns a null message into the text "null", which never equals a
				// real message, so the wait goes on.
				return d != null && d.isShowing() && message.equals(String.valueOf(shadowOf(d).getMessage()));
			}
		});
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void click(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// Idling the main looper runs whatever the button posted, so started activities and stored
		// user data can be asserted right after.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void aSessionEndedElsewhereOffersToSignInAgainOrToLogOutHere() throws Exception {
		Flow.signIn("13800000002", "654321");
		logOutElsewhere(UserHelper.getOpAuthToken());

		Robolectric.buildActivity(UserAccountManagerActivity.class).setup();
		AlertDialog elsewhere = dialogSaying("您的账号已在其他设备登录，请重新登录");
		// The dialog cannot be cancelled, so its two buttons are the only ways out, and each is
		// tried in turn below.
		assertFalse(shadowOf(elsewhere).isCancelable());
		click(elsewhere, DialogInterface.BUTTON_POSITIVE);
		assertEquals(LoginAct.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		// Signing in again keeps the stored user info; only the negative button, pressed on the
		// second dialog, clears it and the password.
		assertNotNull(AppConfig.getUserInfo());

		Robolectric.buildActivity(UserAccountManagerActivity.class).setup();
		click(dialogSaying("您的账号已在其他设备登录，请重新登录"), DialogInterface.BUTTON_NEGATIVE);
		assertNull(AppConfig.getUserInfo());
		assertEquals("", AppConfig.getPassword());
	}

	@Test
	public void backOnTheMainScreenAsksBeforeLeaving() {
		Robolectric.buildActivity(SplashActivity.class).setup();
		MainActivity main = Flow.next(MainActivity.class);
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		click(dialogSaying("确定要退出电视台吗?"), DialogInterface.BUTTON_NEGATIVE);
		assertFalse(main.isFinishing());

		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		click(dialogSaying("确定要退出电视台吗?"), DialogInterface.BUTTON_POSITIVE);
		assertTrue(main.isFinishing());
		Intent stopped = shadowOf(app).getNextStoppedService();
		assertEquals(AudioPlayService.class.getName(), stopped.getComponent().getClassName());
	}
}
