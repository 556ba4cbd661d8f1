/*
 * Shows a text-and-image article in a WebView under a header bar. onCreate calls init, which sets
 * context, then initViews, then bindHeadLeftClick. initViews configures the WebView, registers the
 * "imagelistner" JavaScript bridge and loads a fixed portal page. bindHeadLeftClick reads the
 * catID and title extras and sizes the content. loadDetail starts a WebDetTask for categoryId with
 * taskCallback. Each onResume calls showInfo, which renders webInfo into the title view and the
 * WebView whenever it is set. The two script injectors attach click handlers on img elements that
 * call into the bridge.
 */
package com.obsavio.ui;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.ocean.util.ObjTool;
import com.ocean.util.PhoneUtil;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivityOld;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.WebDetTask;
import com.obsavio.model.WebInfo;

/**
 * 图文展示页
 * 
 */
public class TxtImgNewActivity extends BaseActivityOld {
	/**
	 * Read from the "catID" extra and passed to WebDetTask in loadDetail.
	 */
	private String categoryId;
	private String title=null;

	/**
	 * Read only by showInfo; while it is null, resuming renders nothing.
	 */
	WebInfo webInfo;

	/**
	 * The 480x360 defaults are replaced by computeSize, which always keeps the height at three
	 * quarters of the width.
	 */
	private int contentWidth = 480;
	private int contentHeight = 360;
	private TextView titleView;
	private WebView webView;
	/**
	 * For example, poster "p.jpg", url "v.mp4", 300 and 225 give a video tag with width 300,
	 * height 225, that poster, and one mp4 source of v.mp4.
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
		// Only img elements present when the script runs get handlers, so it has to run after the
		// page content has loaded.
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
		// The viewport meta tag and img rule scale every image to the full page width.
		String htmlTemplate = "<HTML><HEAD>"
				+ "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\" />"
				+ "<style> img{width:100%;height:auto;px;   display: block;\tmargin:0 auto;} "
				+ " body {background-color: #FFFFFF; font-size: 18px; color:#444444;   line-height:150%; letter-spacing:1px}"
				+ "</style></head><body>";
		String htmlContent = htmlTemplate + content + "</body></HTML>";
		// With a null base URL, relative links inside content have no site to resolve against.
		webView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8",
				null);
		webView.requestFocus();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_txt_img_new);
		init();
	}

	@Override
	protected void initViews() {
		super.initViews();
		titleView = (TextView) findViewById(R.id.titTv);
		webView = (WebView) findViewById(R.id.wv);
		// JavaScript must be on for the injected img scripts and the bridge calls to run.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDefaultTextEncodingName("UTF-8");
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.setWebViewClient(new NewPageWebViewClient(this));
		// The name "imagelistner" must match the window.imagelistner calls in both scripts.
		webView.addJavascriptInterface(new ImageJsBridge(this, this), "imagelistner");
		webView.loadUrl("http://portal.example/index.php?m=weixin&a=aboutus");
	}
	
	@Override
	protected void bindHeadLeftClick() {
		super.bindHeadLeftClick();
		// context is already set by init at this point, which computeSize depends on.
		categoryId = getIntent().getStringExtra("catID");
		title=getIntent().getStringExtra("title");
		computeSize();
		headViews.headLeft.setOnClickListener(new ClickListener(this));
		pageName = "图文新闻页";
		// Whenever ObjTool.isNotNull rejects the title, the header is set to an empty string
		// instead.
		if(ObjTool.isNotNull(title)){
			headViews.headTitle.setText(title);
		}else{
			headViews.headTitle.setText("");
		}
	}

	void init() {
		context = this;
		initViews();
		bindHeadLeftClick();
	}

	void loadDetail() {
		showLoading();
		// The task runs asynchronously and reports back through taskCallback after showLoading.
		WebDetTask task = new WebDetTask(taskCallback);
		task.execute(categoryId);
	}

	void showInfo() {
		if (webInfo != null) {
			titleView.setText(webInfo.getTitle());
			loadHtml(webInfo.getContent());
		}
	}

	/**
	 * The field initializer runs at construction, so the callback exists before loadDetail can be
	 * called.
	 */
	LogPrinter taskCallback = new WebInfoCallback(this);

	void computeSize() {
		// If px2dip returns 360, the width becomes 340 and the height becomes (int)(340 * 0.75) =
		// 255.
		contentWidth = PhoneUtil.px2dip(context,
				PhoneUtil.getDMWidth(context)) - 20;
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
		// showInfo runs before super.onResume, so an available webInfo is re-rendered on each
		// resume.
		showInfo();
		super.onResume();
		webView.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The WebView is destroyed after the base class teardown, and no other method uses it
		// after that.
		webView.destroy();
	}

}
