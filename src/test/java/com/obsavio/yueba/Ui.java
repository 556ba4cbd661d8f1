package com.obsavio.yueba;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.obsavio.Flow;

import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

/** The user's eyes and hands on a screen: texts shown, the last toast, typing, tapping rows. */
public final class Ui {

	private Ui() {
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

	public static List<String> texts(View root) {
		List<String> out = new ArrayList<String>();
		collect(root, out);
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

	public static boolean shows(Activity activity, String text) {
		return texts(activity.getWindow().getDecorView()).contains(text);
	}

	/** The text of the last toast shown, or null. */
	public static String toast() {
		Toast toast = ShadowToast.getLatestToast();
		if (toast == null) {
			return null;
		}
		TextView text = toast.getView() == null ? null : find(toast.getView(), TextView.class);
		return text == null ? ShadowToast.getTextOfLatestToast() : text.getText().toString();
	}

	public static void waitFor(final Activity activity, final String text) {
		Flow.until("\"" + text + "\" on " + activity.getClass().getSimpleName(), new Callable<Boolean>() {
			public Boolean call() {
				return shows(activity, text);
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

	/** Taps into a field (it takes the focus) and types. */
	public static void type(Activity activity, int id, String text) {
		shadowOf(activity).setCurrentFocus(activity.findViewById(id));
		((EditText) activity.findViewById(id)).setText(text);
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

	/** The last position of a list whose row shows text, scrolled to or not; -1 if none. */
	public static int positionOf(AdapterView<?> list, String text) {
		for (int i = list.getAdapter().getCount() - 1; i >= 0; i--) {
			if (texts(list.getAdapter().getView(i, null, list)).contains(text)) {
				return i;
			}
		}
		return -1;
	}

	public static void waitForRow(final AdapterView<?> list, final String text) {
		Flow.until("row \"" + text + "\"", new Callable<Boolean>() {
			public Boolean call() {
				return positionOf(list, text) >= 0;
			}
		});
	}

	public static void clickRow(AdapterView<?> list, String text) {
		int position = positionOf(list, text);
		list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
	}

	/** A small JPEG, as the camera writes it. */
	public static void photo(File file) throws Exception {
		file.getParentFile().mkdirs();
		ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", file);
	}

	/** What the server holds, asked as the app asks (a JSON body). */
	public static String post(String path, String json) throws Exception {
		HttpURLConnection http = (HttpURLConnection) new URL("http://localhost:8090" + path).openConnection();
		http.setDoOutput(true);
		http.getOutputStream().write(json.getBytes("UTF-8"));
		InputStream in = http.getInputStream();
		String body = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		in.close();
		return body;
	}
}
