/*
 * Hosts an H5 page in a WebView inside a headed activity and connects it to native features: a
 * drop-down share menu, taking or picking a photo and uploading it, and downloading, installing or
 * launching the games the page lists. onCreate calls initData, which runs initHeadViews,
 * initWebView and initListeners in that order. initListeners reads the intent extras and loads the
 * page last, so the WebView settings and the JS bridge are in place before the first load. Game
 * downloads live in the static downloadTasks map, keyed by package name, which outlives any single
 * activity. ShareSDK listener callbacks forward their outcome to platformHandler as messages
 * tagged by arg1.
 */
package com.obsavio.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.alibaba.fastjson.JSONArray;
import com.cdtv.protollib.model.GameClick;
import com.cdtv.protollib.util.JSONHelper;
import com.cdtv.protollib.util.LogUtils;
import com.cdtv.protollib.util.MATool;
import com.ocean.app.BaseApplication;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.BitmapUtil;
import com.ocean.util.FileTool;
import com.ocean.util.ObjTool;
import com.ocean.util.PhoneUtil;
import com.ocean.util.StringTool;
import com.obsavio.app.R;
import com.obsavio.base.AppConfig;
import com.obsavio.base.AppConstants;
import com.obsavio.base.BaseActivityOld;
import com.obsavio.base.BasicHandler;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.UploadWebImgTask;
import com.obsavio.model.ContentStruct;
import com.obsavio.model.DownloadInfo;
import com.obsavio.model.WapGame;
import com.obsavio.utils.DownloadThread;
import com.obsavio.utils.NavigationUtil;
import com.obsavio.utils.ServerTimePrefs;
import com.obsavio.utils.UserHelper;
import com.obsavio.view.popup.PicChoosePopup;
import com.obsavio.view.popup.WebListPopup;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map.Entry;

/**
 *
 * 文件名及功能描述:[专门与APP端交互调用JS接口进行分享url H5页面的内嵌网页显示]
 *
 */
public class WebInnerOpenActivity extends BaseActivityOld implements PlatformActionListener {
    private static final String IMAGE_MIME_TYPE = "image/*";
    /**
     * Request codes that onActivityResult branches on: 1 for the camera, 2 for the gallery and 3
     * for the crop result; code 1011 is matched there as a literal.
     */
    private static final int CAMERA_REQUEST_CODE = 1;
    private static final int GALLERY_REQUEST_CODE = 2;
    private static final int CROP_REQUEST_CODE = 3;
    protected static final int BASE_REQUEST_CODE = 100;
    private static final int DEFAULT_STATUS_CODE = 1;
    private static final int ERROR_REQUEST_CODE = 101;
    /**
     * Refilled by each parseGameList call with every installed package, so each listed game can be
     * matched against it by package name.
     */
    private List<PackageInfo> installedPackages;
    // 下载任务管理
    static HashMap<String, DownloadThread> downloadTasks = new HashMap<String, DownloadThread>();
    /**
     * Set to this in initData before any other setup step. Until then it is null, so anything that
     * shows toasts, queries the package manager or starts activities must run after initData.
     */
    Context mContext;
    LinearLayout mainLayout;
    AlertDialog alertDialog;
    WebView webView;
    Button leftButton, rightButton;
    // 分享
    private WebListPopup sharePopup;
    /**
     * Registered with the page under the name canDoDownload in initListeners.
     */
    private WebJsBridge jsInterface;
    /**
     * Replaced by a new popup on every showInputPopup call.
     */
    PicChoosePopup inputPopup;
    /**
     * Comes from the "pageName" extra, or from a string resource when that extra is missing. It is
     * sent as the page name in handleGameClick's action log.
     */
    private String pageName2;
    /**
     * Starts as null. The 1011 branch of onActivityResult reloads the page only when this struct
     * and its callback are non-null.
     */
    ContentStruct contentStruct = null;
    int[] defaultImageSize = new int[] { 640, 480 };
    /**
     * Read from the "webUrl" extra in initListeners. contains is called on it right away, so the
     * extra must be present.
     */
    String webUrl;
    private String title;
    private String opAuth;
    /** 文件选择回调 */
    ValueCallback<Uri> fileChooserCallback = new UploadValueCallback(this);
    /**
     * Both share fields start empty, but initListeners overwrites them with extras, which may be
     * null.
     */
    String imageUrl = "";
    String shareTitle = "";
    /**
     * Receives download state messages from this class. what is 1 for progress, 0 when a stream
     * ends and 3 for a pause, with arg1 as the percentage and obj as the WapGame.
     */
    @SuppressLint("HandlerLeak")
    BasicHandler handler = new DownloadHandler(this, this);

    /* 关闭按钮 */
    View.OnClickListener closeClickListener = new HeadLeftClickListener(this);

    /**
     * Puts the close icon in the left header view and configures the WebView. It enables
     * JavaScript, pop-up windows, zoom, wide viewport, DOM storage and databases, and sets
     * geolocation storage in the app's private "database" directory. It also sets a 20 MB app
     * cache in the cache directory and allows file access. Both the view client and the chrome
     * client receive this activity.
     */
    @SuppressWarnings("deprecation")
    public void initWebView() {
        // 返回
        Drawable close = getResources().getDrawable(R.drawable.close);
        close.setBounds(0, 0, close.getMinimumWidth(), close.getMinimumHeight());
        headViews.headLeft.setText("        ");
        headViews.headLeft.setCompoundDrawablesWithIntrinsicBounds(close, null, null, null);
        mainLayout = (LinearLayout) findViewById(R.id.main);
        webView = (WebView) findViewById(R.id.web_view);
        WebSettings webSettings = webView.getSettings();
        // 在JavaScript中能够自动打开WIndow。默认是false
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        String ua = webView.getSettings().getUserAgentString();
        // Appends " xzitv_ua_android_" plus the app version to the default user agent, so every
        // page request carries the app version.
        webView.getSettings().setUserAgentString(ua + " xzitv_ua_android_" + PhoneUtil.getApplicationVersion(mContext));
        // 启用支持javascript
        webSettings.setJavaScriptEnabled(true);
        // 设置可支持缩放
        webView.getSettings().setSupportZoom(true);
        // 设置webview内置缩放显示
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // 设置缩放控制按钮
        webView.getSettings().setBuiltInZoomControls(true);
        // 设置启动时滚动条的样子
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // 在JavaScript中能够自动打开WIndow。默认是false
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // 数据库
        webView.getSettings().setDatabaseEnabled(true);
        // getDir creates the private directory if it is missing; its path becomes the geolocation
        // database path below.
        String dir = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        // 设置地理浏览
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setGeolocationDatabasePath(dir);
        // 设置可以使用localStorage
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setAppCacheEnabled(true);
        // 20 * 1024 * 1024 = 20,971,520 bytes.
        webView.getSettings().setAppCacheMaxSize(20 * 1024 * 1024);

        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(appCachePath);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);

        // WebViewClient帮助WebView去处理一些页面控制和请求通知
        webView.setWebViewClient(new WebInnerViewClient(this));
        webView.setWebChromeClient(new WebInnerChromeClient(this));
    }

    /**
     * Must run after initWebView because it registers the bridge on webView and loads the URL. It
     * reads the page URL, title, op_auth, image URL and share title from the intent.
     */
    public void initListeners() {
        headViews.headLeft.setOnClickListener(closeClickListener);

        jsInterface = new WebJsBridge(this);
        // JS下载接口
        webView.addJavascriptInterface(jsInterface, "canDoDownload");

        Intent intent = getIntent();
        webUrl = intent.getStringExtra("webUrl");
        LogUtils.e("webUrl==" + webUrl);
        title = intent.getStringExtra("title");
        opAuth = intent.getStringExtra("op_auth");
        imageUrl = intent.getStringExtra("imageUrl");
        shareTitle = intent.getStringExtra("shareTitle");

        // The right header button is hidden for one fixed host and for four fixed titles, and
        // shown otherwise. The else covers only the next line, so the icon and click listener
        // below are set in both cases.
        if (webUrl.contains("http://m.scqcp.com") || "关于".equals(title) || "反馈".equals(title) || "法律声明".equals(title) || "版本说明".equals(title)) {
            headViews.headRight.setVisibility(View.GONE);
        } else
        headViews.headRight.setVisibility(View.VISIBLE);
        Drawable drawable = getResources().getDrawable(R.drawable.web_menu);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        headViews.headRight.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        headViews.headRight.setOnClickListener(new BackClickListener(this));
        // Created once and reused by showShareMenu. The cast works because initData has already
        // set mContext to this activity.
        sharePopup = new WebListPopup((Activity) mContext, new WebMenuCallback(this));
        // 显示页面
        webView.loadUrl(webUrl);

    }

    /** 调用分享弹窗 **/
    protected void showShareMenu() {
        // Drops the menu below the right header button, shifted up by 10 px.
        sharePopup.showAsDropDown(findViewById(R.id.headRight), 0, -10);
    }

    /**
     * Handles camera, gallery and crop results and the 1011 code. Camera and gallery images are
     * rotated upright, downscaled to 640 px wide, saved to the image directory and uploaded.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // 拍照
        String photoStr = "";
        if (requestCode == CAMERA_REQUEST_CODE) {
            // The camera writes to a fixed temp_head.jpg in the image directory. Success needs
            // both RESULT_OK and that file to exist.
            photoStr = AppConstants.IMG_DIR + "temp_head.jpg";
            if (resultCode == Activity.RESULT_OK && FileTool.isFileExist(photoStr)) {
                AppTool.tsMsg(mContext, "拍照成功==" + photoStr);
                // The rotation is read from the file's EXIF before decoding, because the decoded
                // Bitmap carries no orientation. saveBitmap applies it afterwards.
                int exifRotation = getExifRotation(photoStr);
                Bitmap photo = decodeScaledBitmap(photoStr, 640, 480);
                File file = saveBitmap(photo, photoStr, exifRotation);
                // saveBitmap returns null when writing fails; in that case nothing is uploaded and
                // no message is shown.
                if (file != null)
                    uploadImage(file.getAbsolutePath(), getFileName(file.getAbsolutePath()));

            } else {
                AppTool.tsMsg(mContext, "拍照获取图片失败");
            }
        } else
        // 相册获取
        if (requestCode == GALLERY_REQUEST_CODE) {
            if (data == null) {
                AppTool.tsMsg(mContext, "获取图片失败");
            } else {
                Uri imageUri = data.getData();
                // Resolves the content URI to a file path through MediaStore. The result is null
                // when the query yields no cursor, no DATA column or no row.
                photoStr = getPathFromUri(imageUri);
                if (photoStr == null) {
                    AppTool.tsMsg(mContext, "获取图片失败");
                } else {
                    int exifRotation = getExifRotation(photoStr);
                    Bitmap photo = decodeScaledBitmap(photoStr, 640, 480);
                    File file = saveBitmap(photo, photoStr, exifRotation);
                    if (file != null)
                        uploadImage(file.getAbsolutePath(), getFileName(file.getAbsolutePath()));
                }
            }
        } else
        // 截图
        if (requestCode == CROP_REQUEST_CODE) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // The crop result arrives as a Bitmap in the "data" extra. It is kept in
                    // headBitmap and written to temp_head_crop.jpg, but it is not uploaded.
                    headBitmap = (Bitmap) bundle.getParcelable("data");
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    headBitmap.compress(Bitmap.CompressFormat.JPEG, 75, stream);
                    try {
                        BitmapUtil.storeToSD(AppConstants.IMG_DIR + "temp_head_crop.jpg", headBitmap);
                    } catch (IOException e) {
                        onError2(e, mContext);
                    }

                }
            }
        } else if (requestCode == 1011 && resultCode == Activity.RESULT_OK) {
            LogUtils.e("result__ol");
            if (ObjTool.isNotNull(contentStruct) && ObjTool.isNotNull(contentStruct.getCallback()) && ObjTool.isNotNull(UserHelper.getOpAuthToken())) {
                String urlLoinged = buildAuthUrl(webUrl, UserHelper.getOpAuthToken());
                LogUtils.e("urlLoinged");
                webView.loadUrl(urlLoinged);
            }
        }
        // super runs for every request code after this class's own handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /** 图片处理 */
    Bitmap headBitmap = null;

    /**
     * Passed to each PicChoosePopup that showInputPopup builds.
     */
    View.OnClickListener inputPopupListener = new ImageSourceClickListener(this);

    /**
     * Given to UploadWebImgTask in uploadImage as its result callback.
     */
    LogPrinter uploadListener = new UploadCallback(this);

    /** 按目标宽度缩放解码图片 */
    public static Bitmap decodeScaledBitmap(String filename, int dstWidth, int dstHeight) {
        // The first decode reads only the bounds, so the source size is known before any pixels
        // are allocated. Only the width decides the scale, and the height follows the aspect
        // ratio. Example: 1920x1080 with a width of 640 gives scale 3.0 and a final bitmap of
        // 640x360. A source no wider than the target keeps scale 1 and its full size.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        BitmapFactory.decodeFile(filename, options);
        int srcWidth = options.outWidth;
        int srcHeight = options.outHeight;
        float scale = 1;
        if (srcWidth > dstWidth) {
            scale = (float) srcWidth / dstWidth;
        }
        options.inJustDecodeBounds = false;
        // inSampleSize cuts memory during the real decode. The decoder may round it down to a
        // power of two, so createScaledBitmap below sets the exact final size.
        options.inSampleSize = (int) Math.max(scale, scale);
        Bitmap thumbnail = BitmapFactory.decodeFile(filename, options);
        thumbnail = Bitmap.createScaledBitmap(new WeakReference<Bitmap>(thumbnail).get(), (int) (srcWidth / scale), (int) (srcHeight / scale), true);
        return thumbnail;
    }

    /**
     * 构建带登录信息的请求url
     * 
     * @param oldUrl
     * @param authinfo
     * @return
     */
    String buildAuthUrl(String oldUrl, String authinfo) {
        // With an existing query string, the result is oldUrl + "&system=0&auth=" + token + extra
        // params + "&ua=" + agent. Otherwise it is "?auth=" + token + params + "&ua=" + agent +
        // "&system=0". Example: "h/p?x=1" becomes "h/p?x=1&system=0&auth=T..." and "h/p" becomes
        // "h/p?auth=T...".
        if (oldUrl.contains("?")) {
            return new StringBuffer(oldUrl).append("&system=0&auth=").append(authinfo).append(NavigationUtil.buildAuthParams()).append("&ua=" + BaseApplication.USER_AGENT).toString();
        }
        return new StringBuffer(oldUrl).append("?auth=").append(authinfo).append(NavigationUtil.buildAuthParams()).append("&ua=" + BaseApplication.USER_AGENT).append("&system=0").toString();
    }

    // 免登陆接口
    NetCallBack netCallBack = new AuthCallback(this);

    /**
     * 解析游戏列表并刷新按钮状态
     * 
     * @param gameList
     */
    @SuppressWarnings("unchecked")
    public void parseGameList(String gameList) {
        // Parses the JSON array into WapGame objects. For each game it sets a button label on the
        // page by running javascript:setButtonValue(buttonId, label). Any exception from parsing
        // or the lookups is only logged, and labels already sent stay as they are.
        try {
            List<WapGame> list = JSONArray.parseArray(gameList, WapGame.class);
            Intent it = new Intent(Intent.ACTION_MAIN, null);
            it.addCategory(Intent.CATEGORY_LAUNCHER);
            PackageManager pm = mContext.getPackageManager();
            // The package list is queried fresh on every call, so labels reflect what is installed
            // at that moment.
            installedPackages = pm.getInstalledPackages(0);

            if (ObjTool.isNotNull(installedPackages) && ObjTool.isNotNull(list)) {
                for (int i = 0; i < list.size(); i++) {
                    // The expected APK path is built from the game name inside
                    // /sdcard/gatvTemp/App.
                    final String fileName = "/sdcard/gatvTemp/App" + list.get(i).getGameName() + ".apk";
                    // A downloaded APK that needDownload does not consider stale gets the install
                    // label.
                    if (FileTool.isFileExist(fileName) && !AppTool.needDownload(mContext, fileName, list.get(i).getVersionCode())) {
                        webView.loadUrl("javascript:setButtonValue('" + list.get(i).getButtonId() + "','安装')");
                    } else {
                        if (FileTool.isFileExist(fileName)) {
                            // If a stale APK exists and tasks are in memory, every task in the
                            // map, not just this game's, gets this activity's handler again. Each
                            // paused task then posts a what 3 message with its percentage.
                            // Example: 2,500,000 of 10,000,000 bytes gives 25.
                            if (downloadTasks.size() > 0) {
                                for (Entry<String, DownloadThread> task : downloadTasks.entrySet()) {
                                    task.getValue().setHandler(handler);
                                    if (task.getValue().downloadInfo.cancel) {
                                        Message msg = handler.obtainMessage();
                                        msg.what = 3;
                                        msg.arg1 = (int) (((float) task.getValue().downloadInfo.currentPosttion / task.getValue().downloadInfo.fileSize) * 100);
                                        msg.obj = task.getValue().game;
                                        handler.sendMessage(msg);
                                        LogUtils.e("暂停");
                                    }
                                }
                            } else {
                                // If no tasks are in memory, any saved record for this package is
                                // marked cancelled and saved again. The next click in
                                // handleGameClick then resumes it, and a paused message is posted
                                // now.
                                DownloadInfo info = CustomApplication.getDownloadInfo(list.get(i).getPackageName());

                                if (ObjTool.isNotNull(info)) {
                                    info.cancel = true;
                                    CustomApplication.saveDownloadInfo(list.get(i).getPackageName(), info);
                                    Message msg = handler.obtainMessage();
                                    msg.what = 3;
                                    msg.arg1 = (int) (((float) info.currentPosttion / info.fileSize) * 100);
                                    msg.obj = list.get(i);
                                    handler.sendMessage(msg);
                                    LogUtils.e("暂停");
                                }

                            }

                        }

                    }
                    // Looks for an installed package with the same name, stopping at the first
                    // match. An older versionCode gives the update label and anything else gives
                    // the open label. This script runs after the file-based one, so for installed
                    // games it is the last label set.
                    for (int j = 0; j < installedPackages.size(); j++) {
                        PackageInfo packageInfo = installedPackages.get(j);
                        if (!list.get(i).getPackageName().equals(packageInfo.applicationInfo.packageName))
                            continue;

                        if (packageInfo.versionCode < list.get(i).getVersionCode()) {
                            webView.loadUrl("javascript:setButtonValue('" + list.get(i).getButtonId() + "','更新')");
                        } else {
                            webView.loadUrl("javascript:setButtonValue('" + list.get(i).getButtonId() + "','打开')");
                        }
                        break;
                    }

                }

            }
        } catch (Exception e) {
            LogUtils.e("解析出错++++++++++++++++" + e.getMessage());
        }

    }

    /** 下载 */
    private void downloadGame(WapGame game) {
        // Streams the download URL into getSaveFilePath in 1024-byte chunks. It posts a what 1
        // message whenever the whole-number percentage reaches at least one point above the last
        // one sent. Example: with fileSize 200,000, the first post comes at 2,000 bytes, at 1%.
        try {
            int lastProgress = 0;
            URL url = new URL(game.getDownloadUrl());
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.connect();
            int fileSize = conn.getContentLength();
            InputStream is = conn.getInputStream();
            // Makes sure the download directory exists before the output file is opened.
            File file = new File("/sdcard/gatvTemp/App");
            if (!file.exists()) {
                file.mkdirs();
            }
            int downloadSize = 0;
            byte[] data = new byte[1024];
            file = new File(game.getSaveFilePath());
            FileOutputStream fos = new FileOutputStream(file);
            int offSet = 0;
            do {
                offSet = is.read(data);
                downloadSize += offSet;
                int progress = (int) (((float) downloadSize / fileSize) * 100);
                Message msg = handler.obtainMessage();
                msg.what = 1;
                msg.arg1 = progress;
                msg.obj = game;
                if (progress >= lastProgress + 1) {
                    lastProgress = progress;
                    handler.sendMessage(msg);
                }

                // A read that returns no bytes marks the end. The same message is switched to what
                // 0 and sent, and the loop exits before any write.
                if (offSet <= 0) {
                    msg.what = 0;
                    handler.sendMessage(msg);
                    break;
                }
                fos.write(data, 0, offSet);
            } while (true);

            fos.close();
            is.close();
        } catch (MalformedURLException e1) {
            e1.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 登录授权分享
    private Handler platformHandler = new ShareResultHandler(this);

    /**
     * Each of the three ShareSDK callbacks wraps the platform in a Message and posts it to
     * platformHandler. arg1 is 1 for cancel, 0 for complete and 2 for error.
     */
    @Override
    public void onCancel(Platform platform, int action) {

        Message msg = new Message();
        msg.arg1 = 1;
        msg.obj = platform;
        platformHandler.sendMessage(msg);

    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        // The result map from the platform is not forwarded, only the platform itself.
        Message msg = new Message();
        msg.arg1 = 0;
        msg.obj = platform;
        platformHandler.sendMessage(msg);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initData looks up views. Session cookies are cleared
        // before the page loads, and ShareSDK is initialised only after the page has started
        // loading.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_web_inneropen);
        CookieManager.getInstance().removeSessionCookie();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        initData();
        ShareSDK.initSDK(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the handler of every task in the static map, because the threads can outlive this
        // activity. The tasks themselves stay in the map for the next instance.
        if (downloadTasks.size() > 0) {
            for (Entry<String, DownloadThread> task : downloadTasks.entrySet()) {
                task.getValue().setHandler(null);
            }
        }

        // The WebView is detached from the layout and its children removed before destroy is
        // called.
        if (ObjTool.isNotNull(webView)) {
            mainLayout.removeView(webView);
            webView.removeAllViews();
            webView.destroy();
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        // Error outcome, tagged with arg1 2.
        Message msg = new Message();
        msg.arg1 = 2;
        msg.obj = platform;
        platformHandler.sendMessage(msg);
    }

    /**
     * 按角度旋转后将图片保存到图片目录
     * 
     * @param bitmap
     * @param filePath
     * @param angle
     */
    public File saveBitmap(Bitmap bitmap, String filePath, int angle) {
        // Rotates the bitmap by angle with filtering when angle is non-zero; a 90 or 270 turn
        // swaps the sides, so 640x360 becomes 360x640. It writes the image into the image
        // directory under the source file's name, deleting any existing file first. The format is
        // PNG, so the quality value has no effect. It returns null if opening or writing the file
        // fails.
        LogUtils.e("保存图片");
        if (angle != 0) {
            Matrix m = new Matrix();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            m.setRotate(angle); // 旋转angle度
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, m, true);
        }
        File destFile = new File(AppConstants.IMG_DIR, getFileName(filePath));

        if (destFile.exists()) {
            destFile.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(destFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
            LogUtils.i("已经保存");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            destFile = null;
        } catch (IOException e) {
            e.printStackTrace();
            destFile = null;
        }
        return destFile;
    }

    /**
     * Returns the text after the last '/'. Example: "/a/b/c.jpg" gives "c.jpg". A string with no
     * '/' is returned whole, since -1 + 1 is 0.
     */
    private String getFileName(String pathandname) {

        return pathandname.substring(pathandname.lastIndexOf("/") + 1);

    }

    /** 安装游戏 */
    final void installApk(String filePath) {
        File destFile = new File(filePath);
        if (destFile.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.parse("file://" + destFile.toString()), "application/vnd.android.package-archive");
            mContext.startActivity(intent);

        }

    }

    /**
     * Builds a new focusable picture-source popup each time and shows it at the bottom centre of
     * the main layout. The second setSoftInputMode call replaces the value set by the first.
     */
    final void showInputPopup() {
        inputPopup = new PicChoosePopup(this, inputPopupListener);
        inputPopup.setFocusable(true);
        inputPopup.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        inputPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        inputPopup.showAtLocation((View) findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back steps through the WebView history while there is a previous page, and only falls
        // through to default handling when the history is empty.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected String getPathFromUri(Uri uri) {
        // managedQuery ties the cursor to this activity's lifecycle. Only the first row's DATA
        // column is read.
        String[] proj = { MediaStore.Images.Media.DATA };
        @SuppressWarnings("deprecation")
        Cursor cursor = managedQuery(uri, proj, null, null, null);
        if (cursor == null)
            return null;
        int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
        if (column_index < 0 || !cursor.moveToFirst())
            return null;
        String photoStr = cursor.getString(column_index);
        return photoStr;
    }

    void initData() {
        // mContext is set first because initListeners uses it when building the share popup.
        mContext = this;
        Intent intent = getIntent();
        pageName2 = intent.getStringExtra("pageName");
        if (!ObjTool.isNotNull(pageName2)) {
            pageName2 = getResources().getString(R.string.WebInnerOpenActivity);
        }
        initHeadViews();
        initWebView();
        initListeners();
    }

    /** 获取图片旋转角度 */
    public int getExifRotation(String imgPath) {
        // Maps the EXIF rotate-90, rotate-180 and rotate-270 tags to those angles. Every other
        // value, including a missing tag, gives 0, and so does a file ExifInterface cannot read.
        try {
            ExifInterface exifInterface = new ExifInterface(imgPath);
            // 读取图片中相机方向信息
            int ori = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            int digree = 0;
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    digree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    digree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    digree = 270;
                    break;
            }
            return digree;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Chooses an action from the game's state and logs a click with status 1 for download, 2 for
     * open and 3 for install. If the game is installed but outdated and its APK needs downloading,
     * the download is toggled. If it is installed and current, it is launched. If its APK is
     * present and current, it is installed. Otherwise the download is toggled.
     */
    void handleGameClick(WapGame wapGame) {
        GameClick g = new GameClick();

        g.setId(wapGame.getButtonId());
        g.setName(wapGame.getGameName());
        // The click timestamp uses the stored server time, not the device clock.
        g.setDatetime(StringTool.toUnixTime(String.valueOf(ServerTimePrefs.getServerTime())));
        // 包存在，需要更新且需要下载
        if (PhoneUtil.checkApkExist(mContext, wapGame.getPackageName()) && PhoneUtil.isUpdata(mContext, wapGame.getPackageName(), wapGame.getVersionCode())
                && AppTool.needDownload(mContext, wapGame.getSaveFilePath(), wapGame.getVersionCode())) {
            DownloadInfo info = CustomApplication.getDownloadInfo(wapGame.getPackageName());

            if (ObjTool.isNotNull(info)) {
                // 已暂停，继续更新
                if (info.cancel) {
                    info.cancel = false;
                    DownloadThread dt = new DownloadThread(wapGame, info, handler);
                    if (downloadTasks.containsKey(wapGame.getPackageName())) {
                        downloadTasks.remove(wapGame.getPackageName());
                    }
                    downloadTasks.put(wapGame.getPackageName(), dt);
                    dt.start();
                    LogUtils.e("更新断点续传");
                } else {
                    // 下载中，暂停更新
                    info.cancel = true;
                    DownloadThread dt = downloadTasks.get(wapGame.getPackageName());
                    dt.downloadInfo.cancel = true;
                    info.currentPosttion = dt.downloadInfo.currentPosttion;
                    CustomApplication.saveDownloadInfo(wapGame.getPackageName(), info);
                    if (downloadTasks.containsKey(wapGame.getPackageName())) {
                        downloadTasks.remove(wapGame.getPackageName());
                    }
                    downloadTasks.put(wapGame.getPackageName(), dt);
                    Message msg = handler.obtainMessage();
                    msg.what = 3;
                    msg.arg1 = (int) (((float) dt.downloadInfo.currentPosttion / dt.downloadInfo.fileSize) * 100);
                    msg.obj = wapGame;
                    handler.sendMessage(msg);
                    LogUtils.e("更新暂停");
                }
            } else {
                // 最多下载3个
                if (downloadTasks.size() >= 3) {
                    AppTool.tsMsg(mContext, "只能同时下载3个游戏,请等待其他游戏下载完成!");
                    return;
                }
                // A brand-new record, for a game that has no saved record yet.
                DownloadInfo info1 = new DownloadInfo(0, 0, false, false);
                DownloadThread dt = new DownloadThread(wapGame, info1, handler);
                if (downloadTasks.containsKey(wapGame.getPackageName())) {
                    downloadTasks.remove(wapGame.getPackageName());
                }
                downloadTasks.put(wapGame.getPackageName(), dt);
                dt.start();
                LogUtils.e("更新下载");

            }
            g.setStatus("1");
        }
        // 包存在，没有更新
        else if (PhoneUtil.checkApkExist(mContext, wapGame.getPackageName()) && !PhoneUtil.isUpdata(mContext, wapGame.getPackageName(), wapGame.getVersionCode())) {
            Intent intent2 = new Intent();
            // Launches the game through an explicit component built from its package name and
            // start activity name.
            ComponentName cn = new ComponentName(wapGame.getPackageName(), wapGame.getStartActivityName());
            intent2.setComponent(cn);
            mContext.startActivity(intent2);
            g.setStatus("2");
            LogUtils.e("打开");
        }

        // 存在本地文件，不需要更新
        else if (FileTool.isFileExist(wapGame.getSaveFilePath()) && !AppTool.needDownload(mContext, wapGame.getSaveFilePath(), wapGame.getVersionCode())) {
            installApk(wapGame.getSaveFilePath());
            g.setStatus("3");
            LogUtils.e("安装");

        } else {
            // 本地文件不存在，则先移除下载记录
            if (!FileTool.isFileExist(wapGame.getSaveFilePath())) {
                CustomApplication.removeDownloadInfo(wapGame.getPackageName());
                if (downloadTasks.containsKey(wapGame.getPackageName())) {
                    downloadTasks.remove(wapGame.getPackageName());
                }
            }
            DownloadInfo info = CustomApplication.getDownloadInfo(wapGame.getPackageName());
            if (ObjTool.isNotNull(info)) {
                // 中间状态点继续下载
                if (info.cancel) {
                    info.cancel = false;
                    DownloadThread dt = new DownloadThread(wapGame, info, handler);
                    if (downloadTasks.containsKey(wapGame.getPackageName())) {
                        downloadTasks.remove(wapGame.getPackageName());
                    }
                    downloadTasks.put(wapGame.getPackageName(), dt);
                    dt.start();
                    LogUtils.e("断点续传");

                } else {
                    // 点暂停
                    info.cancel = true;
                    DownloadThread dt = downloadTasks.get(wapGame.getPackageName());
                    dt.downloadInfo.cancel = true;
                    info.currentPosttion = dt.downloadInfo.currentPosttion;
                    CustomApplication.saveDownloadInfo(wapGame.getPackageName(), info);
                    if (downloadTasks.containsKey(wapGame.getPackageName())) {
                        downloadTasks.remove(wapGame.getPackageName());
                    }
                    downloadTasks.put(wapGame.getPackageName(), dt);
                    Message msg = handler.obtainMessage();
                    msg.what = 3;
                    msg.arg1 = (int) (((float) dt.downloadInfo.currentPosttion / dt.downloadInfo.fileSize) * 100);
                    msg.obj = wapGame;
                    handler.sendMessage(msg);
                    LogUtils.e("暂停");
                }

            } else {
                DownloadInfo info1 = new DownloadInfo(0, 0, false, false);
                DownloadThread dt = new DownloadThread(wapGame, info1, handler);
                if (downloadTasks.containsKey(wapGame.getPackageName())) {
                    downloadTasks.remove(wapGame.getPackageName());
                }
                downloadTasks.put(wapGame.getPackageName(), dt);
                dt.start();
                LogUtils.e("下载");
            }
            g.setStatus("1");

        }
        // Every path except the download-limit return reaches this action log.
        MATool.getInstance().sendActionLog(mContext, pageName2, "game_click", JSONHelper.toJSON(g));
    }

    /** 上传图片 */
    private void uploadImage(String photoFileName, String picName) {
        // Shows a progress dialog, then builds the query from the URL-encoded auth token and user
        // agent plus from=android. The task receives the upload URL, the local path, the form
        // field name "file" and the file name.
        showProgressDialog("图片上传中，请稍等");
        String params = "?authcode=" + URLEncoder.encode(UserHelper.getOpAuthToken()) + "&ua=" + URLEncoder.encode(BaseApplication.USER_AGENT) + "&from=" + "android";

        new UploadWebImgTask(uploadListener).execute(AppConfig.uploadPicUrl + params, photoFileName, "file", picName);

    }

    @Override
    protected void onResume() {
        // Logs how many download tasks are still held in the static map.
        super.onResume();
        LogUtils.e("hashmap size: " + downloadTasks.size());

    }

}
