package com.obsavio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.obsavio.base.AppConfig;
import com.obsavio.http.ApiClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * Runs the app as its host does: the main looper turns with the clock moving while the app's
 * background requests finish, and an activity that a screen starts is started in turn.
 */
public final class Flow {

	private Flow() {
	}

	/** Turns the main looper until done answers true; fails after 20 seconds. */
	public static void until(String what, Callable<Boolean> done) {
		long end = System.currentTimeMillis() + 20000;
		try {
			while (!done.call()) {
				if (System.currentTimeMillis() > end) {
					throw new AssertionError("timed out waiting for " + what);
				}
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
				Thread.sleep(10);
			}
		} catch (AssertionError e) {
			throw e;
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	/** Waits for the app to start an activity of the given class, and starts it. */
	public static <T extends Activity> T next(final Class<T> type) {
		final Intent[] started = new Intent[1];
		until("start of " + type.getSimpleName(), new Callable<Boolean>() {
			public Boolean call() {
				Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
				while (intent != null && (intent.getComponent() == null
						|| !type.getName().equals(intent.getComponent().getClassName()))) {
					intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
				}
				started[0] = intent;
				return intent != null;
			}
		});
		return Robolectric.buildActivity(type, started[0]).setup().get();
	}

	/** Signs a seeded user in through the app's own login call, as the start's auto-login does. */
	public static void signIn(String account, String password) {
		ApiClient.getInstance().login(new Handler(Looper.getMainLooper()), account, password, "");
		until("sign-in of " + account, new Callable<Boolean>() {
			public Boolean call() {
				return AppConfig.getUserInfo() != null;
			}
		});
	}
}
