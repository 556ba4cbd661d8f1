package com.obsavio.news;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.obsavio.Screens;
import com.ocean.view.PullToRefreshView;

import java.time.Duration;

/** A finger on the news lists' pull-to-refresh views. */
public final class Pulling {

	private Pulling() {
	}

	/** The pull-to-refresh view around a view. */
	public static View pullView(View view) {
		while (!(view instanceof PullToRefreshBase) && !(view instanceof PullToRefreshView)) {
			view = (View) view.getParent();
		}
		return view;
	}

	/**
	 * A finger pulls the pull-to-refresh view, scrolled to its start, down (down), or, scrolled to its
	 * end, up, and lets go.
	 */
	public static void pull(View view, boolean down) {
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
		Screens.touch(view, t, MotionEvent.ACTION_DOWN, x, from);
		for (int i = 1; i <= 10; i++) {
			Screens.touch(view, t + i * 10, MotionEvent.ACTION_MOVE, x, from + i * step);
		}
		Screens.touch(view, t + 120, MotionEvent.ACTION_UP, x, from + 10 * step);
	}
}
