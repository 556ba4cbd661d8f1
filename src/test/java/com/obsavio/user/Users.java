package com.obsavio.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.obsavio.Flow;
import com.obsavio.app.R;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.ApiClient;
import com.obsavio.server.ObsavioServer;
import com.obsavio.ui.user.UserCenterAct;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** What the user centre's tests share: fresh accounts made through the app's own calls, screens, toasts. */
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

	/** The text of the latest toast, made by Toast.makeText or by the app's ToastUtil view. */
	static String toast() {
		Toast toast = ShadowToast.getLatestToast();
		if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
			return ShadowToast.getTextOfLatestToast();
		}
		View view = toast.getView();
		while (view instanceof ViewGroup) {
			view = ((ViewGroup) view).getChildAt(0);
		}
		return view instanceof TextView ? ((TextView) view).getText().toString() : null;
	}

	static void untilToast(final String text) {
		Flow.until("toast " + text, new Callable<Boolean>() {
			public Boolean call() {
				return text.equals(toast());
			}
		});
	}

	static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static void untilText(final Activity a, final int id, final String text) {
		Flow.until("text " + text, new Callable<Boolean>() {
			public Boolean call() {
				return text.equals(text(a, id));
			}
		});
	}

	static void untilFinishing(final Activity a) {
		Flow.until(a.getClass().getSimpleName() + " to close", new Callable<Boolean>() {
			public Boolean call() {
				return a.isFinishing();
			}
		});
	}

	static <T extends Activity> T start(Class<T> type) {
		return Robolectric.buildActivity(type).setup().get();
	}

	/** The controller of the screen that the activity has just started, for tests that pause and resume it. */
	static <T extends Activity> ActivityController<T> started(Activity from, Class<T> type) {
		return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup();
	}

	/** Taps a row of the user centre and follows to the screen it opens. */
	static <T extends Activity> T openFromCentre(int row, Class<T> screen) {
		start(UserCenterAct.class).findViewById(row).performClick();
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

	/** Waits for a dialog that holds the view (android.R.id.message for an AlertDialog). */
	static void untilDialog(final int viewId) {
		Flow.until("a dialog", new Callable<Boolean>() {
			public Boolean call() {
				return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(viewId) != null;
			}
		});
	}

	static String dialogMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	/** Taps the positive button of the latest AlertDialog. */
	static void confirm() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
