/*
 * Keeps files in one directory under a count limit and a byte limit, naming each file by its key's
 * hash and tracking last-use times in a synchronized map. The constructor starts CacheScanTask on
 * its own thread to fill the counters and the map from files already present, so that state is
 * shared between the scan thread and callers. Callers call recordFile after writing a file and
 * menorizeTouchFileTime on use; recordFile evicts the entry with the smallest last-use time until
 * both limits hold.
 */
package com.obsavio.utils;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class FileCache {
    final CacheStore cacheStore;
    final Map<File, Long> cachedFileInfos;
    protected File cachedir;
    private final long fileMaxSize;
    private final int fileNumberLimit;
    final AtomicLong numBytes;
    final AtomicInteger numFiles;

    FileCache(CacheStore cachestorefactory, File cacheDir, long size, int number) {
        this.cacheStore = cachestorefactory;
        this.cachedFileInfos = Collections.synchronizedMap(new HashMap<>());
        this.cachedir = cacheDir;
        this.fileMaxSize = size;
        this.fileNumberLimit = number;
        this.numBytes = new AtomicLong();
        this.numFiles = new AtomicInteger();
        startScan();
    }

    private void startScan() {
        new Thread(new CacheScanTask(this)).start();
    }

    /**
     * Registers a newly written file, evicting the oldest entries until the count and size limits hold.
     */
    void recordFile(File file) {
        int curNum = this.numFiles.get();
        // Frees room for one more file: with a limit of 3 and 3 files, one eviction brings the
        // count to 2 before it becomes 3 again.
        while (curNum + 1 > this.fileNumberLimit) {
            long freedSize = evictOldest();
            this.numBytes.addAndGet(-freedSize);
            curNum = this.numFiles.addAndGet(-1);
        }
        this.numFiles.addAndGet(1);
        long fsize = fileSize(file);
        long curSize = this.numBytes.get();
        // Stops once the map is empty even if the size limit is still exceeded, so a single file
        // larger than the limit is kept.
        while (curSize + fsize > this.fileMaxSize && !this.cachedFileInfos.isEmpty()) {
            curSize = this.numBytes.addAndGet(-evictOldest());
            this.numFiles.addAndGet(-1);
        }
        this.numBytes.addAndGet(fsize);
        long fileTime = System.currentTimeMillis();
        // Stamping the file and the map with the same time keeps eviction order consistent with
        // what a later directory scan would read.
        file.setLastModified(fileTime);
        this.cachedFileInfos.put(file, Long.valueOf(fileTime));
    }

    long fileSize(File file) {
        return file.length();
    }

    private long evictOldest() {
        File oldestFile = null;
        Long small = null;
        long freedspace = 0;
        if (!this.cachedFileInfos.isEmpty()) {
            Set<Map.Entry<File, Long>> latestUseTime = this.cachedFileInfos.entrySet();
            // Iterating a synchronized map's entry set needs the map's own lock to avoid
            // concurrent modification.
            synchronized (this.cachedFileInfos) {
                for (Map.Entry<File, Long> entry : latestUseTime) {
                    if (oldestFile == null) {
                        oldestFile = entry.getKey();
                        small = entry.getValue();
                    } else {
                        Long value = entry.getValue();
                        if (value.longValue() < small.longValue()) {
                            oldestFile = entry.getKey();
                            small = value;
                        }
                    }
                }
            }
            freedspace = fileSize(oldestFile);
            // The entry leaves the map only when the delete succeeds.
            if (oldestFile.delete()) {
                this.cachedFileInfos.remove(oldestFile);
            }
        }
        return freedspace;
    }

    final boolean removeEntry(String id) {
        File f = fileForKey(id);
        long fsize = fileSize(f);
        boolean deleted = f.delete();
        // Counters drop only for files the map was tracking, so files not yet seen by the scan
        // leave them unchanged.
        if (deleted && this.cachedFileInfos.remove(f) != null) {
            this.numBytes.addAndGet(-fsize);
            this.numFiles.addAndGet(-1);
        }
        return deleted;
    }

    File fileForKey(String id) {
        // The name is the decimal hashCode, so "a" maps to file "97" and ids with equal hash codes
        // share a file.
        return new File(this.cachedir, "" + id.hashCode());
    }

    File menorizeTouchFileTime(String id) {
        File f = fileForKey(id);
        Long now = Long.valueOf(System.currentTimeMillis());
        f.setLastModified(now.longValue());
        this.cachedFileInfos.put(f, now);
        return f;
    }

    final void clear() {
        this.cachedFileInfos.clear();
        this.numBytes.set(0);
        this.numFiles.set(0);
        File[] files = this.cachedir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
