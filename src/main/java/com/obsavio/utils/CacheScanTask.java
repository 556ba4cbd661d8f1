/*
 * Runs on the thread FileCache starts when constructed, summing the size and count of every file
 * in the cache directory and seeding each file's last-use time from its modification time.
 */
package com.obsavio.utils;

import java.io.File;

class CacheScanTask implements Runnable {
    final FileCache cache;

    CacheScanTask(FileCache fileCache) {
        this.cache = fileCache;
    }

    @Override
    public void run() {
        File[] cachedir = this.cache.cachedir.listFiles();
        if (cachedir != null) {
            int count = 0;
            long size = 0;
            for (File f : cachedir) {
                size = size + this.cache.fileSize(f);
                count++;
                this.cache.cachedFileInfos.put(f, Long.valueOf(f.lastModified()));
            }
            // The totals replace the counters rather than adding to them.
            this.cache.numBytes.set(size);
            this.cache.numFiles.set(count);
        }
    }
}
