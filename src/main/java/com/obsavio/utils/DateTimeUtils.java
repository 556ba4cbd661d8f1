/*
 * Static date and time helpers that format, parse and shift dates held as Date objects,
 * millisecond or second counts, and strings in "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss" form. Each
 * call builds its own SimpleDateFormat or Calendar, so no formatter is shared between threads.
 * Conversions use the default time zone and locale, except that the year-week code uses
 * Locale.CHINA week rules. String helpers such as addDays, dateOfWeekDay, isLeapYear and
 * weekMonDate parse through parseDate, and monthEndDate reaches it through isLeapYear.
 */
package com.obsavio.utils;

import com.ocean.util.LogUtils;

import java.sql.Timestamp;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DateTimeUtils {

    /**
     * Yields the 14-digit local time down to the second followed by the given number of random
     * decimal digits, so 4 gives an 18-character string.
     */
    public static String timestampWithRandom(int digits) {
        return formatNow("yyyyMMddHHmmss") + randomDigits(digits);
    }

    /**
     * Formats epoch milliseconds in the default time zone with a 24-hour clock.
     */
    public static String formatMillis(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Timestamp(millis));
    }

    /**
     * Formats a timestamp given in seconds; returns the input unchanged if it is not a number.
     */
    public static String formatSecondsChinese(String seconds) {
        long value;
        try {
            value = Long.valueOf(seconds);
        } catch (Exception e) {
            return seconds;
        }
        // Seconds are scaled to milliseconds, so "60" formats the instant one minute after the
        // epoch in local time.
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Timestamp(value * 1000L));
    }

    /**
     * Difference in hours between two "HH:mm" times, or "0" if the first is not later.
     */
    public static String hoursBetween(String time, String otherTime) {
        // Each input must hold a colon, since parts[1] is read below.
        String[] parts = time.split(":");
        String[] otherParts = otherTime.split(":");
        // Only whole hours are compared here, so "09:50" against "10:10" returns "0" at once.
        if (Integer.parseInt(parts[0]) < Integer.parseInt(otherParts[0])) {
            return "0";
        }
        double hours = Double.parseDouble(parts[0]) + Double.parseDouble(parts[1]) / 60.0;
        double otherHours = Double.parseDouble(otherParts[0]) + Double.parseDouble(otherParts[1]) / 60.0;
        // Minutes become fractions of an hour: "10:30" against "08:15" gives 10.5 - 8.25 = "2.25",
        // and whole results print with a decimal, e.g. "2.0".
        return hours - otherHours > 0.0 ? "" + (hours - otherHours) : "0";
    }

    public static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    public static Date currentDateTime() {
        Date currentTime = new Date();
        SimpleDateFormat formatterDay = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Formatting and re-parsing drops the milliseconds, leaving the current time truncated to
        // the second.
        return formatterDay.parse(formatterDay.format(currentTime), new ParsePosition(0));
    }

    /**
     * A late-December date can carry week 1 of the next year. So when the years differ by one and
     * the earlier date is in December, equal week numbers still count as the same week. Week
     * boundaries follow the default locale.
     */
    public static boolean isSameWeek(Date dateA, Date dateB) {
        Calendar calDateA = Calendar.getInstance();
        Calendar calDateB = Calendar.getInstance();
        calDateA.setTime(dateA);
        calDateB.setTime(dateB);
        // A positive diffY means dateA lies in the later year.
        int diffY = calDateA.get(Calendar.YEAR) - calDateB.get(Calendar.YEAR);
        if (diffY == 0) {
            if (calDateA.get(Calendar.WEEK_OF_YEAR) == calDateB.get(Calendar.WEEK_OF_YEAR)) {
                return true;
            }
            return false;
        } else if (1 == diffY && Calendar.DECEMBER == calDateB.get(Calendar.MONTH)) {
            if (calDateA.get(Calendar.WEEK_OF_YEAR) == calDateB.get(Calendar.WEEK_OF_YEAR)) {
                return true;
            }
            return false;
        } else if (-1 != diffY || Calendar.DECEMBER != calDateA.get(Calendar.MONTH)
                || calDateA.get(Calendar.WEEK_OF_YEAR) != calDateB.get(Calendar.WEEK_OF_YEAR)) {
            // Reached when the years are two or more apart, when the earlier date is not in
            // December, or when the week numbers differ.
            return false;
        } else {
            return true;
        }
    }

    public static String randomDigits(int count) {
        // Each digit is drawn independently from 0 to 9, so leading zeros are kept; a count of
        // zero or less yields an empty string.
        Random random = new Random();
        String digits = "";
        for (int i = 0; i < count; i++) {
            digits = digits + random.nextInt(10);
        }
        return digits;
    }

    public static String formatMillisString(String millis) {
        long value;
        try {
            value = Long.valueOf(millis);
        } catch (Exception e) {
            return millis;
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Timestamp(value));
    }

    public static String daysBetween(String ftrDate, String toDate) {
        String str = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long days;
        try {
            // Both strings are read as local midnights and the gap is divided by the milliseconds
            // in a day, truncating toward zero, so "2020-01-03" against "2020-01-01" gives "2".
            // Unparseable or null input is caught and yields "".
            days = (dateFormat.parse(ftrDate).getTime() - dateFormat.parse(toDate).getTime()) / 86400000L;
        } catch (Exception e) {
            return str;
        }
        return "" + days;
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    public static Date currentDate() {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // Round-trips through "yyyy-MM-dd", returning today at local midnight.
        return formatter.parse(formatter.format(currentTime), new ParsePosition(0));
    }

    public static Date toTimestamp(long millis) {
        Timestamp timestamp = new Timestamp(millis);
        new Date();
        try {
            // Prints the timestamp to standard output; the value returned is the
            // java.sql.Timestamp, a Date subclass.
            System.out.println(timestamp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public static String nowString() {
        Date date = new Date();
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    public static String formatMillisChinese(String millis) {
        long value;
        try {
            value = Long.valueOf(millis);
        } catch (Exception e) {
            return millis;
        }
        // Same as formatSecondsChinese except that the input is already in milliseconds.
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Timestamp(value));
    }

    /**
     * Adds the given number of minutes to a "yyyy-MM-dd HH:mm:ss" time; returns "" on invalid input.
     */
    public static String addMinutes(String dateTime, String minutes) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String result = "";
        try {
            Date date = format.parse(dateTime);
            // Works in whole seconds: the milliseconds are divided away, minutes * 60 is added and
            // the sum is scaled back, so 23:50:00 plus "15" rolls over to 00:05:00 on the next
            // day. Non-numeric minutes make parseInt throw, leaving "".
            date.setTime((date.getTime() / 1000L + Integer.parseInt(minutes) * 60) * 1000L);
            result = format.format(date);
        } catch (Exception e) {
        }
        return result;
    }

    public static Date beforeNow(long count) {
        // Steps back count periods of exactly 24 hours from now; a negative count moves forward.
        long time = new Date().getTime() - 86400000L * count;
        return new Date(time);
    }

    public static String todayString() {
        Date date = new Date();
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    public static String formatMillisChineseDate(String millis) {
        long value;
        try {
            value = Long.valueOf(millis);
        } catch (Exception e) {
            return millis;
        }
        return new SimpleDateFormat("yyyy年MM月dd日").format(new Timestamp(value));
    }

    /**
     * Adds the given number of days to a "yyyy-MM-dd" date; returns "" on invalid input.
     */
    public static String addDays(String date, String days) {
        String result = "";
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // parseDate returns null when the text does not begin with a date, and the
            // NullPointerException that follows is caught, giving "".
            Date parsed = parseDate(date);
            // The day count is turned into seconds with int arithmetic, e.g. "3" adds 259200
            // seconds.
            parsed.setTime((parsed.getTime() / 1000L + Integer.parseInt(days) * 24 * 60 * 60) * 1000L);
            result = format.format(parsed);
        } catch (Exception e) {
        }
        return result;
    }

    public static String currentTimeString() {
        return new SimpleDateFormat("HH:mm:ss").format(new Date());
    }

    public static String formatSecondsDate(String seconds) {
        long value;
        try {
            value = Long.valueOf(seconds);
        } catch (Exception e) {
            return seconds;
        }
        // Takes epoch seconds, unlike formatMillisString, which takes milliseconds.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Timestamp(value * 1000L));
    }

    /**
     * Date of the given weekday ("0" = Sunday ... "6" = Saturday) in the week of the given date.
     */
    public static String dateOfWeekDay(String date, String weekDay) {
        // DAY_OF_WEEK is numbered SUNDAY (1) to SATURDAY (7), so each code maps to code + 1. Any
        // other code leaves the parsed date as it is.
        Date parsed = parseDate(date);
        Calendar calendar = Calendar.getInstance();
        // Setting DAY_OF_WEEK moves within the calendar's current week, whose first day depends on
        // the default locale.
        calendar.setTime(parsed);
        if (weekDay.equals("1")) {
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        } else if (weekDay.equals("2")) {
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY);
        } else if (weekDay.equals("3")) {
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY);
        } else if (weekDay.equals("4")) {
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY);
        } else if (weekDay.equals("5")) {
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
        } else if (weekDay.equals("6")) {
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        } else if (weekDay.equals("0")) {
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    /**
     * Null, empty or unparseable input on either side yields 0. Otherwise the result is whole
     * days, e.g. "2020-01-10" and "2020-01-01" give 9.
     */
    public static long dayDiff(String date, String otherDate) {
        if (date == null || date.equals("")) {
            return 0L;
        }
        if (otherDate == null || otherDate.equals("")) {
            return 0L;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date first = null;
        Date second = null;
        try {
            first = format.parse(date);
            second = format.parse(otherDate);
        } catch (Exception e) {
            return 0L;
        }
        return (first.getTime() - second.getTime()) / 86400000L;
    }

    public static Date now() {
        return new Date();
    }

    public static Date parseDateTime(String str) {
        // Parsing from position 0 ignores any text after the date and time, and returns null
        // instead of throwing when the start does not match.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str, new ParsePosition(0));
    }

    public static String compactNowString() {
        Date date = new Date();
        return new SimpleDateFormat("yyyyMMdd HHmmss").format(date);
    }

    public static Date parseDate(String str) {
        // Same lenient rules as parseDateTime: trailing text is ignored and a mismatch gives null.
        return new SimpleDateFormat("yyyy-MM-dd").parse(str, new ParsePosition(0));
    }

    public static String currentHour() {
        Date date = new Date();
        // Characters 11 and 12 of the formatted text are the two-digit 24-hour hour.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date).substring(11, 13);
    }

    public static String formatNow(String pattern) {
        Date date = new Date();
        return new SimpleDateFormat(pattern).format(date);
    }

    public static String currentMinute() {
        Date date = new Date();
        // Characters 14 and 15 are the two-digit minute.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date).substring(14, 16);
    }

    public static boolean isLeapYear(String ddate) {
        Date d = parseDate(ddate);
        // The cast needs Calendar.getInstance() to give a GregorianCalendar for the default
        // locale, otherwise it throws ClassCastException.
        GregorianCalendar gc = (GregorianCalendar) Calendar.getInstance();
        gc.setTime(d);
        int year = gc.get(Calendar.YEAR);
        // Gregorian rule: 2000 is a leap year through this check, 1900 fails the century test
        // below, and 2024 passes as divisible by 4 only.
        if (year % 400 == 0) {
            return true;
        }
        if (year % 4 != 0 || year % 100 == 0) {
            return false;
        }
        return true;
    }

    public static String fileDateStamp() {
        // Gives the year, a slash, then month and day, so the result splits into two path
        // segments; it is also written to the log.
        String datepath = new SimpleDateFormat("yyyy/MMdd").format(new Date());
        LogUtils.e("dateStr==" + datepath);
        return datepath;
    }

    public static String dateCode(String str) {
        Date now = new SimpleDateFormat("yyyy-MM-dd").parse(str, new ParsePosition(0));
        // Date.toString gives "EEE MMM dd HH:mm:ss zzz yyyy", so s[2] is the day, s[1] the English
        // month abbreviation and s[5] the year, giving e.g. "05JAN20"; this assumes a one-word
        // zone name.
        String ss = now.toString();
        String[] s = ss.split(" ");
        return s[2] + s[1].toUpperCase() + s[5].substring(2, 4);
    }

    public static String currentYearWeek() {
        String weeks;
        Calendar cd = Calendar.getInstance(Locale.CHINA);
        // Week numbers follow Locale.CHINA rules, and a single digit is padded to two, so week 5
        // becomes "05".
        String weeks2 = Integer.toString(cd.get(Calendar.WEEK_OF_YEAR));
        if (weeks2.length() == 1) {
            weeks = "0" + weeks2;
        } else {
            weeks = weeks2;
        }
        int year = cd.get(Calendar.YEAR);
        // A December date that already counts as week 1 belongs to the next year's first week, so
        // the year is raised by one to match.
        if (cd.get(Calendar.WEEK_OF_YEAR) == 1 && cd.get(Calendar.MONTH) == Calendar.DECEMBER) {
            year++;
        }
        return Integer.toString(year) + weeks;
    }

    public static String dateCodeLoose(String str) {
        String ss = new SimpleDateFormat("yyyy-MM-dd HH:ss").parse(str, new ParsePosition(0)).toString();
        String[] s = ss.split(" ");
        return s[2] + s[1].toUpperCase() + s[5].substring(2, 4);
    }

    public static String monthEndDate(String date) {
        // Keeps the "yyyy-MM-" head (first 8 characters) and reads the month from characters 5 and
        // 6, so the input must use two-digit months.
        String unit = date.substring(0, 8);
        int month = Integer.parseInt(date.substring(5, 7));
        if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
            return unit + "31";
        }
        if (month == 4 || month == 6 || month == 9 || month == 11) {
            return unit + "30";
        }
        // Only February reaches here; a leap year gives "-29", otherwise "-28".
        if (isLeapYear(date)) {
            return unit + "29";
        }
        return unit + "28";
    }

    public static String weekDay2(String dateStr) {
        Date date = parseDate(dateStr);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // "EEEE" yields the full weekday name in the default locale, such as "Monday" in English.
        return new SimpleDateFormat("EEEE").format(calendar.getTime());
    }

    public static String weekDay3(String dateStr) {
        String week2 = weekDay2(dateStr);
        if ("1".equals(week2)) {
            return "星期日";
        }
        if ("2".equals(week2)) {
            return "星期一";
        }
        if ("3".equals(week2)) {
            return "星期二";
        }
        if ("4".equals(week2)) {
            return "星期三";
        }
        if ("5".equals(week2)) {
            return "星期四";
        }
        if ("6".equals(week2)) {
            return "星期五";
        }
        if ("7".equals(week2)) {
            return "星期六";
        }
        return week2;
    }

    public static String weekMonDate(String inputDay) {
        String weekDate = inputDay.substring(0, 8) + "01";
        Date date = parseDate(weekDate);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adds SUNDAY (1) minus the weekday of the 1st, e.g. a month starting on a Wednesday (4)
        // adds "-3", landing on the Sunday on or before the 1st.
        return addDays(weekDate, (Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK)) + "");
    }

    public static long str2Time(String timeStr) {
        // Expects a four-digit year, then month, day and hour as two digits each with at least one
        // separator character between them, ending in HH:mm.
        Matcher matcher = Pattern.compile("^(\\d{4}).+(\\d{2}).+(\\d{2}).+(\\d{2}):(\\d{2})$").matcher(timeStr);
        Calendar calendar = Calendar.getInstance();
        if (matcher.matches()) {
            // Calendar months are zero-based, hence the minus one; seconds and milliseconds keep
            // their current values. Without a match the calendar stays at the current time.
            calendar.set(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)) - 1, Integer.parseInt(matcher.group(3)), Integer.parseInt(matcher.group(4)), Integer.parseInt(matcher.group(5)));
        }
        LogUtils.e("timeStr: " + timeStr + ",longtime: " + calendar.getTimeInMillis());
        // The result is in seconds, not milliseconds.
        return calendar.getTimeInMillis() / 1000;
    }
}
