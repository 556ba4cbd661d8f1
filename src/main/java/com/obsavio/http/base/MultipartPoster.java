package com.obsavio.http.base;

import com.squareup.okhttp.Headers;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;

public class MultipartPoster {
	
	final HttpManager client;
	public MultipartPoster(HttpManager client){
		this.client=client;
	}
	
	private Request buildMultipart(String url,File[] files,String[] names,FormParam[] parameters, Object tag){
		
		FormParam[] commonparams=client.prepareParams(parameters);
		MultipartBuilder multipartBuilder=new MultipartBuilder().type(MultipartBuilder.FORM);
		for(FormParam param:commonparams){
			multipartBuilder.addPart(
					Headers.of("Content-Disposition", "form-data; name=\"" + param.name+"\""),RequestBody.create(null, param.value));
		}
		if (files != null){
			RequestBody fileBody = null;
			for (int i = 0; i < files.length; i++){
				File file = files[i];
				String fileName = file.getName();
				fileBody = RequestBody.create(MediaType.parse(client.getMimeType(fileName)),file);
				multipartBuilder.addPart(Headers.of(
						"Content-Disposition",
						"form-data; name=\"" + names[i] + "\"; filename=\"" + fileName + "\""
								),
							fileBody);
			}
		}
		RequestBody requestBody = multipartBuilder.build();
		Request request=new Request.Builder().url(url).post(requestBody).tag(tag).build();
		return request;
	}
	/**
	 * post多附件鏈接
	 * @param url
	 * @param name 對應post時文件名的key
	 * @param file
	 * @param tag
	 * @return response
	 * @throws IOException
	 */
	public Response postMultipart(String url,String name,File file, Object tag)throws IOException{
		return postMultipart(url,new String[]{name},new File[]{file},null,tag);
	}
	/**
	 * post多附件鏈接
	 * @param url
	 * @param name 對應post時文件名的key
	 * @param file
	 * @param form 常規參數
	 * @param tag
	 * @return response
	 * @throws IOException
	 */
	public Response postMultipart(String url,String name,File file,
			FormParam[] form, Object tag)throws IOException{
		return postMultipart(url,new String[]{name},new File[]{file},form,tag);
	}
	/**
	 * post多附件鏈接
	 * @param url
	 * @param names 對應post時文件名的key數組
	 * @param files 文件數組
	 * @param form 常規參數
	 * @param tag
	 * @return response
	 * @throws IOException
	 */
	public Response postMultipart(String url,String[] names,File[] files,
			FormParam[] form, Object tag)throws IOException{
		Request request=buildMultipart(url,files,names,form,tag);
		return client.httpClient.newCall(request).execute();
	}
	
	/**
	 * 異步post多附件鏈接
	 * @param url
	 * @param file
	 * @param httpCallback 回調
	 * @param tag
	 */
	public void enqueueMultipart(String url,File file,HttpCallback<?> httpCallback, Object tag){
		enqueueMultipart(url,new String[]{file.getName()},new File[]{file},null,httpCallback,tag);
	}
	/**
	 * 異步post多附件鏈接
	 * @param url
	 * @param name 對應post時文件名的key
	 * @param file
	 * @param form 常規參數
	 * @param httpCallback 回調
	 * @param tag 
	 */
	public void enqueueMultipart(String url,String name,File file,
			FormParam[] form,HttpCallback<?> httpCallback, Object tag){
		enqueueMultipart(url,new String[]{name},new File[]{file},form,httpCallback,tag);
	}
	/**
	 * 異步post多附件鏈接
	 * @param url
	 * @param names 對應post時文件名的key數組
	 * @param files 文件數組
	 * @param form 常規參數
	 * @param httpCallback 回調
	 * @param tag 
	 */
	public void enqueueMultipart(String url,String[] names,File[] files,
			FormParam[] form,HttpCallback<?> httpCallback, Object tag){
		Request request=buildMultipart(url,files,names,form,tag);
		client.enqueueRequest(httpCallback, request);
	}
}
