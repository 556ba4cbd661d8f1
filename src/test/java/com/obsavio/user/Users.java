package com.obsavio.user;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.obsavio.Flow;
import com.obsavio.Screens;
import com.obsavio.app.R;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.ApiClient;
import com.obsavio.loading.SplashActivity;
import com.obsavio.server.ObsavioServer;
import com.obsavio.ui.MainActivity;
import com.obsavio.ui.user.UserCenterAct;

import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

/** What the user centre's tests share: fresh accounts made through the app's own calls, the centre's screens. */
final class Users {

	static final String PASSWORD = "abc123";
	private static int next = (int) (System.nanoTime() % 9000000);

	private Users() {
	}

	/** Counts the replies of the app's calls: a Handler for ApiClient, a LogPrinter for the tasks. */
	static class Reply extends Handler implements LogPrinter {
		int count;

		Reply() {
			super(Looper.getMainLooper());
		}

		@Override
		public void handleMessage(Message msg) {
			count++;
		}

		public void printInfo(Object... params) {
			count++;
		}

		public void printWarn(Object... params) {
			count++;
		}

		public void printError(Object... params) {
			count++;
		}

		void await(String what, final int replies) {
			Flow.until(what, new Callable<Boolean>() {
				public Boolean call() {
					return count >= replies;
				}
			});
		}
	}

	/** A mobile number no account holds yet. */
	static synchronized String newMobile() {
		return "137" + String.format("%08d", 10000000 + next++).substring(0, 8);
	}

	/** The SMS code the server sent to the number, once it has sent one. */
	static String codeFor(final String mobile) {
		Flow.until("SMS code for " + mobile, new Callable<Boolean>() {
			public Boolean call() {
				return ObsavioServer.codeFor(mobile) != null;
			}
		});
		return ObsavioServer.codeFor(mobile);
	}

	/** Registers a new account through the app's calls (code, then register) and signs it in. */
	static String signInNewUser() {
		String mobile = newMobile();
		Reply reply = new Reply();
		ApiClient.getInstance().fetchWithThreeKeys(null, mobile, "reg", "no");
		ApiClient.getInstance().register(reply, mobile, PASSWORD, codeFor(mobile), "no");
		reply.await("registration", 1);
		Flow.signIn(mobile, PASSWORD);
		return mobile;
	}

	/** The main screen's user tab, opened from the launcher as the user does. */
	static Activity userTab() {
		Robolectric.buildActivity(SplashActivity.class).setup();
		MainActivity main = Flow.next(MainActivity.class);
		main.findViewById(R.id.radio_button2).performClick();
		return main.getLocalActivityManager().getActivity(MainActivity.userTag);
	}

	/** Taps a row of the user centre and follows to the screen it opens. */
	static <T extends Activity> T openFromCentre(int row, Class<T> screen) {
		Screens.start(UserCenterAct.class).findViewById(row).performClick();
		return Flow.next(screen);
	}

	/** The adapter of the screen's list (channel_lv), once it holds rows. */
	static ListAdapter untilListFilled(Activity a) {
		final ListView list = (ListView) a.findViewById(R.id.channel_lv);
		Flow.until("the list of " + a.getClass().getSimpleName(), new Callable<Boolean>() {
			public Boolean call() {
				return list.getAdapter().getCount() > 0;
			}
		});
		return list.getAdapter();
	}
}
