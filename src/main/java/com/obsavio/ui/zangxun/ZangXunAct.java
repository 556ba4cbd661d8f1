package com.obsavio.ui.zangxun;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsavio.app.R;
import com.obsavio.base.BaseActivity;
import com.obsavio.base.CustomApplication;
import com.obsavio.utils.CheckUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Question main screen: three tabs (questions, the ones I took part in, the ones I asked) over a
 * pager, a cursor under the current tab, and the ask button.
 */
public class ZangXunAct extends BaseActivity {

	ViewPager viewPager;
	List<View> pageViews = new ArrayList<View>();
	List<CharSequence> pageTitles = new ArrayList<CharSequence>();

	/** Gap before the cursor within a tab, the cursor's width, and the tab it stands under. */
	int cursorOffset = 0;
	int cursorWidth;
	int cursorMargin = 0;
	View cursor;

	TextView tabText1;
	TextView tabText2;
	TextView tabText3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zangxun_main);
		initViews();
	}

	private void initViews() {
		initTitleBar();
		String title = getIntent().getStringExtra("title");
		titleText.setText(CheckUtil.isValidString(title) ? title : getResources().getString(R.string.zangxun_main));
		titleRight.setVisibility(View.GONE);

		tabText1 = (TextView) findViewById(R.id.text1);
		tabText2 = (TextView) findViewById(R.id.text2);
		tabText3 = (TextView) findViewById(R.id.text3);
		tabText1.setOnClickListener(new TabClickListener(this, 0));
		tabText2.setOnClickListener(new TabClickListener(this, 1));
		tabText3.setOnClickListener(new TabClickListener(this, 2));
		tabText1.setSelected(true);

		// The cursor is one tab wide.
		cursor = findViewById(R.id.cursor);
		cursorWidth = CustomApplication.getScreenWidth() / 3;
		ViewGroup.LayoutParams params = cursor.getLayoutParams();
		params.width = cursorWidth;
		cursor.setLayoutParams(params);

		viewPager = (ViewPager) findViewById(R.id.vPager);
		pageViews.add(new ZangxunZixunView(this, 10, viewPager));
		pageViews.add(new ZangxunMyCanyuView(this));
		pageViews.add(new ZangxunMyFabuView(this));
		pageTitles.add(getResources().getString(R.string.zangxun_title0));
		pageTitles.add(getResources().getString(R.string.zangxun_title1));
		pageTitles.add(getResources().getString(R.string.zangxun_title3));
		viewPager.setAdapter(new ZangXunPagerAdapter(this));
		viewPager.setOnPageChangeListener(new TabPageChangeListener(this));
		viewPager.setCurrentItem(0);

		findViewById(R.id.tv_fatie).setOnClickListener(new ZangXunLoginClickListener(this));
	}
}
