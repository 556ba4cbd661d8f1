/*
 * Lets the user pick a date and time in an AlertDialog and writes the choice into a TextView.
 * showDialog inflates the two pickers, seeds them through initPickers from the initial text or the
 * current time, and registers this object as their change listener. Every change goes through
 * onDateChanged, which rebuilds selectedText as "yyyy-MM-dd HH:mm" and shows it as the dialog
 * title. The confirm button copies selectedText into the TextView and the cancel button clears it.
 * dialog must be assigned before onDateChanged runs.
 */
package com.obsavio.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.obsavio.app.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Dialog with date and time picker
 * 
 */
public class DateTimePickerDialog implements DatePicker.OnDateChangedListener,
		TimePicker.OnTimeChangedListener {
	private DatePicker datePicker;
	private TimePicker timePicker;
	private AlertDialog dialog;
	private Activity activity;
	/**
	 * Package-private so ConfirmTextClickListener can read it; it stays null until showDialog has
	 * run onDateChanged once.
	 */
	String selectedText;
	/**
	 * Used as the dialog title until the first update. initPickers replaces a null or empty value
	 * with the current time in the same 年月日 form.
	 */
	private String initialText;

	/**
	 * Create a new date and time picker dialog.
	 * 
	 * @param activity
	 *            , the parent activity
	 * @param initialText
	 *            , retrieve initial date and time from this text in format
	 *            yyyy年M月d日 HH:mm
	 */
	public DateTimePickerDialog(Activity activity, String initialText) {
		this.activity = activity;
		this.initialText = initialText;
	}

	/**
	 * Returns the part of string before or after one occurrence of delimeter. A where of "index"
	 * (any case) picks the first occurrence and any other value picks the last; a what of "front"
	 * (any case) returns the part before it and any other value the part after. An absent
	 * delimiter gives "". For example, "a:b:c" split on ":" gives "a" for index/front, "b:c" for
	 * index/back and "c" for last/back.
	 */
	public static String splitAround(String string, String delimeter,
			String where, String what) {
		int split = 0;
		if (where.equalsIgnoreCase("index")) {
			split = string.indexOf(delimeter);
		} else {
			split = string.lastIndexOf(delimeter);
		}

		if (what.equalsIgnoreCase("front")) {
			if (split != -1) {
				return string.substring(0, split);
			}
		} else {
			if (split != -1) {
				// This skips exactly one character past the match, which fits every delimiter used
				// here (日, 年, 月, :).
				return string.substring(split + 1, string.length());
			}
		}

		return "";

	}

	/**
	 * Reads year, month, day, hour and minute from text of the form Y年M月D日 h:m. It splits at the
	 * first 日, then at 年 and 月 for the date and at : for the time; trim removes the space before
	 * the hour. If a marker is missing, splitAround yields "" and Integer.valueOf throws
	 * NumberFormatException.
	 */
	private Calendar parseDateTime(String strDate) {
		Calendar calendar = Calendar.getInstance();
		String darsama = splitAround(strDate, "日", "index", "front");
		String time = splitAround(strDate, "日", "index", "back");

		String yearStr = splitAround(darsama, "年", "index", "front");
		String noNianStr = splitAround(darsama, "年", "index", "back");

		String monthStr = splitAround(noNianStr, "月", "index", "front");
		String darStr = splitAround(noNianStr, "月", "index", "back");

		String hourStr = splitAround(time, ":", "index", "front");
		String minuteStr = splitAround(time, ":", "index", "back");

		int year = Integer.valueOf(yearStr.trim());
		// Calendar months start at 0, so the written month is lowered by one; initPickers adds it
		// back when it builds text.
		int month = Integer.valueOf(monthStr.trim()) - 1;
		int day = Integer.valueOf(darStr.trim());
		int hour = Integer.valueOf(hourStr.trim());
		int minute = Integer.valueOf(minuteStr.trim());

		// Seconds and milliseconds keep the current time's values, but only hour and minute reach
		// the pickers.
		calendar.set(year, month, day, hour, minute);

		return calendar;
	}

	/**
	 * @param textView
	 *            receives the selected date time on confirm, is cleared on
	 *            cancel.
	 * @return an AlertDialog to display
	 */
	public AlertDialog showDialog(TextView textView) {
		LayoutInflater inflater = activity.getLayoutInflater();
		LinearLayout dateTimeLayout = (LinearLayout) inflater.inflate(
				R.layout.common_datetime, null);
		datePicker = (DatePicker) dateTimeLayout.findViewById(R.id.datepicker);
		timePicker = (TimePicker) dateTimeLayout.findViewById(R.id.timepicker);
		initPickers(datePicker, timePicker);
		// 24-hour mode matches the HH fields of both the parsed text and selectedText.
		timePicker.setIs24HourView(true);
		timePicker.setOnTimeChangedListener(this);
		dialog = new AlertDialog.Builder(activity)
				.setTitle(initialText)
				.setView(dateTimeLayout)
				.setPositiveButton("确定",
						new ConfirmTextClickListener(this, textView))
				.setNegativeButton("取消",
						new ClearTextClickListener(this, textView)).show();
		// Computes selectedText and replaces the initial title at once. This call uses dialog, so
		// it must stay after show() has assigned it.
		onDateChanged(null, 0, 0, 0);
		return dialog;
	}

	/**
	 * Initialize date and time pickers from the initial text, or from the
	 * current date time if the initial text is null or empty.
	 */
	public void initPickers(DatePicker datePicker, TimePicker timePicker) {
		// A null or empty initialText is rebuilt from the current time without zero padding, so
		// 9:05 becomes "9:5". Any other text is parsed by parseDateTime.
		Calendar calendar = Calendar.getInstance();
		if (null == initialText || "".equals(initialText)) {
			initialText = calendar.get(Calendar.YEAR) + "年"
					+ (calendar.get(Calendar.MONTH) + 1) + "月"
					+ calendar.get(Calendar.DAY_OF_MONTH) + "日 "
					+ calendar.get(Calendar.HOUR_OF_DAY) + ":"
					+ calendar.get(Calendar.MINUTE);
		} else {
			calendar = parseDateTime(initialText);
		}
		// init also registers this object as the date-change listener.
		datePicker.init(calendar.get(Calendar.YEAR),
				calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH), this);
		timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
		timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
	}

	@Override
	public void onDateChanged(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		// The arguments are ignored and both pickers are read directly, so the null and zero calls
		// from showDialog and onTimeChanged give the same result as a real date change.
		Calendar calendar = Calendar.getInstance();
		calendar.set(datePicker.getYear(), datePicker.getMonth(),
				datePicker.getDayOfMonth(), timePicker.getCurrentHour(),
				timePicker.getCurrentMinute());
		// SimpleDateFormat adds one to the zero-based month and pads it, so picker month 0 prints
		// as 01.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		selectedText = dateFormat.format(calendar.getTime());
		dialog.setTitle(selectedText);
	}

	@Override
	public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
		// Time changes reuse the same rebuild of selectedText and the title.
		onDateChanged(null, 0, 0, 0);
	}

}
