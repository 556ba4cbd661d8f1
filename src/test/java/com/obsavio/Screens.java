package com.obsavio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.obsavio.loading.SplashActivity;
import com.obsavio.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

/**
 * The user's eyes and hands on a screen, for the tests of every area: the texts it shows, waiting for
 * them, the last toast, typing, tapping views and rows, dialogs; and the host's parts: the start, started
 * screens and services, the camera, a look at what the server holds.
 */
public final class Screens {

	private Screens() {
	}

	// ---- screens the tests start from ----

	/** Starts the app from its launcher and returns the main screen's home tab. */
	public static Activity homeTab() {
		Robolectric.buildActivity(SplashActivity.class).setup();
		MainActivity main = Flow.next(MainActivity.class);
		return main.getLocalActivityManager().getActivity(MainActivity.homeTag);
	}

	/** Starts the app and returns the home tab's section of the type, once it shows the text. */
	public static <T extends View> T homeSection(final Class<T> type, final String text) {
		final View home = homeTab().getWindow().getDecorView();
		Flow.until("the home " + type.getSimpleName(), new Callable<Boolean>() {
			public Boolean call() {
				T section = find(home, type);
				return section != null && texts(section).contains(text);
			}
		});
		return find(home, type);
	}

	public static <T extends Activity> T start(Class<T> type) {
		return Robolectric.buildActivity(type).setup().get();
	}

	/** The controller of the screen that the activity has just started, for tests that pause and resume it. */
	public static <T extends Activity> ActivityController<T> started(Activity from, Class<T> type) {
		return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup();
	}

	/** Waits for the app to start a service of the given class, and runs it, as the host would. */
	public static <T extends Service> T nextService(final Class<T> type) {
		final Intent[] started = new Intent[1];
		Flow.until("start of " + type.getSimpleName(), new Callable<Boolean>() {
			public Boolean call() {
				Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
				while (intent != null && !type.getName().equals(intent.getComponent().getClassName())) {
					intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
				}
				started[0] = intent;
				return intent != null;
			}
		});
		return Robolectric.buildService(type, started[0]).create().startCommand(0, 1).get();
	}

	// ---- what a screen shows ----

	/** The texts of the visible views, depth first. */
	public static List<String> texts(View view) {
		List<String> out = new ArrayList<String>();
		collect(view, out);
		return out;
	}

	private static void collect(View view, List<String> out) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}

	/** Whether the screen shows the text as the whole text of a view. */
	public static boolean shows(Activity activity, String text) {
		return texts(activity.getWindow().getDecorView()).contains(text);
	}

	public static <T extends View> T find(View root, Class<T> type) {
		if (type.isInstance(root)) {
			return type.cast(root);
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				T found = find(((ViewGroup) root).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** The first view (depth first) whose text contains the given text, shown or not (a row not yet laid out, a toast's view), or null. */
	public static TextView find(View view, String text) {
		List<TextView> found = all(view, text, false, new ArrayList<TextView>());
		return found.isEmpty() ? null : found.get(0);
	}

	/** The first shown view whose text contains the given text, or null. */
	public static TextView findShown(View view, String text) {
		List<TextView> found = all(view, text, true, new ArrayList<TextView>());
		return found.isEmpty() ? null : found.get(0);
	}

	private static List<TextView> all(View view, String text, boolean shownOnly, List<TextView> out) {
		if (shownOnly && !view.isShown()) {
			return out;
		}
		if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
			out.add((TextView) view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				all(((ViewGroup) view).getChildAt(i), text, shownOnly, out);
			}
		}
		return out;
	}

	/** The list or grid a row's view is in. */
	public static AdapterView<?> listAround(View view) {
		while (!(view instanceof AdapterView)) {
			view = (View) view.getParent();
		}
		return (AdapterView<?>) view;
	}

	/** The last row showing text (a list's own rows come after its header rows). */
	public static View rowWith(ViewGroup list, String text) {
		for (int i = list.getChildCount() - 1; i >= 0; i--) {
			if (texts(list.getChildAt(i)).contains(text)) {
				return list.getChildAt(i);
			}
		}
		return null;
	}

	/** The last position of a list whose own row (not a header row) shows text, scrolled to or not; -1 if none. */
	public static int positionOf(AdapterView<?> list, String text) {
		int headers = list instanceof ListView ? ((ListView) list).getHeaderViewsCount() : 0;
		for (int i = list.getAdapter() == null ? -1 : list.getAdapter().getCount() - 1; i >= headers; i--) {
			if (find(list.getAdapter().getView(i, null, list), text) != null) {
				return i;
			}
		}
		return -1;
	}

	public static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** The text of the latest toast, made by Toast.makeText or by the app's ToastUtil view; null if none. */
	public static String toast() {
		Toast toast = ShadowToast.getLatestToast();
		if (toast == null) {
			return null;
		}
		TextView text = toast.getView() == null ? null : find(toast.getView(), TextView.class);
		return text == null ? ShadowToast.getTextOfLatestToast() : text.getText().toString();
	}

	public static String dialogMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	// ---- waiting for it ----

	/** Waits until a shown view contains the text, and returns it. */
	public static TextView waitFor(final View view, final String text) {
		try {
			Flow.until("\"" + text + "\" on screen", new Callable<Boolean>() {
				public Boolean call() {
					return findShown(view, text) != null;
				}
			});
		} catch (AssertionError e) {
			throw new AssertionError(e.getMessage() + "; it shows " + texts(view));
		}
		return findShown(view, text);
	}

	public static TextView waitFor(Activity activity, String text) {
		return waitFor(activity.getWindow().getDecorView(), text);
	}

	/** Waits until the view shows the text as the whole text of one of its views. */
	public static void untilShows(final View view, final String text) {
		Flow.until("\"" + text + "\"", new Callable<Boolean>() {
			public Boolean call() {
				return texts(view).contains(text);
			}
		});
	}

	public static void untilShows(Activity activity, String text) {
		untilShows(activity.getWindow().getDecorView(), text);
	}

	public static void untilText(final Activity a, final int id, final String text) {
		Flow.until("text " + text, new Callable<Boolean>() {
			public Boolean call() {
				return text.equals(text(a, id));
			}
		});
	}

	public static void untilFinishing(final Activity a) {
		Flow.until(a.getClass().getSimpleName() + " to close", new Callable<Boolean>() {
			public Boolean call() {
				return a.isFinishing();
			}
		});
	}

	/** Waits for a dialog that holds the view (android.R.id.message for an AlertDialog). */
	public static void untilDialog(final int viewId) {
		Flow.until("a dialog", new Callable<Boolean>() {
			public Boolean call() {
				return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(viewId) != null;
			}
		});
	}

	public static void waitForToast(final String text) {
		Flow.until("toast " + text, new Callable<Boolean>() {
			public Boolean call() {
				return text.equals(toast());
			}
		});
	}

	/** Waits until the list shows and holds a row that shows the text. */
	public static void waitForRow(final AdapterView<?> list, final String text) {
		Flow.until("row \"" + text + "\"", new Callable<Boolean>() {
			public Boolean call() {
				return list.isShown() && positionOf(list, text) >= 0;
			}
		});
	}

	// ---- the user's hands ----

	public static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	/** Taps into a field (it takes the focus) and types. */
	public static void type(Activity activity, int id, String text) {
		shadowOf(activity).setCurrentFocus(activity.findViewById(id));
		((EditText) activity.findViewById(id)).setText(text);
	}

	/** Taps the view that shows the text: the row of a list holding it, or the nearest clickable view. */
	public static void tap(final Activity activity, final String text) {
		final Runnable[] tap = new Runnable[1];
		Flow.until("something to tap at \"" + text + "\"", new Callable<Boolean>() {
			public Boolean call() {
				for (TextView found : all(activity.getWindow().getDecorView(), text, true, new ArrayList<TextView>())) {
					tap[0] = tapOn(found);
					if (tap[0] != null) {
						return true;
					}
				}
				return false;
			}
		});
		tap[0].run();
	}

	private static Runnable tapOn(View found) {
		for (View view = found; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
			if (view.getParent() instanceof AdapterView && ((AdapterView<?>) view.getParent()).getOnItemClickListener() != null) {
				final AdapterView<?> list = (AdapterView<?>) view.getParent();
				final View row = view;
				return new Runnable() {
					public void run() {
						int position = list.getPositionForView(row);
						list.performItemClick(row, position, list.getItemIdAtPosition(position));
					}
				};
			}
			if (view.hasOnClickListeners()) {
				final View clickable = view;
				return new Runnable() {
					public void run() {
						clickable.performClick();
					}
				};
			}
		}
		return null;
	}

	/** Taps the item of a shown list or grid whose data names the text (a picture with no caption). */
	public static void tapItem(Activity activity, final String text) {
		final View root = activity.getWindow().getDecorView();
		final AdapterView<?>[] list = new AdapterView<?>[1];
		final int[] position = new int[1];
		Flow.until("an item of \"" + text + "\"", new Callable<Boolean>() {
			public Boolean call() {
				return item(root, text, list, position);
			}
		});
		View row = list[0].getChildAt(position[0] - list[0].getFirstVisiblePosition());
		list[0].performItemClick(row, position[0], list[0].getItemIdAtPosition(position[0]));
	}

	private static boolean item(View view, String text, AdapterView<?>[] list, int[] position) {
		if (!view.isShown()) {
			return false;
		}
		if (view instanceof AdapterView && ((AdapterView<?>) view).getOnItemClickListener() != null
				&& ((AdapterView<?>) view).getAdapter() != null) {
			AdapterView<?> shown = (AdapterView<?>) view;
			for (int i = 0; i < shown.getAdapter().getCount(); i++) {
				if (String.valueOf(shown.getAdapter().getItem(i)).contains(text)) {
					list[0] = shown;
					position[0] = i;
					return true;
				}
			}
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				if (item(((ViewGroup) view).getChildAt(i), text, list, position)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Taps the row of a list or grid that shows the text, once the list shows and holds it: the last such
	 * row (a list's own rows come after its header rows), scrolled to or not.
	 */
	public static void clickRow(AdapterView<?> list, String text) {
		if (list instanceof AbsListView) {
			waitForRow(list, text);
			int position = positionOf(list, text);
			View row = list.getChildAt(position - list.getFirstVisiblePosition());
			list.performItemClick(row != null ? row : list.getAdapter().getView(position, null, list), position,
					list.getItemIdAtPosition(position));
			return;
		}
		// A list of its own make takes taps from its touch events, on the row it shows.
		waitFor(list, text);
		View row = null;
		for (int i = 0; row == null && i < list.getChildCount(); i++) {
			row = find(list.getChildAt(i), text) != null ? list.getChildAt(i) : null;
		}
		int[] at = new int[2];
		list.getLocationOnScreen(at);
		long t = SystemClock.uptimeMillis();
		float x = row.getLeft() + row.getWidth() / 2f;
		float y = row.getTop() + row.getHeight() / 2f;
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			MotionEvent event = MotionEvent.obtain(t, t, action, at[0] + x, at[1] + y, 0);
			event.setLocation(x, y);
			list.dispatchTouchEvent(event);
			event.recycle();
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
	}

	/** A finger's touch event on the view, at a point of the view. */
	public static void touch(View view, long time, int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Taps the positive button of the latest AlertDialog. */
	public static void confirm() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	// ---- the host's parts ----

	/** A small JPEG, as the camera writes it. */
	public static void photo(File file) throws Exception {
		file.getParentFile().mkdirs();
		ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", file);
	}

	/**
	 * Taps the camera choice (the view of that id) in the popup that shows; the camera writes its picture to
	 * temp.jpg and hands it back; waits for the picture in the screen's grid.
	 */
	public static void takePhoto(Activity screen, int cameraChoice, final AdapterView<?> grid) throws Exception {
		final int before = grid.getCount();
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(cameraChoice).performClick();
		ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		photo(new File(Environment.getExternalStorageDirectory(), "temp.jpg"));
		shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
		Flow.until("the photo in the grid", new Callable<Boolean>() {
			public Boolean call() {
				return grid.getCount() == before + 1;
			}
		});
	}

	/**
	 * What the server answers to a plain GET of the path and query (json null) or to the JSON body, asked as
	 * the app asks: a look at what it holds.
	 */
	public static String server(String path, String json) {
		try {
			HttpURLConnection http = (HttpURLConnection) new URL("http://localhost:8090" + path).openConnection();
			if (json != null) {
				http.setDoOutput(true);
				http.getOutputStream().write(json.getBytes("UTF-8"));
			}
			InputStream in = http.getInputStream();
			String body = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
			in.close();
			return body;
		} catch (IOException e) {
			throw new AssertionError(e);
		}
	}
}
