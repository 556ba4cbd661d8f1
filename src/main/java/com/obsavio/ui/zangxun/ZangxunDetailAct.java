/*
 * Shows one question. The copy passed in from the list is drawn at once, then a signed request for
 * the full detail is sent, and DetailCallback receives the reply. showDetail fills the header, a
 * WebView with the text and pictures, and the answer list. It keeps the bean it drew in askBean,
 * whose id submitComment later posts answers against through AnswerCallback.
 */
package com.obsavio.ui.zangxun;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obsavio.adapter.AnswerAdapter;
import com.obsavio.app.R;
import com.obsavio.base.AppConfig;
import com.obsavio.base.BaseActivity;
import com.obsavio.base.ImageOptions;
import com.obsavio.http.base.HttpManager;
import com.obsavio.model.PicStruct;
import com.obsavio.model.ask.AskBean;
import com.obsavio.utils.CheckUtil;
import com.obsavio.utils.DateTimeUtils;
import com.obsavio.view.NoScrollListView;

import java.util.HashMap;
import java.util.Map;

/**
 * One question (extra "bean") with its pictures and answers, and a box to answer it. The list's
 * copy is shown at once; the full detail with the answers is then loaded.
 */
public class ZangxunDetailAct extends BaseActivity {

	EditText commentInput;
	AnswerAdapter answerAdapter;
	AskBean askBean;

	private TextView titleView;
	private TextView nameView;
	private TextView timeView;
	private TextView categoryView;
	private TextView answerCountView;
	private ImageView headView;
	private WebView detailView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ask_detail);
		initTitleBar();
		titleText.setText("提问详情");
		titleRight.setText("分享");
		titleRight.setVisibility(View.VISIBLE);
		titleRight.setOnClickListener(new ShareClickListener(this));

		titleView = (TextView) findViewById(R.id.tv_title);
		nameView = (TextView) findViewById(R.id.tv_name);
		timeView = (TextView) findViewById(R.id.tv_time);
		categoryView = (TextView) findViewById(R.id.tv_category);
		answerCountView = (TextView) findViewById(R.id.tv_huifu_count);
		headView = (ImageView) findViewById(R.id.img_head);
		detailView = (WebView) findViewById(R.id.webview_desc);

		NoScrollListView answerList = (NoScrollListView) findViewById(R.id.listview);
		answerAdapter = new AnswerAdapter(this);
		// The answers sit in a NoScrollListView inside the page, and only showDetail fills it.
		answerList.setAdapter(answerAdapter);

		commentInput = (EditText) findViewById(R.id.et_comment);
		findViewById(R.id.tv_submit).setOnClickListener(new CommentSubmitListener(this));

		askBean = (AskBean) getIntent().getSerializableExtra("bean");
		// Without the "bean" extra nothing is drawn or loaded, and askBean stays null.
		if (askBean != null) {
			showDetail(askBean);
			loadDetail();
		}
	}

	private void loadDetail() {
		Map<String, Object> params = new HashMap<String, Object>();
		// The question is named by the id of the list's copy, alongside the auth headers, and the
		// whole map is signed as JSON.
		params.put("id", askBean.getId());
		params.putAll(AppConfig.getAuthHeaders());
		HttpManager.getInstance().getClient().post(AppConfig.askUrl + "/api/question/detail",
				AppConfig.toSignedJson(params), new DetailCallback(this));
	}

	final void showDetail(AskBean bean) {
		// Replacing askBean lets submitComment post against the bean drawn last, which is the
		// loaded detail once that has been shown.
		askBean = bean;
		titleView.setText(bean.getTitle());
		if (CheckUtil.isNotNull(bean.getUser_info())) {
			nameView.setText(bean.getUser_info().getNickname());
			ImageLoader.getInstance().displayImage(bean.getUser_info().getAvatar(), headView, ImageOptions.avatarOptions);
		} else {
			// With no user info, only the guest name is set and the avatar view is left untouched.
			nameView.setText(getResources().getString(R.string.youke));
		}
		timeView.setText(DateTimeUtils.formatSecondsChinese(bean.getAdd_time()));
		// A missing category shows as empty text, and a null answer count shows as 0.
		categoryView.setText(CheckUtil.isNotNull(bean.getCategory_info()) ? bean.getCategory_info().getTitle() : "");
		answerCountView.setText("" + (bean.getAnswer_count() == null ? 0 : bean.getAnswer_count()));

		// The question text with its pictures below it.
		StringBuilder html = new StringBuilder(CheckUtil.isValidString(bean.getDetail()) ? bean.getDetail() : "");
		if (CheckUtil.isNotEmptyList(bean.getTopics())) {
			for (PicStruct pic : bean.getTopics()) {
				// Each picture becomes its own paragraph, capped at the view's width by
				// max-width:100%. With no detail and no pictures the page is empty.
				html.append("<p><img style=\"max-width:100%\" src=\"").append(pic.getUrl()).append("\"/></p>");
			}
		}
		detailView.loadDataWithBaseURL(null, html.toString(), "text/html", "UTF-8", null);

		// The list's copy carries no answers; the loaded detail replaces them all.
		if (bean.getAnswers() != null) {
			answerAdapter.clear();
			answerAdapter.addAnswers(bean.getAnswers());
		}
	}

	final void submitComment(String content) {
		Map<String, Object> params = new HashMap<String, Object>();
		// The answer goes to the id of askBean, the bean drawn last. AnswerCallback also receives
		// the typed content.
		params.put("question_id", askBean.getId());
		params.put("content", content);
		params.putAll(AppConfig.getAuthHeaders());
		HttpManager.getInstance().getClient().post(AppConfig.askUrl + "/api/question/answer",
				AppConfig.toSignedJson(params), new AnswerCallback(this, content));
	}
}
