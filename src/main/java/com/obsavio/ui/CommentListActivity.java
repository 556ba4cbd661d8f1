/*
 * Lists the comments for one piece of content. The ids, title and topic flag come from the intent
 * and are passed to XCommentPListView. A horizontal fling to the right closes the screen.
 * dispatchTouchEvent feeds every touch to the GestureDetector before normal dispatch, and the main
 * layout also routes its touches there, so the swipe is seen even over child views. The
 * GestureDetector calls back into the listener methods on this same class.
 */
package com.obsavio.ui;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.ocean.util.PhoneUtil;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivityOld;
import com.obsavio.utils.CheckUtil;
import com.obsavio.view.XCommentPListView;
import com.obsavio.view.popup.CommentModel;
import com.obsavio.view.popup.CommentPopupWindow;

/**
 * 评论列表
 * 
 */
public class CommentListActivity extends BaseActivityOld implements
		GestureDetector.OnGestureListener, View.OnTouchListener {

	int page = 1;

	String catId;
	String conId, conTitle;
	boolean isTopic;
	
	XCommentPListView commentListView;
	private String titleStr;

	CommentModel commentModel;
	CommentPopupWindow commentSender;

	/** 侧滑手势 **/
	private float swipeStartX = 0.0f;
	/**
	 * The activity passes itself as the listener, so onDown, onFling and the other callbacks below
	 * receive the detected gestures.
	 */
	private GestureDetector gestureDetector = new GestureDetector(this);
	LinearLayout panelLayout;
	private LinearLayout mainLayout = null;
	LinearLayout overlayLayout;

	@Override
	public void initViews() {
		super.initViews();
		commentListView = (XCommentPListView) findViewById(R.id.com_lv);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The detector sees each event before the views do, so a fling over the list is still
		// detected.
		gestureDetector.onTouchEvent(ev);

		super.dispatchTouchEvent(ev);
		// Reports every event as handled, whatever the children did with it.
		return true;
	}

	@Override
	public void bindHeadLeftClick() {
		super.bindHeadLeftClick();

		catId = this.getIntent().getStringExtra("catID");
		conId = this.getIntent().getStringExtra("conID");
		conTitle = this.getIntent().getStringExtra("conTitle");
		// The topic flag is read from the key "isTopic0" and defaults to false.
		isTopic = this.getIntent().getBooleanExtra("isTopic0", false);
		titleStr = this.getIntent().getStringExtra("titleStr");
		// The header keeps its default title unless a valid titleStr was passed.
		if(CheckUtil.isValidString(titleStr)){
			headViews.titleView.setText(titleStr);
		}
		headViews.rightView.setVisibility(View.GONE);

		headViews.titleView.setTextColor(getResources().getColor(R.color.cwzx_black));
		headViews.leftView.setBackgroundDrawable(null);
		headViews.leftView.setOnClickListener(new CommentListClickListener(this));

		commentListView.setData(catId, conId, conTitle, isTopic, titleStr);
		mainLayout = (LinearLayout) this.findViewById(R.id.main);
		// The main layout also forwards its touches to the detector through onTouch below.
		mainLayout.setOnTouchListener(this);
	}

	void initialize() {
		context = this;
		initViews();
		bindHeadLeftClick();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_commlist);
		initialize();
	}

	// 侧滑手势
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// Only the horizontal distance counts, converted with PhoneUtil.px2dip and compared with
		// 150: a leftward fling past it does nothing, and a rightward one closes the activity.
		if ((PhoneUtil.px2dip(context, e1.getX() - e2.getX()) > 150)) {
		} else if ((PhoneUtil.px2dip(context, e2.getX() - e1.getX()) > 150)) {
			closeActivity();
		}
		// The fling is never reported as consumed.
		return false;
	}

	@Override
	public boolean onDown(MotionEvent arg0) {
		// Returning true on the down event makes onTouch return true for it, so the view keeps
		// getting the rest of the gesture and a fling can be seen.
		return true;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}

}
