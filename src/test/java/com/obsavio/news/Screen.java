package com.obsavio.news;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.obsavio.Flow;
import com.ocean.view.PullToRefreshView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** What a screen shows: its texts, the view that shows a text, waiting for a text to show. */
final class Screen {

	private Screen() {
	}

	static List<String> texts(View view) {
		List<String> out = new ArrayList<String>();
		collect(view, out);
		return out;
	}

	/** The list or grid a row's view is in. */
	static AdapterView<?> listAround(View view) {
		while (!(view instanceof AdapterView)) {
			view = (View) view.getParent();
		}
		return (AdapterView<?>) view;
	}

	/** The pull-to-refresh view around a view. */
	static View pullView(View view) {
		while (!(view instanceof PullToRefreshBase) && !(view instanceof PullToRefreshView)) {
			view = (View) view.getParent();
		}
		return view;
	}

	/** The innermost view whose text contains the given text, or null. */
	static TextView find(View view, String text) {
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

	static TextView waitFor(final Activity activity, final String text) {
		return waitFor(activity.getWindow().getDecorView(), text);
	}

	static TextView waitFor(final View view, final String text) {
		if (view == null) {
			throw new AssertionError("no view to show " + text);
		}
		Flow.until("\"" + text + "\" on screen " + view.getClass().getSimpleName(), new Callable<Boolean>() {
			public Boolean call() {
				return find(view, text) != null;
			}
		});
		return find(view, text);
	}

	/** Taps the row of a list or grid that shows the text. */
	static void clickRow(AdapterView<?> list, String text) {
		waitFor(list, text);
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getChildAt(i);
			if (find(row, text) != null) {
				if (list instanceof AbsListView) {
					int position = list.getFirstVisiblePosition() + i;
					list.performItemClick(row, position, list.getItemIdAtPosition(position));
				} else {
					// A list of its own make takes taps from its touch events.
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
				return;
			}
		}
		throw new AssertionError("no row showing " + text + " in " + texts(list));
	}

	/**
	 * A finger pulls the pull-to-refresh view, scrolled to its start, down (down), or, scrolled to its
	 * end, up, and lets go.
	 */
	static void pull(View view, boolean down) {
		View inner = view instanceof PullToRefreshBase ? ((PullToRefreshBase<?>) view).getRefreshableView()
				: ((ViewGroup) view).getChildAt(1);
		if (inner instanceof ListView) {
			((ListView) inner).setSelection(down ? 0 : ((ListView) inner).getCount() - 1);
		} else {
			inner.scrollTo(0, down ? 0 : ((ViewGroup) inner).getChildAt(0).getHeight());
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		float x = view.getWidth() / 2f;
		float from = down ? view.getHeight() / 4f : view.getHeight() * 3 / 4f;
		float step = down ? 60 : -60;
		long t = SystemClock.uptimeMillis();
		touch(view, t, MotionEvent.ACTION_DOWN, x, from);
		for (int i = 1; i <= 10; i++) {
			touch(view, t + i * 10, MotionEvent.ACTION_MOVE, x, from + i * step);
		}
		touch(view, t + 120, MotionEvent.ACTION_UP, x, from + 10 * step);
	}

	private static void touch(View view, long time, int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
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
}
