package com.obsavio.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;

import com.obsavio.base.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

	/**
	 * The file's name without folder and extension: "/a/b/photo.jpg" gives "photo".
	 */
	public static String getFileName(String path) {
		String name = new File(path).getName();
		int dot = name.lastIndexOf('.');
		return dot < 0 ? name : name.substring(0, dot);
	}

	/**
	 * The extension with its dot: "/a/b/photo.jpg" gives ".jpg"; "" without one.
	 */
	public static String getFileExtension(String path) {
		String name = new File(path).getName();
		int dot = name.lastIndexOf('.');
		return dot < 0 ? "" : name.substring(dot);
	}

	/**
	 * The rotation (0, 90, 180 or 270) the photo's EXIF orientation asks for.
	 */
	public static int readPictureDegree(String path) {
		try {
			switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				return 90;
			case ExifInterface.ORIENTATION_ROTATE_180:
				return 180;
			case ExifInterface.ORIENTATION_ROTATE_270:
				return 270;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Decodes the image scaled down by a power of two, as far as it stays at least width x height.
	 */
	public static Bitmap decodeSampledBitmap(String path, int width, int height) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sampleSize = 1;
		while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
			sampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sampleSize;
		return BitmapFactory.decodeFile(path, options);
	}

	/**
	 * Writes the bitmap turned by degree as a JPEG into AppConstants.IMG_DIR; returns its path. A
	 * file that could not be written is removed, so the path then names no file.
	 */
	public static String saveRotatedBitmap(Bitmap bitmap, int degree) {
		Bitmap rotated = bitmap;
		if (degree != 0) {
			Matrix matrix = new Matrix();
			matrix.postRotate(degree);
			rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		}
		File dir = new File(AppConstants.IMG_DIR);
		dir.mkdirs();
		File file = new File(dir, System.currentTimeMillis() + ".jpg");
		boolean saved = false;
		try {
			FileOutputStream out = new FileOutputStream(file);
			boolean written = rotated.compress(Bitmap.CompressFormat.JPEG, 80, out);
			out.close();
			saved = written;
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (rotated != bitmap)
			rotated.recycle();
		if (!saved)
			file.delete();
		return file.getAbsolutePath();
	}

	public static Bitmap getImageThumbnail(String path, int width, int height) {
		Bitmap bitmap = decodeSampledBitmap(path, width, height);
		if (bitmap == null)
			return null;
		return ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
	}
}
