package com.obsavio.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.obsavio.Flow;
import com.obsavio.app.R;

import io.vov.vitamio.widget.VideoView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** What a screen shows, waiting for it, and the host's parts: the off-wifi dialog, started services. */
public final class Screens {

	private Screens() {
	}

	public static List<String> texts(View view) {
		List<String> out = new ArrayList<String>();
		collect(view, out);
		return out;
	}

	/** The innermost shown view whose text contains the given text, or null. */
	public static TextView find(View view, String text) {
		if (!view.isShown()) {
			return null;
		}
		if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
			return (TextView) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				TextView found = find(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	public static TextView waitFor(final View view, final String text) {
		try {
			Flow.until("\"" + text + "\" on screen", new Callable<Boolean>() {
				public Boolean call() {
					return find(view, text) != null;
				}
			});
		} catch (AssertionError e) {
			throw new AssertionError(e.getMessage() + "; it shows " + texts(view));
		}
		return find(view, text);
	}

	public static TextView waitFor(Activity activity, String text) {
		return waitFor(activity.getWindow().getDecorView(), text);
	}

	/** Taps the view that shows the text: the row of a list holding it, or the nearest clickable view. */
	public static void tap(final Activity activity, final String text) {
		final Runnable[] tap = new Runnable[1];
		Flow.until("something to tap at \"" + text + "\"", new Callable<Boolean>() {
			public Boolean call() {
				List<TextView> shown = new ArrayList<TextView>();
				all(activity.getWindow().getDecorView(), text, shown);
				for (TextView found : shown) {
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

	private static void all(View view, String text, List<TextView> out) {
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
			out.add((TextView) view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				all(((ViewGroup) view).getChildAt(i), text, out);
			}
		}
	}

	/** The text of the latest toast, a plain one or one with its own view (ToastUtil's). */
	public static String toast() {
		Toast toast = ShadowToast.getLatestToast();
		if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
			return ShadowToast.getTextOfLatestToast();
		}
		View view = toast.getView();
		while (view instanceof ViewGroup) {
			view = ((ViewGroup) view).getChildAt(0);
		}
		return ((TextView) view).getText().toString();
	}

	/** What the server answers to a plain GET of the path and query (a look at what it holds). */
	public static String server(String pathAndQuery) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL("http://localhost:8090" + pathAndQuery).openConnection();
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n = in.read(buf); n > 0; n = in.read(buf)) {
				out.write(buf, 0, n);
			}
			in.close();
			return out.toString("UTF-8");
		} catch (IOException e) {
			throw new AssertionError(e);
		}
	}

	/** Waits until the player of the screen plays. */
	public static VideoView playing(Activity activity) {
		final VideoView video = (VideoView) activity.findViewById(R.id.videoview);
		Flow.until("the video to play", new Callable<Boolean>() {
			public Boolean call() {
				return video.isPlaying();
			}
		});
		return video;
	}

	/** Off wifi the players ask first; the user goes on. */
	public static void goOnOffWifi() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.button_ok).performClick();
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

	private static void collect(View view, List<String> out) {
		if (!view.isShown()) {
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
}
