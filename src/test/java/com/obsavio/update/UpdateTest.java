/*
 * Tests the version check on the splash screen: the update prompt, the download dialog, the
 * background `UpdateService` with its progress notification, the refusal of an unsigned package,
 * the "later" path and a forced update. Each test makes the server offer version 5, and
 * `withdrawTheRelease` sets version 4 again afterwards. The download progress is a static value in
 * `AppUpdater`, so `freshProcess` resets it before each test. `step` runs the main looper one task
 * at a time so the test can act while the download is still going on; `click` runs the looper
 * until idle after a press.
 */
package com.obsavio.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.obsavio.AppTestRunner;
import com.obsavio.Flow;
import com.obsavio.app.R;
import com.obsavio.loading.SplashActivity;
import com.obsavio.server.ObsavioServer;
import com.obsavio.ui.MainActivity;
import com.obsavio.utils.SystemInfoPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

@RunWith(AppTestRunner.class)
public class UpdateTest {

	/**
	 * The application context from Robolectric, used to inspect started services and activities
	 * and to reach system services.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void freshProcess() {
		// `downloadProgress` is static and outlives a test, so a leftover value would satisfy the
		// progress waits below at once.
		AppUpdater.downloadProgress = 0;
	}

	@After
	public void withdrawTheRelease() {
		// Sets release 4 again, so the next test starts from that state rather than the version 5
		// offered here.
		ObsavioServer.release(4, "0");
	}

	@Test
	public void aNewerVersionDownloadsWithProgressInTheNotificationAndAnUnsignedPackageIsNotInstalled() {
		ObsavioServer.release(5, "0");
		Robolectric.buildActivity(SplashActivity.class).setup();
		final AlertDialog prompt = dialogTitled("版本更新");
		assertEquals("电视台客户端", shadowOf(prompt).getMessage().toString());
		// from here on one task at a time, so that "hide" is pressed while the download runs
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The download dialog is recognised only by being a different dialog from the prompt,
		// since the prompt stays the latest until it appears.
		step("the download dialog", new Callable<Boolean>() {
			public Boolean call() {
				return ShadowAlertDialog.getLatestAlertDialog() != prompt;
			}
		});
		AlertDialog download = ShadowAlertDialog.getLatestAlertDialog();
		final TextView progress = (TextView) download.findViewById(R.id.download_txt);
		download.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// A one-element array lets the anonymous class store the intent, because it can only
		// capture final locals.
		final Intent[] started = new Intent[1];
		step("the update service", new Callable<Boolean>() {
			public Boolean call() {
				started[0] = shadowOf(app).getNextStartedService();
				return started[0] != null;
			}
		});
		assertEquals(UpdateService.class.getName(), started[0].getComponent().getClassName());
		step("the download's progress", new Callable<Boolean>() {
			public Boolean call() {
				return AppUpdater.downloadProgress > 0;
			}
		});
		// the host creates the service (without the controller's idling of the main looper)
		final UpdateService service = Robolectric.buildService(UpdateService.class, started[0]).get();
		service.onCreate();
		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// The notification's remote views are inflated so the text shown to the user can be read.
		View shown = shadowOf(notifications).getNotification(0).contentView.apply(app, null);
		// The notification shows the same percentage that the updater's static field holds at that
		// moment.
		assertEquals("已下载" + AppUpdater.downloadProgress + "% ", ((TextView) shown.findViewById(R.id.n_text)).getText().toString());
		step("the download's end", new Callable<Boolean>() {
			public Boolean call() {
				return shadowOf(service).isStoppedBySelf();
			}
		});
		// Once the service stops itself, its notification is removed.
		assertNull(shadowOf(notifications).getNotification(0));
		assertEquals("下载进度：100%", progress.getText().toString());
		step("the refused package", new Callable<Boolean>() {
			public Boolean call() {
				return "下载错误".equals(toastText());
			}
		});
		// The package failed its check, so no install screen is started.
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void aTapOnTheDownloadNotificationOpensTheApp() throws Exception {
		ObsavioServer.release(5, "0");
		Robolectric.buildActivity(SplashActivity.class).setup();
		final AlertDialog prompt = dialogTitled("版本更新");
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		step("the download dialog", new Callable<Boolean>() {
			public Boolean call() {
				return ShadowAlertDialog.getLatestAlertDialog() != prompt;
			}
		});
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		step("the download's progress", new Callable<Boolean>() {
			public Boolean call() {
				return AppUpdater.downloadProgress > 0;
			}
		});
		final UpdateService service = Robolectric.buildService(UpdateService.class, shadowOf(app).getNextStartedService()).get();
		service.onCreate();
		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// Sending the notification's pending intent acts as a tap on it.
		shadowOf(notifications).getNotification(0).contentIntent.send();
		Intent opened = shadowOf(app).getNextStartedActivity();
		// The intent must resolve to an activity declared by the app; the next check names it.
		assertNotNull(opened + " opens no screen", app.getPackageManager().resolveActivity(opened, 0));
		assertEquals(SplashActivity.class.getName(), app.getPackageManager().resolveActivity(opened, 0).activityInfo.name);
		step("the download's end", new Callable<Boolean>() {
			public Boolean call() {
				return shadowOf(service).isStoppedBySelf();
			}
		});
	}

	@Test
	public void laterLoadsTheMenusAndGoesOnToTheMainScreen() {
		ObsavioServer.release(5, "0");
		Robolectric.buildActivity(SplashActivity.class).setup();
		click(dialogTitled("版本更新"), DialogInterface.BUTTON_NEGATIVE);
		Flow.next(MainActivity.class);
		// Choosing later still loads the menus before the main screen opens.
		assertNotNull(SystemInfoPrefs.getMenus());
	}

	@Test
	public void aForcedUpdateCannotBeCancelledAndOffersOnlyTheDownloadOrExit() {
		// The "1" flag makes the release forced, which changes the dialog titles and disables
		// cancelling.
		ObsavioServer.release(5, "1");
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		AlertDialog prompt = dialogTitled("发现新版本");
		assertFalse(shadowOf(prompt).isCancelable());
		assertEquals("电视台客户端", shadowOf(prompt).getMessage().toString());
		click(prompt, DialogInterface.BUTTON_POSITIVE);
		AlertDialog download = dialogTitled("正在下载");
		assertFalse(shadowOf(download).isCancelable());
		// In a forced update the negative button exits the app instead of hiding the download.
		assertEquals("退出应用", download.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		Flow.until("the refused package", new Callable<Boolean>() {
			public Boolean call() {
				return "下载错误".equals(toastText());
			}
		});

		download.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// one task at a time: exitApp posts the end of the process, which must not run here
		while (!splash.isFinishing()) {
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
		// The looper still has pending work, which shows the posted process end was left unrun.
		assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
	}

	/** Runs the main looper's tasks one at a time until done. */
	private static void step(String what, Callable<Boolean> done) {
		long end = System.currentTimeMillis() + 20000;
		try {
			while (!done.call()) {
				if (System.currentTimeMillis() > end) {
					throw new AssertionError("timed out waiting for " + what);
				}
				shadowOf(Looper.getMainLooper()).runOneTask();
			}
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	private static void click(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// Idling after the click runs whatever the button posted, such as the next dialog or
		// screen.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static AlertDialog dialogTitled(final String title) {
		Flow.until("the dialog " + title, new Callable<Boolean>() {
			public Boolean call() {
				AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
				// `String.valueOf` makes a missing title read as "null", so a dialog without a
				// title never matches.
				return d != null && d.isShowing() && title.equals(String.valueOf(shadowOf(d).getTitle()));
			}
		});
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * Reads toasts that have a custom view: it follows each first child down to a leaf, for
	 * example a layout holding a `TextView`. It returns that text, or null when there is no toast
	 * or the leaf is not a `TextView`.
	 */
	static String toastText() {
		Toast toast = ShadowToast.getLatestToast();
		View view = toast == null ? null : toast.getView();
		while (view instanceof ViewGroup) {
			view = ((ViewGroup) view).getChildAt(0);
		}
		return view instanceof TextView ? ((TextView) view).getText().toString() : null;
	}
}
