/*
 * Writes and reads an expiry header in front of strings or byte arrays: prefixWithTimestamp and
 * prefixBytes build it from the current time, hasPrefix recognises it, splitPrefix pulls out its
 * two numbers for isExpired, and the strip methods return the payload after it. Data without a
 * well-formed header passes through the strip methods unchanged and never counts as expired.
 * Bitmap, Drawable and PNG byte conversions sit alongside.
 */
package com.obsavio.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;

/**
 * Data prefixed with "<13-digit save time>-<ttl seconds> " so that it can expire.
 */
class ExpiringBytes {
    private static final char SEPARATOR = ' ';

    private ExpiringBytes() {
    }

    /**
     * Linear scan returning the first index whose byte equals _char, or -1 when none does.
     */
    private static int indexOfByte(byte[] _source, char _char) {
        int index = -1;
        int i = 0;
        while (true) {
            if (i >= _source.length) {
                break;
            } else if (_source[i] == _char) {
                index = i;
                break;
            } else {
                i++;
            }
        }
        return index;
    }

    private static byte[] copyRange(byte[] bytes, int start, int end) {
        // Copies end - start bytes, or fewer when end runs past the array, leaving the remainder
        // zero; end before start throws.
        int l = end - start;
        if (l < 0) {
            throw new IllegalArgumentException(start + " > " + end);
        }
        byte[] dest = new byte[l];
        System.arraycopy(bytes, start, dest, 0, Math.min(bytes.length - start, l));
        return dest;
    }

    static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // An opacity of -1 selects RGB_565 without alpha; any other value keeps alpha with
        // ARGB_8888.
        Bitmap bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != -1 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    static Bitmap bytesToBitmap(byte[] bytes) {
        if (bytes.length == 0) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    static boolean isExpired(String bytes) {
        return isExpired(bytes.getBytes());
    }

    static boolean isExpired(byte[] bytes) {
        String[] parts = splitPrefix(bytes);
        if (parts != null && parts.length == 2) {
            String timstamp = parts[0];
            while (timstamp.startsWith("0")) {
                timstamp = timstamp.substring(1, timstamp.length());
            }
            long timestamp = Long.valueOf(timstamp).longValue();
            long ttl = Long.valueOf(parts[1]).longValue();
            // With a save time of T ms and a ttl of 60, the data expires once the clock passes T +
            // 60000 ms.
            if (System.currentTimeMillis() > timestamp + ttl * 1000L) {
                return true;
            }
        }
        return false;
    }

    static String prefixWithTimestamp(int ttlSeconds, String source) {
        return timestampPrefix(ttlSeconds) + source;
    }

    static byte[] prefixBytes(int ttlSeconds, byte[] source) {
        byte[] arr = timestampPrefix(ttlSeconds).getBytes();
        byte[] dest = new byte[(arr.length + source.length)];
        System.arraycopy(arr, 0, dest, 0, arr.length);
        System.arraycopy(source, 0, dest, arr.length, source.length);
        return dest;
    }

    private static String timestampPrefix(int ttlSeconds) {
        String pref = "" + System.currentTimeMillis();
        // Zero-padding to 13 digits keeps the '-' at index 13, where hasPrefix and splitPrefix
        // look for it.
        while (pref.length() < 13) {
            pref = "0" + pref;
        }
        return pref + "-" + ttlSeconds + ' ';
    }

    private static String[] splitPrefix(byte[] source) {
        if (hasPrefix(source)) {
            // Bytes 0 to 12 are the save time and bytes from 14 up to the first space are the ttl,
            // e.g. a header ending "-60 " yields "60".
            return new String[]{new String(copyRange(source, 0, 13)), new String(copyRange(source, 14, indexOfByte(source, ' ')))};
        }
        return null;
    }

    static Drawable bitmapToDrawable(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapDrawable(bitmap);
    }

    static byte[] bitmapToBytes(Bitmap bitmap) {
        byte[] bytes;
        if (bitmap == null) {
            bytes = null;
        } else {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            bytes = baos.toByteArray();
        }
        return bytes;
    }

    static byte[] stripPrefixBytes(byte[] bytes) {
        if (hasPrefix(bytes)) {
            // The payload starts right after the first space, so spaces inside the payload
            // survive.
            return copyRange(bytes, indexOfByte(bytes, ' ') + 1, bytes.length);
        }
        return bytes;
    }

    static String stripPrefix(String str) {
        // 32 is the space character, matching the byte search used for byte arrays.
        return (str == null || !hasPrefix(str.getBytes())) ? str : str.substring(str.indexOf(32) + 1, str.length());
    }

    private static boolean hasPrefix(byte[] bytes) {
        // 45 is '-'; a first space beyond index 14 guarantees at least one ttl digit, and needing
        // more than 15 bytes rules out headers too short to hold one.
        if (bytes == null || bytes.length <= 15 || bytes[13] != 45 || indexOfByte(bytes, ' ') <= 14) {
            return false;
        }
        return true;
    }
}
