/*
 * Shows text in one shared custom Toast. The first call builds the Toast with a white, centred 16
 * sp label on the toast drawable; later calls only swap the text and duration. Each show also
 * restarts a 1000 ms timer, after which ToastDismissRunnable cancels the toast whatever showTime
 * asked for.
 */
package com.obsavio.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obsavio.app.R;

public class ToastUtil {

	private static TextView textView;
	static Toast toast;
	/**
	 * Created with the no-argument constructor, so it posts to the looper of the thread that first
	 * initialises ToastUtil.
	 */
	private static Handler handler = new Handler();
	private static Runnable dismissRunnable = new ToastDismissRunnable();

	public static void showToastRes(Context context, int stringId, int showTime) {
		Resources resources = context.getResources();
		String str = resources.getString(stringId);
		showToast(context, str, showTime);
	}

	private static void createToastView(Context context, String text) {
		textView = new TextView(context);
		LinearLayout linearLayout = new LinearLayout(context);
		linearLayout.setBackgroundResource(R.drawable.toast);
		textView.setText(text);
		textView.setTextColor(Color.WHITE);
		textView.setGravity(Gravity.CENTER);
		textView.setTextSize(16);
		textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		linearLayout.addView(textView);
		toast.setView(linearLayout);
	}

	public static void showToast(Context context, String text, int showTime) {
		// Removing the pending dismiss first means rapid calls keep the toast up, each restarting
		// the one-second timer.
		handler.removeCallbacks(dismissRunnable);
		if (null != toast) {
			// textView and toast are both set by the first call's branch, so textView is non-null
			// whenever toast is.
			textView.setText(text);
			toast.setDuration(showTime);
		} else {
			// The Toast keeps the context of this first call for all later shows.
			toast = new Toast(context);
			createToastView(context, text);
			toast.setDuration(showTime);
		}
		handler.postDelayed(dismissRunnable, 1000);
		toast.show();
	}
}
