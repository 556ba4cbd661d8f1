/*
 * Runs AppUpdater.downloadApk for one URL on its own thread, keeping the blocking HTTP transfer
 * off the caller.
 */
package com.obsavio.update;

/**
 * 下载线程
 */
class DownloadThread extends Thread {

    final AppUpdater updater;
    final String url;

    DownloadThread(AppUpdater updater, String url)
    {
        this.updater = updater;
        this.url = url;
    }

    @Override
    public void run()
    {
        updater.downloadApk(url);
    }
}
