/*
 * Drives NavigationUtil.updateOrOpenApp down both of its app-check paths under Robolectric. With
 * no package installed, it must start the download service, and the test then runs that service
 * itself until the package file lands on the shadow external storage. A shadow-installed package
 * with a lower versionCode than the one passed (2 against 3) must instead raise an update dialog.
 * That dialog's positive button starts the download service again, carrying the button id and the
 * new version code.
 */
package com.obsavio.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;

import cn.jpush.android.service.DownloadService;

import com.obsavio.AppTestRunner;
import com.obsavio.Flow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.concurrent.Callable;

@RunWith(AppTestRunner.class)
public class NavigationUtilTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void anAppThatIsMissingOrOlderIsDownloadedByTheDownloadService() {
		// The download service writes under external storage, so the shadow storage is marked
		// mounted before anything asks for it.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// A bare, fully set-up Activity is all updateOrOpenApp needs as its caller.
		Activity page = Robolectric.buildActivity(Activity.class).setup().get();
		String url = "http://localhost:8090/uploads/app.apk";
		NavigationUtil.updateOrOpenApp(page, url, "com.example.game", "com.example.game.Main", "小游戏", "btn1", 3, null);
		// getNextStartedService only hands back the recorded intent; nothing has run the service
		// yet, so the test builds and drives it below.
		final Intent download = shadowOf(app).getNextStartedService();
		assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
		assertEquals(url, download.getStringExtra("apkUrl"));
		assertEquals("小游戏.apk", download.getStringExtra("saveFileName"));
		// Robolectric does not start services on its own, so the service is created here and given
		// onStartCommand by hand with the recorded intent.
		final DownloadService service = Robolectric.buildService(DownloadService.class, download).create().get();
		service.onStartCommand(download, 0, 1);
		// The expected file sits in a fixed folder under external storage and is named by the
		// saveFileName extra checked above.
		final File apk = new File(Environment.getExternalStorageDirectory(), "gatvTemp/App/小游戏.apk");
		// Polled, because the file fills in off the test's thread; any non-zero length counts as
		// downloaded.
		Flow.until("the downloaded package", new Callable<Boolean>() {
			public Boolean call() {
				return apk.length() > 0;
			}
		});

		PackageInfo installed = new PackageInfo();
		installed.packageName = "com.example.game";
		// versionCode 2 is below the 3 passed to updateOrOpenApp, so the same call now takes the
		// update-prompt path instead of the download path.
		installed.versionCode = 2;
		shadowOf(app.getPackageManager()).installPackage(installed);
		NavigationUtil.updateOrOpenApp(page, url, "com.example.game", "com.example.game.Main", "小游戏", "btn1", 3, null);
		AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("您需更新小游戏,是否更新?", shadowOf(update).getTitle().toString());
		update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The click's work is posted to the main looper, and idling it lets the service start be
		// recorded before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent again = shadowOf(app).getNextStartedService();
		assertEquals(DownloadService.class.getName(), again.getComponent().getClassName());
		assertEquals("btn1", again.getStringExtra("buttonId"));
		assertTrue(again.getIntExtra("versioncode", 0) == 3);
	}
}
