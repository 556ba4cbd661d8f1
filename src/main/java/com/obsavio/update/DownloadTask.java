/*
 * Background download of an update file: doInBackground streams params[0] into a private app file
 * named after the updater's download URL, and reports status through updater.sendMessage rather
 * than through AsyncTask progress. The status codes are 1 with a percentage while bytes arrive, 2
 * once the streams are flushed and closed, and -1 with 0 on any exception. The returned result is
 * always null, so onDownloaded, an empty hook for subclasses like showProgress, receives null.
 */
package com.obsavio.update;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.cdtv.protollib.util.LogUtils;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 *  异步下载任务
 */
class DownloadTask extends AsyncTask<String, String, String> {

    final AppUpdater updater;

    DownloadTask(AppUpdater updater) {
        this.updater = updater;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    protected void onProgressUpdate(String... progress) {
        // 更新进度
        showProgress(progress);
    }

    @Override
    protected void onPostExecute(String result) {
        // 下载完成
        onDownloaded(result);
    }

    @Override
    protected String doInBackground(String... params) {
        // 下载文件
        return downloadFile(params);
    }

    protected void showProgress(String... progress) {
        Log.d("ANDRO_ASYNC", progress[0]);
    }

    protected void onDownloaded(String download) {
    }

    // 状态码: 1 下载中, 2 完成, -1 失败
    private String downloadFile(String... params) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {

            URL url = new URL(params[0]);
            LogUtils.e("安装===url==="+url);
            URLConnection connection = url.openConnection();
            connection.connect();
            // getContentLength returns -1 when the server sends no length; it is mapped to 0 so
            // the percentage below stays 0 instead of going negative.
            int fileSize = connection.getContentLength();

            if (fileSize == -1) {
                fileSize = 0;
            }

            inputStream = new BufferedInputStream(url.openStream());
            // The file name is the text after the last slash of updater.downloadUrl, so a URL
            // ending in /files/app.apk writes app.apk.
            outputStream = updater.context
                    .openFileOutput(updater.downloadUrl.substring(updater.downloadUrl.lastIndexOf("/") + 1), Context.MODE_WORLD_READABLE);

            byte data[] = new byte[8192];

            int read;
            long progress = 0;

            while ((read = inputStream.read(data)) != -1) {
                progress += read;

                // The percentage uses long arithmetic so that progress*100 cannot overflow int;
                // for example, 4,000,000 of 8,000,000 bytes gives 50.
                updater.sendMessage(1, fileSize > 0 ? (int) (progress * 100 / fileSize) : 0);
                outputStream.write(data, 0, read);
            }

            outputStream.flush();
            outputStream.close();
            inputStream.close();

            updater.sendMessage(2, 0);

        } catch (Exception e) {
            e.printStackTrace();
            updater.sendMessage(-1, 0);
        } finally {
            closeQuietly(outputStream);
            closeQuietly(inputStream);
        }

        return null;
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
