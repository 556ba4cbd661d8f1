/*
 * Posts an activity without business fields as a multipart form to the same /api/activity/tolaunch
 * endpoint under AppConfig.yueUrl. doInBackground passes its params to postActivity. postActivity
 * sends the auth token, nine positional text fields and every image in
 * ImageSelectCache.SelectedImages, then returns the body from readResponseBody. The reply's JSON
 * code decides statusCode and resultData. Any failure before a body is read gives an empty string,
 * whose JSON parse throws, so the task ends in failCode.
 */
package com.obsavio.http;

import android.os.Message;

import com.ocean.app.BaseApplication;
import com.ocean.util.LogUtils;
import com.obsavio.base.AppConfig;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.base.BaseTask;
import com.obsavio.ui.zangxun.img.ImageSelectCache;
import com.obsavio.utils.CheckUtil;
import com.obsavio.utils.FileUtils;
import com.obsavio.utils.UserHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HTTP;
import org.json.JSONObject;

public class YueBaFaBuWithImageActivityTask extends BaseTask {
    public YueBaFaBuWithImageActivityTask(LogPrinter printer) {
        this.logPrinter = printer;
    }

    /**
     * Buffers the full entity and decodes it with the platform default charset. responseBody is
     * set only after the loop finishes, so an error mid-read returns the empty string.
     */
    private String readResponseBody(HttpResponse httpResponse) {
        String responseBody = "";
        HttpEntity entity = httpResponse.getEntity();
        InputStream instream = null;
        try {
            instream = entity.getContent();
            ByteArrayOutputStream responseWriter = new ByteArrayOutputStream();
            Header contentEncoding = httpResponse
                    .getFirstHeader("Content-Encoding");
            // A case-insensitive substring test, so any Content-Encoding containing gzip is
            // unzipped before reading.
            if (contentEncoding != null
                    && contentEncoding.getValue().toLowerCase()
                    .indexOf("gzip") > -1) {
                instream = new GZIPInputStream(instream);
            }
            byte[] buffer = new byte[512];
            int l;
            // Reads 512 bytes at a time until end of stream. For example, a 600-byte body needs
            // one full chunk and one of 88 bytes.
            while ((l = instream.read(buffer)) != -1) {
                responseWriter.write(buffer, 0, l);
            }
            responseBody = new String(responseWriter.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the outermost stream, which also closes the entity stream when it is
            // gzip-wrapped.
            if (instream != null) {
                try {
                    instream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return responseBody;
    }

    /**
     * Requires at least nine non-null values: title, categoryId, the four apply and activity
     * times, address, detail and allVisible, in that order. A shorter array or a null throws, is
     * caught, and yields the empty string.
     */
    private String postActivity(Object... objects) {
        HttpClient client = null;
        String str = "";

        try {
            client = new DefaultHttpClient();
            String url = AppConfig.yueUrl + "/api/activity/tolaunch";
            HttpPost request = new HttpPost(url);
            request.addHeader(HTTP.USER_AGENT, BaseApplication.USER_AGENT);
            MultipartEntity entity = new MultipartEntity();
            entity.addPart("auth", new StringBody(UserHelper.getOpAuthToken(),Charset.forName("UTF-8")));
            entity.addPart("title", new StringBody(objects[0].toString(),Charset.forName("UTF-8")));
            entity.addPart("categoryId", new StringBody(objects[1].toString(),Charset.forName("UTF-8")));
            entity.addPart("applyStartTime", new StringBody(objects[2].toString(),Charset.forName("UTF-8")));
            entity.addPart("applyEndTime", new StringBody(objects[3].toString(),Charset.forName("UTF-8")));
            entity.addPart("activityStartTime", new StringBody(objects[4].toString(),Charset.forName("UTF-8")));
            entity.addPart("activityEndTime", new StringBody(objects[5].toString(),Charset.forName("UTF-8")));
            entity.addPart("address", new StringBody(objects[6].toString(),Charset.forName("UTF-8")));
            entity.addPart("detail", new StringBody(objects[7].toString(),Charset.forName("UTF-8")));
            entity.addPart("allVisible", new StringBody(objects[8].toString(),Charset.forName("UTF-8")));

            // Reads the shared static image selection, so it must be filled before execution. Each
            // image becomes part huodongimageN, with N counting from 0, is typed image/jpeg, and
            // is named from its path's file name plus extension.
            if(CheckUtil.isNotEmptyList(ImageSelectCache.SelectedImages.items)){
                for(int i =0;i<ImageSelectCache.SelectedImages.items.size();i++){
                    entity.addPart("huodongimage"+i, new FileBody(new File(ImageSelectCache.SelectedImages.items.get(i).getImagePath()), FileUtils.getFileName(ImageSelectCache.SelectedImages.items.get(i).getImagePath())
                            + FileUtils.getFileExtension(ImageSelectCache.SelectedImages.items.get(i).getImagePath()), "image/jpeg","UTF-8"));
                }
            }

            request.setEntity(entity);

            HttpResponse response = client.execute(request);
            Message mess = new Message();
            // The status code only picks the log message. Both branches read the body, so a server
            // error reply is still parsed for its code.
            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                LogUtils.e("resp===="+String.valueOf(response.getEntity()));
                str = readResponseBody(response);
            } else {
                LogUtils.e("resp==failture==");
                str = readResponseBody(response);
            }

        } catch (Exception e) {
            Message msg = new Message();
            msg.arg1 = 0;
            e.printStackTrace();
        } finally {
            // Releases the client's connections after success or failure. client stays null only
            // if the DefaultHttpClient constructor itself threw.
            if (client != null) {
                client.getConnectionManager().shutdown();
            }
        }
        return str;
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            String str = postActivity(params);

            JSONObject jr = new JSONObject(str);
            LogUtils.e("jr String: "+jr.toString());
            if (jr.getInt("code") == 0) {
                statusCode = successCode;//数据抓取成功
                resultData = jr.getString("message");
                LogUtils.e("upload success");
            }else if(jr.getInt("code") == 20004){
                statusCode = 20004;
            } else {
                LogUtils.e("upload fail");
                statusCode = failCode;//数据抓取失败
                resultData = jr.getString("message");
            }
        } catch (Exception e) {
            // Any exception, including the empty string from a failed post, ends with failCode and
            // errorMessage as the return value.
            handleException(e);
            LogUtils.e("exception" + e.getMessage());
            statusCode = this.failCode;//数据抓取失败
            resultData = errorMessage;
        }
        return resultData;
    }
}
