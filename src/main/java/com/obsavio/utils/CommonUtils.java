/*
 * Gathers static helpers for an Android app: great-circle distance formatted as meters or
 * kilometers, parsing of date strings and day-relative labels, regex checks for phone, ID card,
 * e-mail, name and money input, number and text conversions, dialing, and dialogs that offer to
 * clear an input. parseMillis and parseMinuteMillis reuse two static formatters, while the other
 * date helpers build a new SimpleDateFormat per call. The dialogs plug in this package's listener
 * classes. sendSms, the only instance method, attaches PendingIntents whose broadcast actions are
 * the ones the two receiver fields react to.
 */
package com.obsavio.utils;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ocean.util.LogUtils;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {
    /**
     * Used with String.matches, so it must cover the whole string; the star lets an empty string
     * pass as well.
     */
    public static final String DIGITS_PATTERN = "[0-9]*";
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_MINUTE_FORMAT = "yyyy-MM-dd HH:mm";
    /**
     * Equatorial radius of the earth in meters, so distanceText works in meters.
     */
    private static final double EARTH_RADIUS = 6378137;
    /**
     * Keeps at most one fraction digit and drops it when zero, so 1113.2 gives "1113.2" and 500.0
     * gives "500".
     */
    public static final DecimalFormat DISTANCE_FORMAT = new DecimalFormat(".#");
    /**
     * Parser shared by parseMillis and, through it, formatDateLabel.
     */
    private static DateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Parser shared by parseMinuteMillis for strings without seconds.
     */
    private static DateFormat minuteDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    //发送信息回调函数
    BroadcastReceiver sendReceiver = new SmsSendReceiver(this);

    //信息送达回调函数
    BroadcastReceiver deliveryReceiver = new SmsDeliveryReceiver(this);

    private static double toRadians(double degrees) {
        return (degrees * Math.PI) / 180.0;
    }

    /**
     * True when time falls on the calendar day lying daysBack days before now, comparing year and
     * day of year in the default time zone; 0 means the same day as now, 1 the day before.
     * Calendar.add rolls across year ends, so on January 1 a daysBack of 1 matches December 31 of
     * the previous year.
     */
    private static boolean isDayBefore(Date now, long time, int daysBack) {
        Calendar day = Calendar.getInstance();
        day.setTime(now);
        day.add(Calendar.DAY_OF_YEAR, -daysBack);
        Calendar other = Calendar.getInstance();
        other.setTimeInMillis(time);
        return day.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Null gives 0; otherwise the toString text is parsed, so an Integer 5 or the string "5" gives
     * 5, while "5.0" gives 0.
     */
    public static int toInt(Object value) {
        return value != null ? parseIntOr(value.toString(), 0) : 0;
    }

    /**
     * Any exception, including NumberFormatException for null, text such as "12a" or a value
     * beyond the int range, yields defaultResult.
     */
    public static int parseIntOr(String note, int defaultResult) {
        try {
            return Integer.parseInt(note);
        } catch (Exception e) {
        }
        return defaultResult;
    }

    /**
     * Formats the current time as yyyy-MM-dd HH:mm:ss in the default time zone.
     */
    public static String currentDateTime() {
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_TIME_FORMAT);
        return formatter.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Haversine formula: a and b are the latitude and longitude differences in radians, and s is
     * first the central angle, then meters once multiplied by the radius and rounded to four
     * decimals. Each point is passed longitude first. Example: points 0.01 degrees of latitude
     * apart give about 1113.2 m, which formatMeters turns into "1.1km".
     */
    public static String distanceText(double loginLon, double loginLat, double storeLon, double storeLat) {
        double radLat1 = toRadians(loginLat);
        double radLat2 = toRadians(storeLat);
        double a = radLat1 - radLat2;

        double b = toRadians(loginLon) - toRadians(storeLon);

        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2)
                * Math.pow(Math.sin(b / 2), 2)));

        s = s * EARTH_RADIUS;
        s = Math.round(s * 10000) / 10000.0;

        return formatMeters(s);
    }

    /**
     * Returns the device ID from TelephonyManager; the caller needs the phone-state permission.
     */
    public static String getImei(Context c) {
        TelephonyManager mTelephonyMgr = (TelephonyManager) c
                .getSystemService(Context.TELEPHONY_SERVICE);

        return mTelephonyMgr.getDeviceId();
    }

    /**
     * Null, zero or a negative value gives "0m"; only values above 1000 switch to kilometers, so
     * exactly 1000 stays "1000m" and 1500 becomes "1.5km".
     */
    public static String formatMeters(Double d) {
        String distance = "0m";
        if (d != null && d > 0) {
            if (d > 1000) {
                distance = DISTANCE_FORMAT.format(d / 1000) + "km";
            } else {
                distance = DISTANCE_FORMAT.format(d) + "m";
            }
        }
        return distance;
    }

    /**
     * Keys are ignored; each value gets a leading "&" in the map's insertion order, so {a=1, b=2}
     * gives "&1&2" and a null or empty map gives an empty string.
     */
    public static String joinValues(LinkedHashMap<String, String> map) {
        StringBuffer buf = new StringBuffer();
        if( map != null && map.size() > 0) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                buf.append("&");
                buf.append(entry.getValue());
            }
        }
        return buf.toString();
    }

    /**
     * Confirm dialog whose positive button empties editText and resets countText to 140, and whose
     * negative button only closes it.
     */
    public static void showClearDialog(final Context context, final EditText editText,
                                        final TextView countText) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle("要清空输入的内容吗？");
        alertDialog.setPositiveButton("确定", new ClearInputListener(editText, countText));
        alertDialog.setNegativeButton("取消", new DismissListener());
        alertDialog.show();
    }

    /**
     * Same dialog as showClearDialog, but the positive button resets countText to the given count
     * instead of 140.
     */
    public static void showClearCountDialog(final Context context, final EditText editText,
                                       final TextView countText, final int count) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle("要清空输入的内容吗？");
        alertDialog.setPositiveButton("确定", new ClearInputCountListener(editText, countText, count));
        alertDialog.setNegativeButton("取消", new CancelDismissListener());
        alertDialog.show();
    }

    /**
     * 发送短信
     * phoneNumber 接收方的手机号
     * message 消息内容
     */
    private void sendSms(Context context, String phoneNumber, String message){
        SmsManager smsManager = SmsManager.getDefault();

        //设置发送时调用的广播
        Intent sendIntent = new Intent();
        // The action must equal the one SmsSendReceiver checks, and that receiver must be
        // registered for it, for the send toast to appear.
        sendIntent.setAction("com.send");
        // Request code 0 and no flags; the send and delivery PendingIntents stay distinct because
        // their actions differ.
        PendingIntent sendPI = PendingIntent.getBroadcast(context, 0, sendIntent, 0);

        //设置送达时调用的广播
        Intent deliveryIntent = new Intent();
        // Must equal the action SmsDeliveryReceiver checks.
        deliveryIntent.setAction("com.delivery");
        PendingIntent devliveryPI = PendingIntent.getBroadcast(context, 0, deliveryIntent, 0);

        //发送短信
        smsManager.sendTextMessage(phoneNumber, null, message, sendPI, devliveryPI);
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in without placing the call;
     * FLAG_ACTIVITY_NEW_TASK allows starting it from a context that is not an Activity.
     */
    public static void dialPhone(String phone, Context context) {
        Intent intent = new Intent(
                Intent.ACTION_DIAL, Uri
                .parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Null and zero length count as empty; a string of spaces does not.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * 电话号码验证
     *
     * @return 验证通过返回true
     */
    public static boolean isMobile(String str) {
        // Checks only for exactly 11 ASCII digits, with no prefix rule, unlike isMobilePhone.
        return !isEmpty(str) && isDigits(str) && str.length() == 11;
    }

    /**
     * True only when d2 is strictly later than d1, comparing year, then month, then day as
     * integers: "2020-01-05" against "2020-01-06" gives true, equal dates give false. Each string
     * needs at least three dash-separated parts whose first three are plain integers, or parseInt
     * or the array index throws.
     */
    public static boolean isDateAfter(String d1, String d2) {
        String[] date1 = d1.split("-");
        String[] date2 = d2.split("-");

        int year1 = Integer.parseInt(date1[0]);
        int year2 = Integer.parseInt(date2[0]);

        int month1 = Integer.parseInt(date1[1]);
        int month2 = Integer.parseInt(date2[1]);

        int day1 = Integer.parseInt(date1[2]);
        int day2 = Integer.parseInt(date2[2]);

        if (year2 > year1) {
            return true;
        }
        if (year2 == year1) {
            if (month2 > month1) {
                return true;
            }
            if (month2 == month1) {
                if (day2 > day1) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isSdCardMounted()
    {
        // A read-only mount reports a different state, so this returns false for it.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static boolean isDigits(String str) {
        // Whole-string match, so the empty string returns true; a null str throws.
        return str.matches(DIGITS_PATTERN);
    }

    /**
     * Compiles the pattern on every call and reports whether any part of data matches; anchors in
     * the pattern turn this into a whole-string test.
     */
    private static boolean regexFind(String pattern, String data) {
        Pattern cur = Pattern.compile(pattern);
        Matcher match = cur.matcher(data);
        return match.find();
    }

    public static int getSdkVersion(){
        int sdkVersion = 0;
        try{
            // Returns the running platform's API level from Build.VERSION.SDK_INT.
            sdkVersion = Integer.valueOf( Build.VERSION.SDK_INT );
        }catch( NumberFormatException e ){
            LogUtils.e(e.toString());
        }
        return sdkVersion;
    }

    public static boolean isChinaMobile(String str) {
        // Accepts 13, 14, 15 or 18 followed by 8 digits; the ^ and $ anchors make regexFind's find
        // act as a full match, so "13812345678" passes and "17012345678" fails.
        String cOrUFormat="^(13[0-9]|15[0-9]|18[0-9]|14[0-9])\\d{8}$";

        return regexFind(cOrUFormat, str);
    }
    //验证座机和移动电话
    public static boolean isLandlineOrMobile(String str) {
        // The whole string must be either an optional 3 or 4 digit area code with a dash followed
        // by 7 or 8 digits, or 13 followed by 9 digits, so "0755-1234567" and "13912345678" both
        // pass.
        return str.matches("(^(\\d{3,4}-)?\\d{7,8})$|(13[0-9]{9})");
    }
    //验证用户名是 4到20位非空白、非汉字的字符
    public static boolean isValidName(String name) {
        return name.matches("^[^\\s\\u4e00-\\u9fa5]{4,20}$");
    }
    //验证邮箱
    public static boolean isEmail(String str) {
        // The part after @ is either dotted labels or a bracketed IPv4-style prefix, and must end
        // in 2 to 4 letters or 1 to 3 digits.
        return str.matches("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");

    }
    //验证大小写数字
    public static boolean isAlphanumeric(String name) {
        return name.matches("^[A-Za-z0-9]+$");
    }
    public static boolean isMoney(String name) {
        // A non-negative amount without leading zeros and with at most two decimals: "0", "12.5"
        // and "3.25" pass, "01", "1." and "1.234" fail.
        return name.matches("^(([1-9]\\d*)|0)(\\.\\d{1,2})?$");
    }

    /**
     * On a parse failure returns the current time with the day moved to the 1st of the current
     * month instead of throwing.
     */
    public static Calendar parseCalendar(String dateStr) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar startDate = Calendar.getInstance();
        try {
            startDate.setTime(format.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
            startDate.set(Calendar.DAY_OF_MONTH, 1);
        }
        return startDate;
    }

    /**
     * True when the text begins with a digit or an underscore.
     */
    public static boolean startsWithDigit(String text) {
        return (text.matches("^[0-9_].*"));
    }

    /**
     * Replaces each / \ . : * , ? with an underscore, then collapses underscore pairs in one
     * left-to-right pass: "a..b" becomes "a__b" and then "a_b", while a run of three underscores
     * ends as two.
     */
    public static String sanitizeFileName(String text) {
        if (text == null) {
            return "NULL";
        }
        return text.replaceAll("[/\\\\.:*,?]", "_").replaceAll("[_]_","_");
    }

    /**
     * 统计字母、空格和数字的个数之和
     */
    public static int countWordChars(String str) {
        // english counts ASCII letters, number counts spaces and others counts ASCII digits; all
        // other characters are skipped, so "ab 1!" gives 4.
        int number = 0, english = 0, others = 0;
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            if (ch >= 'a' && ch <= 'z' || ch >= 'A' && ch <= 'Z') {
                english++;
            }
            else if (ch == ' ') {
                number++;
            } else if (ch >= '0' && ch <= '9') {
                others++;
            }
        }
        return english + number + others;
    }

    /**
     * 全角字符转半角字符
     */
    public static String toHalfWidth(String str) {
        char[] c = str.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // The ideographic space 12288 becomes a plain ASCII space.
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            // Full-width forms 65281 to 65374 shift down by 65248 onto ASCII, so full-width 'Ａ'
            // (65313) becomes 'A' (65).
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

    public static boolean isAllDigits(String text) {
        // Same pattern as DIGITS_PATTERN, compiled on each call; the empty string returns true.
        return Pattern.compile("[0-9]*").matcher(text).matches();
    }

    /**
     * Parses a yyyy-MM-dd HH:mm:ss string with parseMillis and labels it against the current day:
     * today gives "今天  HH:mm", yesterday "昨天  HH:mm", each with two spaces, and any other day,
     * future days included, "yyyy-MM-dd HH:mm". An unparsable string becomes 0 and so formats as
     * the epoch date in the default time zone.
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatDateLabel(String data) {
        long time = parseMillis(data);
        Date d1 = new Date();
        try {
            long diff = 0;
            long d1Time = d1.getTime();
            if (d1Time < time) {
                diff = time - d1Time;
            } else {
                diff = d1Time - time;
            }
            long days = diff / (1000 * 60 * 60 * 24);
            long hours = diff / (1000 * 60 * 60);
            long minutes = diff / (1000 * 60) - days * 24 * 60 - hours * 60;
            long second = diff / 1000 - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 今天
        if (isDayBefore(d1, time, 0)) {
            SimpleDateFormat firstFmt = new SimpleDateFormat("HH:mm");
            String firstString = firstFmt.format(time);
            firstString = "今天  " + firstString;
            return firstString;

        } else if (isDayBefore(d1, time, 1)){
            SimpleDateFormat firstFmt = new SimpleDateFormat("HH:mm");
            String firstString = firstFmt.format(time);
            firstString = "昨天  " + firstString;
            return firstString;

        } else {
            //其他
            SimpleDateFormat firstFmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String firstString = firstFmt.format(time);
            return firstString;
        }
    }

    /**
     * Same labels as formatDateLabel, but data holds seconds since the epoch, multiplied by 1000
     * into milliseconds, so "1600000000" becomes 1600000000000; non-numeric text makes
     * Long.valueOf throw NumberFormatException.
     */
    public static String formatTimestampLabel(String data) {
        long longData = Long.valueOf(data);
        long time = longData * 1000;
        Date d1 = new Date();
        try {
            long diff = 0;
            long d1Time = d1.getTime();
            if (d1Time < time) {
                diff = time - d1Time;
            } else {
                diff = d1Time - time;
            }
            long days = diff / (1000 * 60 * 60 * 24);
            long hours = diff / (1000 * 60 * 60);
            long minutes = diff / (1000 * 60) - days * 24 * 60 - hours * 60;
            long second = diff / 1000 - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 今天
        if (isDayBefore(d1, time, 0)) {
            SimpleDateFormat firstFmt = new SimpleDateFormat("HH:mm");
            String firstString = firstFmt.format(time);
            firstString = "今天  " + firstString;
            return firstString;

        } else if (isDayBefore(d1, time, 1)){
            SimpleDateFormat firstFmt = new SimpleDateFormat("HH:mm");
            String firstString = firstFmt.format(time);
            firstString = "昨天  " + firstString;
            return firstString;

        } else {
            //其他
            SimpleDateFormat firstFmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String firstString = firstFmt.format(time);
            return firstString;
        }
    }

    /**
     * Returns epoch milliseconds for a yyyy-MM-dd HH:mm:ss string in the default time zone, or 0
     * when parsing fails; DateFormat.parse reads from the start and ignores trailing text, so
     * "2020-01-05 10:00:00abc" still parses.
     */
    public static long parseMillis(String dateString) {
        Calendar date = Calendar.getInstance();
        try {
            date.setTime(fullDateFormat.parse(dateString));
            return date.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Same as parseMillis for yyyy-MM-dd HH:mm strings; a string that also has seconds still
     * parses, with the trailing ":ss" ignored.
     */
    public static long parseMinuteMillis(String dateString) {
        Calendar date = Calendar.getInstance();
        try {
            date.setTime(minuteDateFormat.parse(dateString));
            return date.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 验证手机号
     */
    public static boolean isMobilePhone(String mobiles) {
        // Allows 13x, 14x, 15x except 154, 17x and 18x, followed by 8 digits for 11 in all;
        // [^4,\D] matches any digit except 4.
        Pattern p = Pattern
                .compile("^((13[0-9])|(14[0-9])|(15[^4,\\D])|(18[0-9])|(17[0-9])|(14[0-9]))\\d{8}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    public static boolean isIdCard(String mobiles) {
        // Whole string must be 17 digits plus one digit or letter, or 14 digits plus one digit or
        // letter.
        Pattern p = Pattern.compile("\\d{17}[0-9a-zA-Z]|\\d{14}[0-9a-zA-Z]");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    /**
     * 验证地区电话号码
     */
    public static boolean isAreaPhone(String fixPhoneNum) {
        // Area code of 0 plus 2 or 3 digits, a dash, then 7 or 8 digits, as in "010-12345678".
        String strPattern = "0\\d{2,3}-\\d{7,8}";
        Pattern p = Pattern.compile(strPattern);
        Matcher m = p.matcher(fixPhoneNum);
        return m.matches();
    }
    /**
     * 验证手机号
     */
    public static boolean isCellPhone(String mobiles) {
        // Same pattern and result as isMobilePhone.
        Pattern p = Pattern
                .compile("^((13[0-9])|(14[0-9])|(15[^4,\\D])|(18[0-9])|(17[0-9])|(14[0-9]))\\d{8}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }
}
