/*
 * Shows the detail of either a message or an announcement in a WebView, based on the "isXiaoXi"
 * and "id" extras. onCreate reads both, then loadContent sets up the title bar and WebView before
 * starting the fetch. fetchDetail shows loading and runs ConDetailTaskMessage or
 * AnnounceDetailTask with a callback bound to this activity. showMessage and showAnnounce put the
 * subject or title in the title bar and wrap the content in an HTML template for the WebView. The
 * WebView exposes the "imagelistner" bridge for the img click scripts.
 */
package com.obsavio.ui;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.ocean.app.BaseApplication;
import com.ocean.util.PhoneUtil;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivity;
import com.obsavio.http.AnnounceDetailTask;
import com.obsavio.http.ConDetailTaskMessage;
import com.obsavio.model.AnnounceStruct;
import com.obsavio.model.MessageStruct;

public class TxtImgXiaoxiActivity extends BaseActivity {
	private String id;
	/**
	 * Stays false unless the "isXiaoXi" extra is true, and selects which detail task fetchDetail
	 * runs.
	 */
	boolean isMessage = false;
	private int contentWidth = 480;
	private int contentHeight = 360;

	private WebView webView;

	/**
	 * Returns a video tag with the given width, height and poster, and a single mp4 source
	 * pointing at url.
	 */
	private static String buildVideoHtml(String poster, String url, int width,
										 int height) {
		StringBuffer htmlBuf = new StringBuffer();
		htmlBuf.append("<video width=\"").append(width).append("\" height=\"")
				.append(height).append("\" poster=\"").append(poster)
				.append("\"    preload=\"preload\" controls=\"controls\" >")
				.append(" <source src=\"").append(url)
				.append("\" type=\"video/mp4\" />   </video>");
		return htmlBuf.toString();
	}

	// 图片添加点击事件
	final void injectImageClick() {
		// Each img present when this runs calls imagelistner.openImage with its own src on click.
		webView.loadUrl("javascript:(function(){"
				+ "var objs = document.getElementsByTagName(\"img\"); "
				+ "for(var i=0;i<objs.length;i++)  "
				+ "{    objs[i].onclick=function()    "
				+ "  {          window.imagelistner.openImage(this.src);      "
				+ "}  "
				+ "}"
				+ "})()");
	}

	private void injectImagePreview() {

		// 将所有图片的url以';;'分隔拼接，点击图片时把拼接串和被点击图片的位置传给openPics

		webView.loadUrl("javascript:(function(){var objs = document.getElementsByTagName('img'); \t"
				+ "var imgsStr ='';\t"
				+ "for(var j=0;j<objs.length;j++){"
				+ "        imgsStr+=objs[j].src+'@'+objs[j].alt+';;';"
				+ "\t\tvar nowsrc=objs[j].src;"
				+ "\t\tobjs[j].onclick=function(){"
				+ "\t\t\tfor(var jj=0;jj<objs.length;jj++){"
				+ "\t\t\t\tif(nowsrc == objs[jj].src){"
				+ "\t\t\t\t window.imagelistner.openPics(imgsStr,jj);"
				+ "\t\t\t\t\t\tbreak;"
				+ "\t\t\t}"
				+ "\t\t\t}"
				+ "\t}"
				+ "\t}"
				+ "})()");
	}






	void loadHtml(String content) {
		// Content is inserted between the template and the closing tags as given, with images
		// scaled to the page width.
		String htmlTemplate = "<HTML><HEAD>"
				+ "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\" />"
				+ "<style> img{width:100%;height:auto;px;   display: block;\tmargin:0 auto;} "
				+ " body {background-color: #FFFFFF; font-size: 18px; color:#444444;   line-height:150%; letter-spacing:1px}"
				+ "</style></head><body>";
		String htmlContent = htmlTemplate + content + "</body></HTML>";
		webView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8",
				null);
		webView.requestFocus();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_txt_img_xiaoxi);
		// Both extras are read before loadContent because fetchDetail uses them. A missing id
		// reaches execute as null.
		id=getIntent().getStringExtra("id");
		isMessage = getIntent().getBooleanExtra("isXiaoXi", false);
		loadContent();
	}
	void showAnnounce(AnnounceStruct announce){
		titleText.setText(announce.getTitle());
		loadHtml(announce.getContent());
		
	}

	/**
	 * Messages use getSubject for the title bar, whereas announcements use getTitle.
	 */
	void showMessage(MessageStruct message){
		titleText.setText(message.getSubject());
		loadHtml(message.getContent());
	}

	void loadContent() {
		// The WebView must be configured before loadDetail, because the fetched content is
		// rendered into it.
		initWebView();
		loadDetail();
	}

	protected void initWebView() {
		initTitleBar();
		titleRight.setVisibility(View.GONE);
		webView = (WebView) findViewById(R.id.wv);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDefaultTextEncodingName("UTF-8");
		webView.getSettings().setLoadWithOverviewMode(true);
		// Pages load with BaseApplication.USER_AGENT instead of the WebView's default agent
		// string.
		webView.getSettings().setUserAgentString(BaseApplication.USER_AGENT);
		webView.setWebViewClient(new WebPageClient(this));
		webView.addJavascriptInterface(new PicViewLauncher(this, this), "imagelistner");
	}

	protected void loadDetail() {
		fetchDetail();
	}

	void fetchDetail() {
		showLoading();
		// Exactly one task runs per call, chosen by isMessage, and each gets its own callback
		// type.
		if(isMessage){
			new ConDetailTaskMessage(new MessageResultCallback(this)).execute(id);
		}else{
			new AnnounceDetailTask(new AnnounceResultCallback(this)).execute(id);	
		}
		
		
	}
	
	void computeSize() {
		contentWidth = PhoneUtil.px2dip(TxtImgXiaoxiActivity.this,
				PhoneUtil.getDMWidth(TxtImgXiaoxiActivity.this)) - 20;
		// For a px2dip result of 400, the width is 380 and the height is (int)(380 * 0.75) = 285.
		contentHeight = (int) (contentWidth * 0.75);
	}

	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	protected void onPause() {
		super.onPause();
		webView.onPause();
	}

	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	protected void onResume() {
		super.onResume();
		// The WebView is resumed after the activity, mirroring onPause, which pauses it after
		// super.onPause.
		webView.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		webView.destroy();
	}

}
