/*
 * Builds and sends the app's account, profile, address, district and open-platform requests
 * through one shared ApiClient. The request-building methods first put fields into a JSONObject
 * and pass it through AppConfig.signJson. They then build the query string from the signed object
 * with AppConfig.buildSignature and send the same signed JSON as the POST body. Just before every
 * send, the shared httpUtils gets the user agent and a 20000 ms timeout, and a callback object
 * built with this client and the caller's Handler receives the reply. The remaining methods only
 * build a task object from their arguments and call execute on it.
 */
package com.obsavio.http;

import android.os.Handler;

import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.util.LogUtils;
import com.ocean.app.BaseApplication;
import com.ocean.util.ObjTool;
import com.obsavio.base.AppConfig;
import com.obsavio.http.base.ResultDispatcher;
import com.obsavio.utils.DataParser;
import com.obsavio.utils.SecTool;
import com.obsavio.utils.UserHelper;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.apache.http.NameValuePair;
import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * There is a single instance, obtained through getInstance. httpUtils is not declared here and is
 * reached through ResultDispatcher, so every method on this object configures and uses the same
 * one.
 */
public class ApiClient extends ResultDispatcher
{

    /**
     * Held statically and created by getInstance on first use; every caller gets this same object.
     */
    private static ApiClient instance;
    private NameValuePair nameValuePair;

    /**
     * Private so that getInstance is the only way to obtain a client.
     */
    private ApiClient()
    {
    }

    public static ApiClient getInstance()
    {
        // The first call creates the client; every later call returns that same object.
        if(instance == null)
            instance = new ApiClient();
        return instance;
    }

    /**
     * Requests the current user's profile by sending the stored auth token with client "app" to
     * /api/2/profile/index. The method returns once the request is queued, before any reply
     * arrives.
     */
    public synchronized void fetchProfile(Handler handler)
    {
        JSONObject jsonobject = new JSONObject();
        try
        {
            jsonobject.put("auth", UserHelper.getOpAuthToken());
            jsonobject.put("client", "app");
            // signJson returns the object that is actually sent, so the local is replaced. Fields
            // put before this call are part of what it receives.
            jsonobject = AppConfig.signJson(jsonobject);
        }
        catch (JSONException e)
        {
            // A JSONException here is only printed; the method goes on and sends whatever the
            // object holds.
            e.printStackTrace();
        }
        String url = null;
        try
        {
            // The URL is the base from AppConfig.getUcUrl, then the endpoint path, then "?", then
            // the query string that buildSignature derives from the signed object. If
            // buildSignature throws, url stays null and null is what send receives.
            url = (new StringBuilder()).append(AppConfig.getUcUrl()).append("/api/2/profile/index?").append(AppConfig.buildSignature(jsonobject)).toString();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        RequestParams requestParams = new RequestParams();
        try
        {
            // The whole signed JSON is also the POST body, so the server gets the same fields in
            // the body and in the query.
            requestParams.setBodyEntity(new StringEntity(jsonobject.toString()));
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        // Set again before each send because httpUtils is shared with every other request method.
        // The timeout of 20000 is in milliseconds, so a reply later than 20 seconds times out.
        httpUtils.configUserAgent(BaseApplication.USER_AGENT);
        httpUtils.configTimeout(20000);
        LogUtils.d((new StringBuilder()).append("url==").append(url).toString());
        // send runs the request in the background and returns at once; AuthUserInfoCallback then
        // receives the response or the failure and reports it to handler.
        httpUtils.send(HttpRequest.HttpMethod.POST, url, requestParams, new AuthUserInfoCallback(this, handler));
    }

    /**
     * Builds no request itself: GetForgetPasswordCodeTask receives this client, the account and
     * the handler and does the work when executed.
     */
    public synchronized void fetchByKey(Handler handler, String account)
    {
        (new GetForgetPasswordCodeTask(this, account, handler)).execute(new Void[0]);
    }

    /**
     * Logs in with account, password and code. The account and password are never sent as separate
     * fields; they appear only inside the single auth value.
     */
    public synchronized void login(Handler handler, String account, String password, String code)
    {
        // encode2 receives the account and password together, and its result is the only place
        // either of them appears in the request.
        String auth = SecTool.encode2(new String[] {
                account, password
        });
        JSONObject jsonobject = new JSONObject();
        try
        {
            jsonobject.put("auth", auth);
            jsonobject.put("code", code);
            jsonobject.put("client", "app");
            jsonobject = AppConfig.signJson(jsonobject);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        String url = null;
        try
        {
            url = (new StringBuilder()).append(AppConfig.getUcUrl()).append("/api/2/login?").append(AppConfig.buildSignature(jsonobject)).toString();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        RequestParams requestParams = new RequestParams();
        try
        {
            requestParams.setBodyEntity(new StringEntity(jsonobject.toString()));
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        httpUtils.configUserAgent(BaseApplication.USER_AGENT);
        httpUtils.configTimeout(20000);
        LogUtils.d((new StringBuilder()).append("url==").append(url).toString());
        // LoginCallback is given the plain password so it can store it with AppConfig.savePassword
        // once the server answers with code 0 and user data.
        httpUtils.send(HttpRequest.HttpMethod.POST, url, requestParams, new LoginCallback(this, password, handler));
    }

    /**
     * Registers a new account. The mobile is sent in the clear as well as inside auth, the code is
     * sent as given, and isContinue is optional.
     */
    public synchronized void register(Handler handler, String account, String password, String code, String isContinue)
    {
        // The password is listed twice, so encode2 gets three values here, against two in login.
        String auth = SecTool.encode2(new String[] {
                account, password, password
        });
        JSONObject jsonobject = new JSONObject();
        try
        {
            jsonobject.put("auth", auth);
            jsonobject.put("mobile", account);
            jsonobject.put("code", code);
            // isContinue is added only when ObjTool.isNotNull accepts it; otherwise the key is
            // absent from both the signed object and the query.
            if(ObjTool.isNotNull(isContinue))
                jsonobject.put("isContinue", isContinue);
            jsonobject = AppConfig.signJson(jsonobject);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        String url = null;
        try
        {
            url = (new StringBuilder()).append(AppConfig.getUcUrl()).append("/api/2/register?").append(AppConfig.buildSignature(jsonobject)).toString();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        LogUtils.d((new StringBuilder()).append("jsongUrl=").append(url).toString());
        RequestParams requestParams = new RequestParams();
        try
        {
            requestParams.setBodyEntity(new StringEntity(jsonobject.toString()));
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        httpUtils.configUserAgent(BaseApplication.USER_AGENT);
        httpUtils.configTimeout(20000);
        // Unlike LoginCallback, UserInfoCallback is not given the password.
        httpUtils.send(HttpRequest.HttpMethod.POST, url, requestParams, new UserInfoCallback(this, handler));
    }

    /**
     * Certifies a mobile number for the signed-in user. The request carries the current auth token
     * and a separate certify value made by encode2 from account and password, plus typeState and
     * the optional isContinue.
     */
    public synchronized void certifyMobile(Handler handler, String account, String password, String code, String typeState, String isContinue)
    {
        String certify = SecTool.encode2(new String[] {
            account, password
        });
        JSONObject jsonobject = new JSONObject();
        try
        {
            jsonobject.put("certify", certify);
            jsonobject.put("auth", UserHelper.getOpAuthToken());
            jsonobject.put("mobile", account);
            jsonobject.put("code", code);
            jsonobject.put("typeState", typeState);
            // Same rule as in register: the key is present only when ObjTool.isNotNull accepts the
            // value.
            if(ObjTool.isNotNull(isContinue))
                jsonobject.put("isContinue", isContinue);
            jsonobject = AppConfig.signJson(jsonobject);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        String url = null;
        try
        {
            url = (new StringBuilder()).append(AppConfig.getUcUrl()).append("/api/2/certify/mobile?").append(AppConfig.buildSignature(jsonobject)).toString();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        LogUtils.d((new StringBuilder()).append("jsongUrl=").append(url).toString());
        RequestParams requestParams = new RequestParams();
        try
        {
            requestParams.setBodyEntity(new StringEntity(jsonobject.toString()));
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        httpUtils.configUserAgent(BaseApplication.USER_AGENT);
        httpUtils.configTimeout(20000);
        // UserInfoPasswordCallback handles the reply, the same callback type that
        // registerOpenPlatform uses.
        httpUtils.send(HttpRequest.HttpMethod.POST, url, requestParams, new UserInfoPasswordCallback(this, handler));
    }

    /**
     * Adds an address for the signed-in user. The district id travels inside the signed JSON under
     * districtid, whereas the district lookups below put it in the path.
     */
    public synchronized void addAddress(Handler handler, String districtId, String name, String mobile, String address, String postcode,
            String isDefault)
    {
        JSONObject jsonobject = new JSONObject();
        try
        {
            jsonobject.put("auth", UserHelper.getOpAuthToken());
            jsonobject.put("client", "app");
            jsonobject.put("districtid", districtId);
            jsonobject.put("name", name);
            jsonobject.put("mobile", mobile);
            jsonobject.put("address", address);
            jsonobject.put("postcode", postcode);
            // is_default is forwarded exactly as the caller's string.
            jsonobject.put("is_default", isDefault);
            jsonobject = AppConfig.signJson(jsonobject);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        String url = null;
        try
        {
            url = (new StringBuilder()).append(AppConfig.getUcUrl()).append("/api/2/address/add?").append(AppConfig.buildSignature(jsonobject)).toString();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        RequestParams requestParams = new RequestParams();
        try
        {
            // This body is encoded with an explicit UTF-8 charset. The one-argument StringEntity
            // used by the profile, login and register methods encodes with ISO-8859-1 instead.
            requestParams.setBodyEntity(new StringEntity(jsonobject.toString(), "text/plain", "UTF-8"));
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        httpUtils.configUserAgent(BaseApplication.USER_AGENT);
        httpUtils.configTimeout(20000);
        LogUtils.d((new StringBuilder()).append("url==").append(url).toString());
        // AddressDetailCallback delivers the reply; editAddress uses AddressActionCallback
        // instead.
        httpUtils.send(HttpRequest.HttpMethod.POST, url, requestParams, new AddressDetailCallback(this, handler));
    }

    /**
     * Edits an address. It sends the same fields as addAddress plus the id of the entry, with the
     * same UTF-8 body.
     */
    public synchronized void editAddress(Handler handler, String id, String districtId, String name, String mobile, String address, String postcode,
            String isDefault)
    {
        JSONObject jsonobject = new JSONObject();
        try
        {
            jsonobject.put("auth", UserHelper.getOpAuthToken());
            jsonobject.put("client", "app");
            jsonobject.put("id", id);
            jsonobject.put("districtid", districtId);
            jsonobject.put("name", name);
            jsonobject.put("mobile", mobile);
            jsonobject.put("address", address);
            jsonobject.put("postcode", postcode);
            jsonobject.put("is_default", isDefault);
            jsonobject = AppConfig.signJson(jsonobject);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        String url = null;
        try
        {
            url = (new StringBuilder()).append(AppConfig.getUcUrl()).append("/api/2/address/edit?").append(AppConfig.buildSignature(jsonobject)).toString();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        RequestParams requestParams = new RequestParams();
        try
        {
            requestParams.setBodyEntity(new StringEntity(jsonobject.toString(), "text/plain", "UTF-8"));
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        httpUtils.configUserAgent(BaseApplication.USER_AGENT);
        httpUtils.configTimeout(20000);
        LogUtils.d((new StringBuilder()).append("url==").append(url).toString());
        httpUtils.send(HttpRequest.HttpMethod.POST, url, requestParams, new AddressActionCallback(this, handler));
    }

    /**
     * Registers through an open platform without any auth token. The platform, openid, access
     * token, expiry, mobile and code go in as given, and DataParser.mapToJson converts the data
     * map before it is put.
     */
    public synchronized void registerOpenPlatform(Handler handler, String platform, String openId, String accessToken, String expires, String mobile,
            String code, HashMap<String, Object> data, String isContinue)
    {
        JSONObject jsonobject = new JSONObject();
        try
        {
            jsonobject.put("platform", platform);
            jsonobject.put("openid", openId);
            jsonobject.put("access_token", accessToken);
            jsonobject.put("mobile", mobile);
            jsonobject.put("expires", expires);
            jsonobject.put("code", code);
            jsonobject.put("client", "app");
            jsonobject.put("data", DataParser.mapToJson(data));
            // Optional in the same way as in register: the key is absent unless ObjTool.isNotNull
            // accepts the value.
            if(ObjTool.isNotNull(isContinue))
                jsonobject.put("isContinue", isContinue);
            jsonobject = AppConfig.signJson(jsonobject);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        String url = null;
        try
        {
            url = (new StringBuilder()).append(AppConfig.getUcUrl()).append("/api/2/openplatform/register?").append(AppConfig.buildSignature(jsonobject)).toString();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        LogUtils.d((new StringBuilder()).append("jsongUrl=").append(url).toString());
        RequestParams requestParams = new RequestParams();
        try
        {
            requestParams.setBodyEntity(new StringEntity(jsonobject.toString(), "text/plain", "UTF-8"));
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        httpUtils.configUserAgent(BaseApplication.USER_AGENT);
        httpUtils.configTimeout(20000);
        httpUtils.send(HttpRequest.HttpMethod.POST, url, requestParams, new UserInfoPasswordCallback(this, handler));
    }

    /**
     * Binds an open-platform account to the signed-in user. It sends the same fields as
     * registerOpenPlatform except mobile, code and isContinue, and adds the auth token.
     */
    public synchronized void bindOpenPlatform(Handler handler, String platform, String openId, String accessToken, String expires, HashMap<String, Object> data)
    {
        JSONObject jsonobject = new JSONObject();
        try
        {
            jsonobject.put("auth", UserHelper.getOpAuthToken());
            jsonobject.put("platform", platform);
            jsonobject.put("openid", openId);
            jsonobject.put("access_token", accessToken);
            jsonobject.put("expires", expires);
            jsonobject.put("client", "app");
            jsonobject.put("data", DataParser.mapToJson(data));
            jsonobject = AppConfig.signJson(jsonobject);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        String url = null;
        try
        {
            url = (new StringBuilder()).append(AppConfig.getUcUrl()).append("/api/2/openplatform/bind?").append(AppConfig.buildSignature(jsonobject)).toString();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        LogUtils.d((new StringBuilder()).append("jsongUrl=").append(url).toString());
        RequestParams requestParams = new RequestParams();
        try
        {
            requestParams.setBodyEntity(new StringEntity(jsonobject.toString(), "text/plain", "UTF-8"));
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        httpUtils.configUserAgent(BaseApplication.USER_AGENT);
        httpUtils.configTimeout(20000);
        // UserInfoFetchCallback handles the reply.
        httpUtils.send(HttpRequest.HttpMethod.POST, url, requestParams, new UserInfoFetchCallback(this, handler));
    }

    /**
     * Lists the signed-in user's open-platform bindings. The signed object holds only the auth
     * token and no client field.
     */
    public synchronized void fetchMyOpenPlatform(Handler handler)
    {
        JSONObject jsonobject = new JSONObject();
        try
        {
            jsonobject.put("auth", UserHelper.getOpAuthToken());
            jsonobject = AppConfig.signJson(jsonobject);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        String url = null;
        try
        {
            url = (new StringBuilder()).append(AppConfig.getUcUrl()).append("/api/2/openplatform/my?").append(AppConfig.buildSignature(jsonobject)).toString();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        LogUtils.d((new StringBuilder()).append("jsongUrl=").append(url).toString());
        RequestParams requestParams = new RequestParams();
        try
        {
            requestParams.setBodyEntity(new StringEntity(jsonobject.toString()));
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        httpUtils.configUserAgent(BaseApplication.USER_AGENT);
        httpUtils.configTimeout(20000);
        httpUtils.send(HttpRequest.HttpMethod.POST, url, requestParams, new ThirdInfoListCallback(this, handler));
    }

    /**
     * Starts LogoutTask with this client, the key and the handler; the request itself is built
     * inside the task.
     */
    public synchronized void fetchWithKey(Handler handler, String key)
    {
        (new LogoutTask(this, key, handler)).execute(new Void[0]);
    }

    /**
     * Starts GetRegisterCodeTask with the mobile, code and handshake in that order, followed by
     * the handler.
     */
    public synchronized void fetchWithThreeKeys(Handler handler, String mobile, String code,
            String handshake)
    {
        (new GetRegisterCodeTask(this, mobile, code, handshake, handler)).execute(new Void[0]);
    }

    /**
     * Starts LicenseTask with only this client and the handler.
     */
    public synchronized void fetchCategories(Handler handler)
    {
        (new LicenseTask(this, handler)).execute(new Void[0]);
    }

    /**
     * Starts ForgetPasswordTask with the phone, code and timestamp in that order, followed by the
     * handler.
     */
    public synchronized void fetchByThreeKeys(Handler handler, String phone, String code, String timestamp)
    {
        (new ForgetPasswordTask(this, phone, code, timestamp, handler)).execute(new Void[0]);
    }

    /**
     * Looks up an open-platform account by platform and openid alone, without an auth token or
     * client field.
     */
    public synchronized void fetchOpenPlatform(Handler handler, String platform, String openId)
    {
        JSONObject jsonobject = new JSONObject();
        try
        {
            jsonobject.put("platform", platform);
            jsonobject.put("openid", openId);
            jsonobject = AppConfig.signJson(jsonobject);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        String url = null;
        // The signed parameters are logged before the URL is built, so both the object and the
        // final URL appear in the log.
        LogUtils.d((new StringBuilder()).append("jsongobjParams=").append(jsonobject).toString());
        try
        {
            url = (new StringBuilder()).append(AppConfig.getUcUrl()).append("/api/2/openplatform/get?").append(AppConfig.buildSignature(jsonobject)).toString();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        LogUtils.d((new StringBuilder()).append("jsongUrl=").append(url).toString());
        RequestParams requestParams = new RequestParams();
        try
        {
            requestParams.setBodyEntity(new StringEntity(jsonobject.toString()));
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        httpUtils.configUserAgent(BaseApplication.USER_AGENT);
        httpUtils.configTimeout(20000);
        // UserInfoSaveCallback handles the reply.
        httpUtils.send(HttpRequest.HttpMethod.POST, url, requestParams, new UserInfoSaveCallback(this, handler));
    }

    /**
     * Fetches the signed-in user's address list from /api/2/address/ls; AddressListCallback
     * reports it to handler.
     */
    public synchronized void fetchAddressList(Handler handler)
    {
        JSONObject jsonobject = new JSONObject();
        try
        {
            jsonobject.put("auth", UserHelper.getOpAuthToken());
            jsonobject.put("client", "app");
            jsonobject = AppConfig.signJson(jsonobject);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        String url = null;
        try
        {
            url = (new StringBuilder()).append(AppConfig.getUcUrl()).append("/api/2/address/ls?").append(AppConfig.buildSignature(jsonobject)).toString();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        RequestParams requestParams = new RequestParams();
        try
        {
            requestParams.setBodyEntity(new StringEntity(jsonobject.toString()));
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        httpUtils.configUserAgent(BaseApplication.USER_AGENT);
        httpUtils.configTimeout(20000);
        LogUtils.d((new StringBuilder()).append("url==").append(url).toString());
        httpUtils.send(HttpRequest.HttpMethod.POST, url, requestParams, new AddressListCallback(this, handler));
    }

    /**
     * Starts DeleteAddressTask with this client, the id and the handler.
     */
    public synchronized void fetchByParam(Handler handler, String id)
    {
        (new DeleteAddressTask(this, id, handler)).execute(new Void[0]);
    }

    /**
     * Starts UnbindOpenPlatformTask with this client, the id, the device and the handler.
     */
    public synchronized void fetchByParams(Handler handler, String id, String device)
    {
        (new UnbindOpenPlatformTask(this, id, device, handler)).execute(new Void[0]);
    }

    /**
     * Fetches the child districts of districtId. The id goes into the path, not into the signed
     * JSON, so signJson never sees it.
     */
    public synchronized void fetchDistrictChildren(Handler handler, String districtId)
    {
        JSONObject jsonobject = new JSONObject();
        try
        {
            jsonobject.put("auth", UserHelper.getOpAuthToken());
            jsonobject.put("client", "app");
            jsonobject = AppConfig.signJson(jsonobject);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        String url = null;
        try
        {
            // districtId is appended as is, so "110000" gives
            // <base>/api/2/district/children/110000?<query>. A null id appends the text "null".
            url = (new StringBuilder()).append(AppConfig.getUcUrl()).append("/api/2/district/children/").append(districtId).append("?").append(AppConfig.buildSignature(jsonobject)).toString();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        RequestParams requestParams = new RequestParams();
        try
        {
            requestParams.setBodyEntity(new StringEntity(jsonobject.toString()));
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        httpUtils.configUserAgent(BaseApplication.USER_AGENT);
        httpUtils.configTimeout(20000);
        LogUtils.d((new StringBuilder()).append("url==").append(url).toString());
        httpUtils.send(HttpRequest.HttpMethod.POST, url, requestParams, new AreaListCallback(this, handler));
    }

    /**
     * Fetches a single district's detail; it uses the same path rule as fetchDistrictChildren, and
     * AreaCallback handles the reply.
     */
    public synchronized void fetchDistrictDetail(Handler handler, String districtId)
    {
        JSONObject jsonobject = new JSONObject();
        try
        {
            jsonobject.put("auth", UserHelper.getOpAuthToken());
            jsonobject.put("client", "app");
            jsonobject = AppConfig.signJson(jsonobject);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        String url = null;
        try
        {
            // The id is placed between /detail/ and "?" in the same way, for example
            // /api/2/district/detail/110000?<query>.
            url = (new StringBuilder()).append(AppConfig.getUcUrl()).append("/api/2/district/detail/").append(districtId).append("?").append(AppConfig.buildSignature(jsonobject)).toString();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        RequestParams requestParams = new RequestParams();
        try
        {
            requestParams.setBodyEntity(new StringEntity(jsonobject.toString()));
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        httpUtils.configUserAgent(BaseApplication.USER_AGENT);
        httpUtils.configTimeout(20000);
        LogUtils.d((new StringBuilder()).append("url==").append(url).toString());
        httpUtils.send(HttpRequest.HttpMethod.POST, url, requestParams, new AreaCallback(this, handler));
    }

    /**
     * Unlike the methods above, this one is not synchronized. It starts ChangePasswordTask with
     * this client, the account and the handler.
     */
    public void fetchByName(Handler handler, String account)
    {
        (new ChangePasswordTask(this, account, handler)).execute(new Void[0]);
    }

    /**
     * Starts EditNicknameTask with this client, the nickname and the handler.
     */
    public void fetchByTwoKeys(Handler handler, String avatar, String nickname)
    {
        (new EditNicknameTask(this, nickname, handler)).execute(new Void[0]);
    }

    /**
     * Starts ProfileEditTask with this client, the account and the handler.
     */
    public void fetchWithTwoKeys(Handler handler, String nickname, String account)
    {
        (new ProfileEditTask(this, account, handler)).execute(new Void[0]);
    }


}
