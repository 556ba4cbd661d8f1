package com.obsavio.http.base;

import com.ocean.app.BaseApplication;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public class RequestPoster {
	final HttpManager client;
	public RequestPoster(HttpManager client) {
		this.client = client;
		octetStreamType = MediaType.parse("application/octet-stream;charset=utf-8");
		textType = MediaType.parse("text/plain;charset=utf-8");
	}
	private final MediaType octetStreamType;
	private final MediaType textType;
	private Request buildRequest(String url,RequestBody body, Object tag){
		Request.Builder builder=new Request.Builder().url(url).post(body);
		builder.header("User-Agent", BaseApplication.USER_AGENT);
		builder.header("tvos", "Android");
		builder.header("tvmob", "");
		builder.header("tvos", "Android");
		builder.header("media_os", "android");
		if (tag != null) builder.tag(tag);
		return builder.build();
	}

	/**
	 * 以普通二進數文件的方式Post至鏈接url
	 * @param url
	 * @param file
	 * @return
	 * @throws IOException
	 */
	public Response postFile(String url, File file)throws IOException{
		return this.postFile(url, file, null);
	}

	/**
	 * 以普通二進數文件的方式Post至鏈接url
	 * @param url
	 * @param file
	 * @param tag
	 * @return
	 * @throws IOException
	 */
	public Response postFile(String url, File file, Object tag)throws IOException{
		Request request=buildRequest(url, RequestBody.create(octetStreamType, file), tag);
		return client.httpClient.newCall(request).execute();
	}
	/**
	 * 以文本方式Post至鏈接url
	 * @param url
	 * @param text
	 * @return
	 * @throws IOException
	 */
	public Response postText(String url,String text)throws IOException{
		return postText(url,text,null);
	}
	/**
	 * 以文本方式Post至鏈接url
	 * @param url
	 * @param text
	 * @param tag
	 * @return
	 * @throws IOException
	 */
	public Response postText(String url, String text, Object tag)throws IOException{
		Request request=buildRequest(url,RequestBody.create(textType, text),tag);
		return client.httpClient.newCall(request).execute();
	}
	/**
	 * post二進數至鏈接url
	 * @param url
	 * @param data 二進數數據
	 * @return
	 * @throws IOException
	 */
	public Response postBytes(String url, byte[] data)throws IOException{
		return postBytes(url, data, null);
	}
	/**
	 * post二進數至鏈接url
	 * @param url
	 * @param data 二進數數據
	 * @param tag
	 * @return
	 * @throws IOException
	 */
	public Response postBytes(String url, byte[] data, Object tag)throws IOException{
		Request request=buildRequest(url,RequestBody.create(octetStreamType,data), tag);
		return client.httpClient.newCall(request).execute();
	}

	/**
	 * 以鍵值對(name=value)的方式post至鏈接url
	 * @param url
	 * @param form 鍵值對數組
	 * @return
	 * @throws IOException
	 */
	public Response postForm(String url, FormParam[] form)throws IOException{
		return this.postForm(url, form, null);
	}
	/**
	 * 以鍵值對(name=value)的方式post至鏈接url
	 * @param url
	 * @param form
	 * @param tag
	 * @return
	 * @throws IOException
	 */
	public Response postForm(String url, FormParam[] form, Object tag)throws IOException{
		Request request=client.buildFormRequest(url, form, tag);
		return client.httpClient.newCall(request).execute();
	}

	/**
	 * 以指定的mediaType將文件Post至鏈接url(異步Post)
	 * @param url
	 * @param file
	 * @param httpCallback 回調
	 * @param mediaType
	 */
	public void enqueueFile(String url, File file,MediaType mediaType,HttpCallback<?> httpCallback,Object tag){
		Request request=buildRequest(url,RequestBody.create(mediaType, file),tag);
		client.enqueueRequest(httpCallback, request);
	}
	/**
	 * 以普通二進數文件的方式Post至鏈接url(異步Post)
	 * @param url
	 * @param file
	 * @param httpCallback 回調
	 * 
	 */
	public void enqueueFile(String url, File file,HttpCallback<?> httpCallback){
		this.enqueueFile(url, file, httpCallback,null);
	}
	/**
	 * 以普通二進數文件的方式Post至鏈接url(異步Post)
	 * @param url
	 * @param file
	 * @param httpCallback 回調
	 * @param tag
	 */
	public void enqueueFile(String url, File file,HttpCallback<?> httpCallback,Object tag){
		enqueueFile(url,file,MediaType.parse("application/octet-stream;charset=utf-8"),httpCallback,tag);
	}
	/**
	 * 以文本方式Post至鏈接url(異步Post)
	 * @param url
	 * @param text
	 * @param mediaType
	 * @param httpCallback 回調
	 * @param tag
	 */
	public void enqueueText(String url, String text,MediaType mediaType,HttpCallback<?> httpCallback,Object tag){
		Request request=buildRequest(url,RequestBody.create(mediaType, text),tag);
		client.enqueueRequest(httpCallback, request);
	}
	/**
	 * 以文本方式Post至鏈接url(異步Post)
	 * @param url
	 * @param text
	 * @param httpCallback 回調
	 * 
	 */
	public void enqueueText(String url, String text,HttpCallback<?> httpCallback){
		this.enqueueText(url, text, httpCallback,null);
	}
	/**
	 * 以文本方式Post至鏈接url(異步Post)
	 * @param url
	 * @param text
	 * @param httpCallback 回調
	 * @param tag
	 */
	public void enqueueText(String url, String text,HttpCallback<?> httpCallback,Object tag){
		enqueueText(url,text,MediaType.parse("text/plain;charset=utf-8"),httpCallback,tag);
	}
	/**
	 * 以文本方式Post至鏈接url(異步Post)
	 * @param url
	 * @param text
	 * @param httpCallback 回調
	 */
	public void post(String url, String text,HttpCallback<?> httpCallback){
		enqueueText(url, text, httpCallback);
	}
	/**
	 * 以文本方式Post至鏈接url(異步Post)
	 * @param url
	 * @param text
	 * @param httpCallback 回調
	 */
	public void request(String url, String text,HttpCallback<?> httpCallback){
		enqueueText(url, text, httpCallback);
	}
	/**
	 * 以文本方式Post至鏈接url(異步Post)
	 * @param url
	 * @param data 以鍵值對形式存儲
	 * @param httpCallback 回調
	 */
	public void enqueueMap(String url, Map<String,Object> data,HttpCallback<?> httpCallback){		
		this.enqueueMap(url, data, httpCallback, null);
	}
	/**
	 * 以文本方式Post至鏈接url(異步Post)
	 * @param url
	 * @param data 以鍵值對形式存儲
	 * @param httpCallback 回調
	 * @param tag
	 */
	public void enqueueMap(String url, Map<String,Object> data,HttpCallback<?> httpCallback,Object tag){		
		enqueueText(url,client.encodeMap(data),httpCallback,tag);
	}
	/**
	 * post二進數至鏈接url(異步Post)
	 * @param url
	 * @param data 二進數數據
	 * @param mediaType
	 * @param httpCallback 回調
	 * @param tag
	 */
	public void enqueueBytes(String url, byte[] data,MediaType mediaType,HttpCallback<?> httpCallback,Object tag){
		Request request=buildRequest(url,RequestBody.create(mediaType, data),tag);
		client.enqueueRequest(httpCallback, request);
	}
	/**
	 * post二進數至鏈接url(異步Post)
	 * @param url
	 * @param data 二進數數據
	 * @param httpCallback 回調
	 * 
	 */
	public void enqueueBytes(String url, byte[] data,HttpCallback<?> httpCallback){
		this.enqueueBytes(url, data, httpCallback,null);
	}
	/**
	 * post二進數至鏈接url(異步Post)
	 * @param url
	 * @param data 二進數數據
	 * @param httpCallback 回調
	 * @param tag
	 */
	public void enqueueBytes(String url, byte[] data,HttpCallback<?> httpCallback,Object tag){
		enqueueBytes(url, data,MediaType.parse("application/octet-stream;charset=utf-8"),httpCallback,tag);
	}
	/**
	 * 以鍵值對(name=value)的方式post至鏈接url(異步Post)
	 * @param url
	 * @param form 鍵值對數組
	 * @param httpCallback 回調
	 */
	public void enqueueForm(String url, FormParam[] form,HttpCallback<?> httpCallback){
		this.enqueueForm(url, form, httpCallback, null);
	}
	/**
	 * 以鍵值對(name=value)的方式post至鏈接url(異步Post)
	 * @param url
	 * @param form 鍵值對數組
	 * @param httpCallback 回調
	 * @param tag
	 */
	public void enqueueForm(String url, FormParam[] form,HttpCallback<?> httpCallback,Object tag){
		Request request=client.buildFormRequest(url, form, tag);
		client.enqueueRequest(httpCallback, request);
	}
	/**
	 * 以鍵值對(name=value)的方式post至鏈接url
	 * @param url
	 * @param form 鍵值對數組
	 * @return String
	 * @throws IOException
	 */
	public String postFormAsString(String url, FormParam[] form) throws IOException {
		return this.postFormAsString(url, form, null);
	}

	/**
	 * @param url
	 * @param form 鍵值對數組
	 * @param tag
	 * @return String
	 * @throws IOException
	 */
	public String postFormAsString(String url, FormParam[] form, Object tag) throws IOException{
		return postForm(url, form, tag).body().string();
	}
}
