/*
 * Runs on the background thread started by AppUpdater.checkForUpdate. It builds a JSON body with
 * the platform, version name and version code, signs it through AppConfig, posts it to the CMS
 * upgrade endpoint with the signature in the query string, and parses the reply with fastjson into
 * a SingleResult of Version. When an upgrade is available, it stores the description and download
 * URL on the updater and posts code 3 or 4. When none is available, it posts the server's message
 * as a toast, but only if showResultWhenLatest was set. JSON or IO failures post code 8 through
 * ResultDispatcher instead.
 */
package com.obsavio.update;

import com.alibaba.fastjson.JSON;
import com.cdtv.protollib.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.AppConfig;
import com.obsavio.http.base.ResultDispatcher;
import com.obsavio.model.Version;
import com.obsavio.model.template.SingleResult;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 版本更新任务
 */
class UpgradeCheckTask implements Runnable {

    final AppUpdater updater;

    UpgradeCheckTask(AppUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void run() {
        JSONObject json = new JSONObject();
        String result;
        try {
            json.put("platform", "android");
            json.put("version", CustomApplication.getVersionName());
            json.put("versioncode", CustomApplication.getVersionCode());
            LogUtils.e("json0==" + json.toString());
            json = AppConfig.signJson(json);
            String urlStr = AppConfig.getCmsUrl() + "/mob.php?m=mobile&c=index&a=checkUpgrade&" + AppConfig.buildSignature(json);
            LogUtils.e("url=" + urlStr);
            result = NetConUtil.sendPostRequestByJson(urlStr, AppConfig.signJson(json));
        } catch (JSONException e) {
            e.printStackTrace();
            ResultDispatcher.sendResult(this.updater.updateHandler, 8, -1);
            return;
        } catch (IOException e) {
            e.printStackTrace();
            ResultDispatcher.sendResult(this.updater.updateHandler, 8, -1);
            return;
        }
        LogUtils.e("jsongStr=" + result);
        SingleResult<Version> singleResult = JSON.parseObject(result, new VersionTypeReference(this));
        LogUtils.e("entity===" + singleResult);
        // A null parse result ends the task without posting anything.
        if (singleResult == null) {
            return;
        }
        // A result code other than 1 also posts nothing.
        if (singleResult.getResult().intValue() == 1) {
            Version version = singleResult.getData();
            if (version.getIsUpgrade()) {
                  // These fields are written before the message is sent, so the dialog opened by
                  // code 3 or 4 reads this check's values.
                  this.updater.updateDescription = version.getDescription();
                  this.updater.downloadUrl = version.getDownurl();
                  // 3: 普通更新对话框, 4: 强制更新对话框
                  if (!version.getIsForce()) {
                      this.updater.sendMessage(3, 0);
                  } else {
                      this.updater.sendMessage(4, 0);
                  }
            }else{
                if(updater.showResultWhenLatest){
                    // The server's message travels in obj, and UpdateHandler's case 5 toasts it.
                    this.updater.sendMessageWithPayload(5, 5, version.getMessage());
                }
            }
        }
    }
}
