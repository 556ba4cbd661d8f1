/*
 * Drives the app's self-update. checkForUpdate starts a background UpgradeCheckTask that asks the
 * server for version info and posts codes to an UpdateHandler running on the thread that built
 * this object; the handler then shows an optional or forced update dialog. showDownloadDialog
 * starts a DownloadThread that streams the APK into the external cache dir and posts percent
 * progress. On completion the handler calls installApk, which checks that the APK's signing
 * certificates match the installed app before launching the package installer. The message codes
 * defined here are the literal numbers UpdateHandler switches on.
 */
package com.obsavio.update;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.cdtv.protollib.util.LogUtils;
import com.obsavio.app.R;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.AppConfig;
import com.obsavio.http.base.ResultDispatcher;
import com.obsavio.model.UpdateInfo;
import com.obsavio.view.ToastUtil;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashSet;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONObject;

/**
 * 版本更新,自动更新,手动更新
 */
public class AppUpdater extends ResultDispatcher {

    /**
     * Created by showDownloadDialog and updated by UpdateHandler on each progress message.
     */
    ProgressBar progressBar;
    // 安装文件名称
    public static String apkName = CustomApplication.getInstance().getApplicationContext().getString(R.string.apk_name);
    // 下载的进度
    public static int downloadProgress = 0;
    TextView progressText;
    Context context;
    // 下载的路径
    String downloadUrl = "";
    // 更新的描述
    String updateDescription;
    private boolean isEnabled = true;
    // 版本的code
    private int versionCode;
    private StringBuilder result;
    private String str;
    // 默认的缓存路径
    private File cacheDir = CustomApplication.getInstance().getExternalCacheDir();
    private BufferedInputStream bufferedInputStream;
    File apkFile = null;
    /**
     * UpdateHandler matches these by literal value, so changing one here means changing its case
     * there too.
     */
    private static final int MSG_PROGRESS = 1;
    private static final int MSG_DOWNLOAD_COMPLETE = 2;
    private static final int MSG_SHOW_INSTALL = 3;
    private static final int MSG_SHOW_FORCE_INSTALL = 4;
    private static final int MSG_SHOW_TOAST = 5;
    private static final int MSG_ERROR = -1;
    // 版本更新handler
    Handler updateHandler;
    // 已是最新版本时是否提示
    boolean showResultWhenLatest;

    /**
     * The handler takes the looper of the thread running this constructor, and every dialog, toast
     * and progress update runs on that thread.
     */
    public AppUpdater(Context context) {
        updateHandler = new UpdateHandler(this);
        this.context = context;
    }

    /**
     * Reads the same cache path that downloadApk wrote; if the signatures differ, it posts
     * MSG_ERROR, shown as a download-error toast, instead of installing.
     */
    final void installApk() {
        File file = new File(this.cacheDir, apkName);
        if (!hasMatchingSignature(file)) {
            sendMessage(MSG_ERROR, 0);
            return;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        // Needed so the installer can be started from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        this.context.startActivity(intent);
    }

    /**
     * Compares the signatures as sets, so order is ignored but both sides must hold exactly the
     * same certificates. An unparseable archive, an APK with no signatures, or a missing installed
     * package all give false.
     */
    private boolean hasMatchingSignature(File apk) {
        try {
            PackageManager pm = this.context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(this.context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The check runs off the calling thread; UpgradeCheckTask builds its own signed request.
     */
    private void checkUpgrade(int versionCode) {
        String urlStr = AppConfig.getCmsUrl() + "/mob.php?m=mobile&c=index&a=checkUpgrade";
        new Thread(new UpgradeCheckTask(this)).start();
    }

    /**
     * Worker threads call this so that UI work happens on updateHandler's thread instead of their
     * own.
     */
    void sendMessage(int what, int arg1) {
        Message message = new Message();
        message.what = what;
        message.arg1 = arg1;
        updateHandler.sendMessage(message);
    }

    /**
     * The payload travels in obj; for MSG_SHOW_TOAST, UpdateHandler toasts it.
     */
    void sendMessageWithPayload(int what, int arg, String payload) {
        Message message = new Message();
        message.what = what;
        message.arg1 = arg;
        message.obj = payload;
        updateHandler.sendMessage(message);
    }

    final void showInstallDialog() {
        new AlertDialog.Builder(this.context)
                .setTitle(this.context.getString(R.string.update_dialog_tit)).setMessage(this.updateDescription)
                .setPositiveButton(this.context.getString(R.string.update_ok_txt), new RetryClickListener(this))
                .setNegativeButton(this.context.getString(R.string.update_no_txt), new DismissClickListener(this)).create().show();
    }

    /**
     * Mode 0 offers a hide button that starts UpdateService; mode 1 is the forced path, whose only
     * button exits the app and whose dialog ignores back presses and outside touches. Any other
     * mode gets no button. The progress views are assigned before the thread starts, so its first
     * progress message finds them set.
     */
    public void showDownloadDialog(int mode, String url) {
        LinearLayout progressView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_progress, null);
        progressBar = (ProgressBar) progressView.findViewById(R.id.down_pb);
        progressText = (TextView) progressView.findViewById(R.id.download_txt);
        AlertDialog.Builder downloadDialog = new AlertDialog.Builder(context);
        downloadDialog.setView(progressView);
        downloadDialog.setTitle(context.getString(R.string.update_load_txt));
        if (mode == 0) {
            downloadDialog.setNegativeButton(context.getString(R.string.update_hide_txt), new StartUpdateClickListener(this));
        } else if (mode == 1) {
            downloadDialog.setNegativeButton("退出应用", new ExitAppClickListener(this));
        }
        AlertDialog dialog = downloadDialog.create();
        if (mode == 1) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();
        (new DownloadThread(this, url)).start();
    }

    /**
     * 处理版本更新返回的版本更新信息
     */
    public void handleUpdateInfo(UpdateInfo updateInfo)
	{
        // Stored for the dialogs, which read updateDescription and downloadUrl later on the
        // handler thread.
        updateDescription = updateInfo.getDesc();
        downloadUrl = updateInfo.getUrl();
        String isUpdate = updateInfo.getIs_update();
        // Only "0" means optional; any other value, including null, leads to the forced dialog.
        if ("0".equals(isUpdate))
        {
            sendMessage(MSG_SHOW_INSTALL, 0);
        } else
        {
            sendMessage(MSG_SHOW_FORCE_INSTALL, 0);
        }
    }

    /**
     * 下载更新
     */
    public void downloadApk(String urlStr) {
        // Runs on the DownloadThread, so the blocking read stays off the UI thread.
        HttpClient httpClient = new DefaultHttpClient();
        HttpGet httpGet = new HttpGet(urlStr);
        try {
            HttpResponse response = httpClient.execute(httpGet);
            HttpEntity httpEntity = response.getEntity(); // 获取数据
            // HttpEntity reports -1 when the length is unknown; the file is still written, but no
            // progress messages are sent.
            float total = (float) httpEntity.getContentLength();
            float count = 0.0f;
            FileOutputStream output = null;
            InputStream is = httpEntity.getContent();
            try {
                if (null != is) {
                    File apkFile = new File(cacheDir, apkName);
                    LogUtils.e("file===" + apkFile.getAbsolutePath());
                    output = new FileOutputStream(apkFile);
                    byte[] buffer = new byte[8192];
                    int ch = -1;
                    while ((ch = is.read(buffer)) != -1) {
                        output.write(buffer, 0, ch);
                        count = count + ch;
                        if (total > 0) {
                            // For a 2,000,000-byte file, after 245,760 bytes read: 245760 * 100 /
                            // 2000000 = 12.288, truncated to 12.
                            int progress = (int) (count * 100 / total);
                            // When the length is known, one progress message is sent per buffer
                            // read, up to 8192 bytes each.
                            sendMessage(MSG_PROGRESS, progress);
                        }
                    }
                }
                output.flush();
            } finally {
                if (null != output) {
                    output.close();
                }
                if (null != is) {
                    is.close();
                }
            }
            // Sent only after both streams are closed, so installApk reads a complete file.
            sendMessage(MSG_DOWNLOAD_COMPLETE, 0);
        } catch (Exception e) {
            // Any failure in connecting, reading or writing collapses into a single MSG_ERROR.
            sendMessage(MSG_ERROR, 0);
        }
    }

    /**
     * 检测软件更新
     */
    public void checkForUpdate(boolean b) {
        // A manual check passes true; UpgradeCheckTask reads this on its worker thread.
        showResultWhenLatest = b;
        versionCode = CustomApplication.getVersionCode();
        downloadProgress = 0;
        // When offline, only a toast is shown and no request is made.
        if (CustomApplication.isNetworkConnected()) {
            checkUpgrade(versionCode);
        } else {
            ToastUtil.showToast(context, "网络连接错误！", Toast.LENGTH_SHORT);
        }
    }

    public void showForceInstallDialog(String url) {
        Dialog dialog = new AlertDialog.Builder(context).setTitle(context.getString(R.string.update_com_dialog_tit))
                .setMessage(updateDescription).setPositiveButton(context.getString(R.string.update_ok_txt), new DownloadClickListener(this, url))
                .setNegativeButton(context.getString(R.string.update_com_no_txt), new ExitClickListener(this)).create();
        // The forced dialog cannot be dismissed without choosing download or exit.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Blocking GET that joins the response lines without separators and parses them as one JSON
     * object. Only the connection timeout of 8 seconds is set. Any exception, including a non-JSON
     * body, is swallowed and null is returned.
     */
    public JSONObject fetchJson(String urlStr) {
        StringBuilder sb = new StringBuilder();
        HttpGet httpGet = new HttpGet(urlStr);
        BufferedReader reader = null;
        JSONObject jsonObjRecv = null;
        try {
            HttpParams httpParameters = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(httpParameters, 8 * 1000);
            HttpClient httpClient = new DefaultHttpClient(httpParameters);
            HttpResponse httpResponse = httpClient.execute(httpGet);
            reader = new BufferedReader(new InputStreamReader(httpResponse.getEntity().getContent()));
            String tmp = reader.readLine();
            while (tmp != null) {
                sb.append(tmp);
                tmp = reader.readLine();
            }
            String resStr = sb.toString();
            jsonObjRecv = new JSONObject(resStr);
        } catch (Exception e) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                }
            }
        }
        return jsonObjRecv;
    }
}
