/*
 * Shows a swipeable pager over a list of image URLs taken from the intent extra "imageUrls", and
 * downloads the current image into the public Pictures directory. onCreate sets the layout and
 * calls init, which finds the views and then reads the extras. If ObjTool.isNotNull rejects the
 * list, the activity finishes; otherwise it wires the shared click listener and builds the pager
 * through loadGallery. pageIndex is 1-based and is shared by the starting "index" extra, the page
 * listener and the page-number text. Static and instance helpers register saved files with the
 * media store or the media scanner.
 */
package com.obsavio.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ocean.net.Task;
import com.ocean.security.MD5Tool;
import com.ocean.util.AppTool;
import com.ocean.util.FileManager;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;
import com.ru.truba.touchgallery.GalleryWidget.GalleryViewPager;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivityOld;
import com.obsavio.base.BasicHandler;
import com.obsavio.base.CustomApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Date;
import java.util.List;

public class PicsWatchGalleryDowloadActivity extends BaseActivityOld {

    private GalleryViewPager viewPager;
    private TextView titleText, pageNumText, pageCountText;
    private com.ru.truba.touchgallery.GalleryWidget.UrlPagerAdapter galleryAdapter;
    private ImageView downloadButton;
    /**
     * Holds the 1-based current page, always one greater than the pager's zero-based position:
     * position 0 shows "1".
     */
    int pageIndex = 1;
    /**
     * Stays null until bindHeadLeftClick copies it from the intent, and updatePageNumber reads its
     * size, so it must be set before the pager is loaded.
     */
    List<String> imageUrls = null;

    /**
     * Built at field initialisation with this activity, so the download button and the header's
     * left view share one listener.
     */
    View.OnClickListener clickListener = new DownloadClickListener(this);

    BasicHandler handler = new DownloadResultHandler(this, this);

    /**
     * Inserts the file at path into the media store under the name downloadPicture gives files on
     * disk: MD5Tool's digest of url plus its image suffix. A missing file is printed and logged,
     * not rethrown.
     */
    private void saveToMediaStore(Context mContext, String path, String url) {
        File file = new File(path);
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), MD5Tool.md5(url) + StringTool.getImageSuffix(url), null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }

    public static void broadcastScanFile(String filePath, Context context) {
        // 发送文件扫描的广播
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(filePath);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    /**
     * 将图片插入到系统图库
     */
    public static boolean insertImageToMediaStore(String filePath, String url) {

        // Writes to the media store only when external storage is mounted; otherwise it returns
        // false and does nothing else.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                ContentValues values = new ContentValues();
                // DATE_TAKEN is stored as epoch milliseconds, and the query below sorts by this
                // column.
                values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                // DATA points the new row at the existing file, and the URL serves as both TITLE
                // and DISPLAY_NAME.
                values.put(MediaStore.Images.Media.DATA, filePath);
                values.put(MediaStore.Images.Media.TITLE, url);
                values.put(MediaStore.Images.Media.DISPLAY_NAME,url);
                Context mContext = CustomApplication.getInstance();
                ContentResolver cr =  mContext.getContentResolver();
                Uri uri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                // Queries the URI returned by insert for JPEG rows ordered by DATE_TAKEN, then
                // walks from the last row back to the first, logging each DATA path.
                Cursor cursor = cr.query(uri, null, MediaStore.Images.Media.MIME_TYPE + "=?", new String[]{"image/jpeg"}, MediaStore.Images.Media.DATE_TAKEN);
                try {
                cursor.moveToLast();
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);

                int count = cursor.getCount();
                do
                {
                    String path2=cursor.getString(index);
                    LogUtils.e("path2:"+path2);

                }while(cursor.moveToPrevious());
                } finally {
                    // Closing in finally releases the cursor even when reading a row throws.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } catch (Exception e) {
                // Exceptions are only printed, so the true returned below means storage was
                // mounted, not that the insert succeeded.
                e.printStackTrace();
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * 将图片插入到系统图库
     */
    public static boolean insertPngToMediaStore(String filePath) {
        /** 通知系统扫描下载的图片 */
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            LogUtils.e("path==" + filePath);
            try {

                ContentValues values = new ContentValues();
                // Here DATE_TAKEN is the Date's toString text, not milliseconds as in
                // insertImageToMediaStore.
                values.put(MediaStore.Images.Media.DATE_TAKEN, new Date().toString());
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                values.put(MediaStore.Images.Media.DATA, filePath);
                Context mContext = CustomApplication.getInstance();
                ContentResolver cr = mContext.getContentResolver();
                Uri uri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + filePath)));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Returns true whenever storage is mounted, even if the insert or broadcast threw.
            return true;
        } else {
            return false;
        }

    }

    /**
     * 从URL下载图片并保存至sd 看图专用
     */
    final void downloadPicture(final String url) {// 开始下载图片
        AppTool.tlMsg(context, "开始下载");
        // Downloads go to the shared Pictures directory, which is created on first use.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // Downloading the same URL twice targets the same file name, because the name depends only
        // on the URL.
        final File file = new File(dir.getAbsolutePath() + "/" + MD5Tool.md5(url) + StringTool.getImageSuffix(url));
        // downLoadFileToUrl can return null; then no listener is attached and the user sees only
        // the start toast.
        Task task = FileManager.instance().downLoadFileToUrl(context, url, file.getAbsolutePath());
        if (task != null)// 通知结果
        {
            task.addListener(new ImageDownloadListener(this, url));
        }

    }

    /**
     * 更新页码 看图专用
     *
     * @param pos 从0开始
     */
    void updatePageNumber(int pos) {
        // Converts the zero-based position to the 1-based counter: pos 2 with five URLs shows "3"
        // and " | 5".
        pageIndex = pos + 1;
        pageNumText.setText(pageIndex + "");// 设置页文
        pageCountText.setText(" | " + imageUrls.size());
    }

    /**
     * 通知多媒体库某个文件更新 看图专用
     */
    public void notifyScanFile(Context mContext, String filePath) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(filePath);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        mContext.sendBroadcast(intent);
    }

    /**
     * Custom action string used by broadcastScanDir to ask for a whole-path scan.
     */
    public static final String SCAN_DIR_ACTION = "android.intent.action.MEDIA_SCANNER_SCAN_DIR";

    /**
     * 设置媒体文件路径，再发广播
     */
    public void broadcastScanDir(Context mContext, String filePath) {
        Intent intent = new Intent(SCAN_DIR_ACTION);
        File mFile = new File(filePath);
        Uri uri = Uri.fromFile(mFile);
        intent.setData(uri);
        mContext.sendBroadcast(intent);
    }

    /**
     * 检测图片目录下是否存在 DemoPicture.jpg 看图专用
     *
     * @param dir 未使用
     * @return
     */
    boolean hasDemoPicture(String dir) {
        File dir2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir2, "DemoPicture.jpg");
        return file.exists();
    }

    @Override
    protected void initViews() {
        super.initViews();

        viewPager = (GalleryViewPager) findViewById(R.id.viewPager);// 看图控件
        titleText = (TextView) findViewById(R.id.titTv);// 看图专用
        pageNumText = (TextView) findViewById(R.id.pageNumTv);// 看图专用
        pageCountText = (TextView) findViewById(R.id.pageNumCount);
        downloadButton = (ImageView) findViewById(R.id.img_download);
    }

    @Override
    protected void bindHeadLeftClick() {
        // Without a URL list there is nothing to page through, so the activity closes itself.
        if (!ObjTool.isNotNull(getIntent().getSerializableExtra("imageUrls"))) {
            finish();
        } else {
            imageUrls = (List<String>)getIntent().getSerializableExtra("imageUrls");
            // "index" is zero-based and defaults to 0, so pageIndex becomes 1 for the first image.
            pageIndex = getIntent().getIntExtra("index", 0) + 1;
            downloadButton.setOnClickListener(clickListener);
            headViews.leftView.setOnClickListener(clickListener);
            headViews.rightView.setVisibility(View.GONE);

            // Runs last because loadGallery needs imageUrls and pageIndex set above.
            loadGallery();
        }
    }

    /**
     * 初始化
     */
    void init() {
        // context must be assigned first, since loadGallery and downloadPicture pass it on.
        context = this;
        initViews();
        // Views must exist before this call attaches listeners to them.
        bindHeadLeftClick();
    }

    /**
     * 加载组图 看图专用
     */
    void loadGallery() {
        if (ObjTool.isNotNull(imageUrls)) {
            // The adapter is created once and reused, so later calls keep the list it was first
            // given.
            if (galleryAdapter == null) {
                galleryAdapter = new com.ru.truba.touchgallery.GalleryWidget.UrlPagerAdapter(context, imageUrls);
            }
            // Keeps three pages on each side of the current one alive, so nearby images stay
            // loaded while swiping.
            viewPager.setOffscreenPageLimit(3);
            viewPager.setAdapter(galleryAdapter);
            // pageIndex - 1 turns the 1-based counter back into the pager's zero-based position.
            viewPager.setCurrentItem(pageIndex - 1);
            galleryAdapter.setOnItemChangeListener(new DownloadPageListener(this));

            // Sets the counter for the start page immediately rather than waiting for a page
            // change.
            updatePageNumber(pageIndex - 1);
        }
    }

    /**
     * 扫描看图的文件 看图专用
     */
    void scanDemoPicture() {
        File dir2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        final File file = new File(dir2, "DemoPicture.jpg");
        // Creates the directory before the scan request; MediaScanListener receives the scan
        // result.
        dir2.mkdirs();
        MediaScannerConnection.scanFile(this, new String[]{file.toString()},
                null, new MediaScanListener(this));
    }

    /**
     * 删除看图的文件 看图专用
     */
    void deleteDemoPicture() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        final File file = new File(dir, "DemoPicture.jpg");
        // The delete result is ignored, so a missing file causes no error.
        file.delete();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_pics_watch_gallery_dowload);
        // init runs after setContentView because initViews needs the inflated layout for
        // findViewById.
        init();
    }
}
