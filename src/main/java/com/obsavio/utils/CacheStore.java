package com.obsavio.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Objects kept on disk by key (Java serialization), one store per directory, bounded by FileCache
 * at 50 MB with no count limit.
 */
public class CacheStore {

	private static final int MAX_SIZE = 50 * 1024 * 1024;
	private static final Map<String, CacheStore> stores = new HashMap<String, CacheStore>();

	private final FileCache fileCache;

	private CacheStore(File cacheDir) {
		cacheDir.mkdirs();
		fileCache = new FileCache(this, cacheDir, MAX_SIZE, Integer.MAX_VALUE);
	}

	public static synchronized CacheStore get(Context context) {
		File dir = new File(context.getCacheDir(), "CacheStore");
		CacheStore store = stores.get(dir.getAbsolutePath());
		if (store == null) {
			store = new CacheStore(dir);
			stores.put(dir.getAbsolutePath(), store);
		}
		return store;
	}

	public void put(String key, Serializable value) {
		File file = fileCache.fileForKey(key);
		try {
			ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file));
			try {
				out.writeObject(value);
			} finally {
				out.close();
			}
			fileCache.recordFile(file);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The stored object, or null when there is none or it cannot be read back.
	 */
	public Object getAsObject(String key) {
		if (!fileCache.fileForKey(key).exists())
			return null;
		File file = fileCache.menorizeTouchFileTime(key);
		try {
			ObjectInputStream in = new ObjectInputStream(new FileInputStream(file));
			try {
				return in.readObject();
			} finally {
				in.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
