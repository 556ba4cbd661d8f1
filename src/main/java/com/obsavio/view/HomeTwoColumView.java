/*
 * Builds a two-tab section whose tabs sit above a ViewPager, with an image cursor that slides
 * under the selected tab. addColumn fills it: a "yue" entry shows the first tab and appends a
 * HomeYuebaView page, and an "ask" entry shows the second tab and appends a ZangxunHomeView page.
 * Each new page is told to load its category, and the adapter is notified so the pager picks it
 * up. Both tabs start hidden and share one click listener, and page changes go to
 * HomeTwoColumnPageChangeListener. setCurrentPos animates the cursor between the two halves of the
 * screen and records the position.
 */
package com.obsavio.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsavio.app.R;
import com.obsavio.base.CustomApplication;
import com.obsavio.model.ContentStruct;
import com.obsavio.ui.zangxun.ZangxunHomeView;
import com.obsavio.utils.DensityUtils;

import java.util.ArrayList;

public class HomeTwoColumView extends BaseFrameLayout {
    private int pageCount;
    TextView itemOneView;
    TextView itemTwoView;

    OnHomeItemClickListener callback = null;
    int currentPos = 0;
    private Context context8;

    public HomeTwoColumView(Context context) {
        super(context);
        context8 = context;
        initView(context8);
    }

    public HomeTwoColumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        context8 = context;
        initView(context8);
    }

    public HomeTwoColumView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        context8 = context;
        initView(context8);
    }

    /**
     * Field initializers run after super() returns and before the constructor body, so this
     * listener, pagerAdapter and pages already exist when initView uses them.
     */
    private OnClickListener tabClickListener = new HomeTwoColumnClickListener(this);

    private ImageView cursorView;
    Animation cursorAnimation = null;

    private int cursorWidth;
    private int cursorOffset;
    private int halfScreenWidth;

    // Centers the cursor under the first tab.
    private void initAnimations() {
        // With a 1080 px screen at density 3, cursorWidth is 270 and halfScreenWidth 540, so
        // padding is (540 - 270) / 2 = 135, centering the cursor in the left half.
        cursorWidth = DensityUtils.dip2px(context8, 90);
        int padding = (CustomApplication.getScreenWidth() / 2 - cursorWidth) / 2;
        cursorOffset = padding;
        halfScreenWidth = CustomApplication.getScreenWidth() / 2;
        // A zero-length animation with fillAfter moves the cursor's drawn position at once,
        // without visible motion.
        Animation ani1 = new TranslateAnimation(0, padding, 0, 0);
        ani1.setFillAfter(true);
        ani1.setDuration(0);
        cursorView.startAnimation(ani1);

    }

    private void initView(Context context) {
        LayoutInflater li1 = LayoutInflater.from(context);
        li1.inflate(R.layout.home_column_two_view, this);

        itemOneView = (TextView) findViewById(R.id.item_one);
        itemTwoView = (TextView) findViewById(R.id.item_two);
        cursorView = (ImageView) findViewById(R.id.ivCursor);
        itemOneView.setVisibility(View.GONE);
        itemTwoView.setVisibility(View.GONE);
        itemOneView.setOnClickListener(tabClickListener);
        itemTwoView.setOnClickListener(tabClickListener);
        initAnimations();

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        initPager();
    }

    private void initPager() {
        viewPager.setAdapter(pagerAdapter);
        int currentItem = pagerAdapter.getCount() > 0 ? 0 : -1;
        if (currentItem > -1) {
            viewPager.setCurrentItem(currentItem);
        }
        viewPager.setOnPageChangeListener(new HomeTwoColumnPageChangeListener(
                this));
    }

    PagerAdapter pagerAdapter = new HomeTwoColumnPagerAdapter(this);

    /**
     * Pages are appended in the order addColumn receives them, so page 0 is whichever of "yue" or
     * "ask" came first.
     */
    ArrayList<View> pages = new ArrayList<View>();
    ViewPager viewPager;

    public void addColumn(ContentStruct s) {
        if ("yue".equals(s.getStyle())) {
            itemOneView.setVisibility(View.VISIBLE);
            itemOneView.setText(s.getName());
            HomeYuebaView v = new HomeYuebaView(getContext(), viewPager);
            v.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            v.loadCategory("0", s.getName(), "0");
            pages.add(v);
            pagerAdapter.notifyDataSetChanged();
        } else if ("ask".equals(s.getStyle())) {
            itemTwoView.setVisibility(View.VISIBLE);
            itemTwoView.setText(s.getName());
            ZangxunHomeView v = new ZangxunHomeView(getContext(), 5, viewPager);
            v.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            pages.add(v);
            v.loadCategory("0", s.getName(), "0");
            pagerAdapter.notifyDataSetChanged();
        }
        // Runs after either branch, and after an unmatched style too, so the first tab is marked
        // selected even when only the second is visible.
        itemOneView.setSelected(true);
    }

    public void setTabs(String title1, String title2,
                        OnHomeItemClickListener listener) {
        itemOneView.setText(title1);
        itemTwoView.setText(title2);
        // Overwrites the tab texts that addColumn set; the listener is stored only here and stays
        // null until then.
        callback = listener;
    }

    public void setCurrentPos(int pos) {
        // A call for the tab already under the cursor does nothing, so repeated page events do not
        // restart the animation.
        if (pos != currentPos) {
            if (pos == 0) {
                // Any pos other than 0 is taken as the second tab; with the numbers above, the
                // cursor slides between x offsets 675 and 135.
                cursorAnimation = new TranslateAnimation(cursorOffset
                        + halfScreenWidth, cursorOffset, 0, 0);
            } else {
                cursorAnimation = new TranslateAnimation(cursorOffset,
                        cursorOffset + halfScreenWidth, 0, 0);
            }
            // fillAfter keeps the cursor where the animation ends, since TranslateAnimation does
            // not move the view's layout position; each animation starts from a fixed offset, not
            // from where the previous one stopped.
            cursorAnimation.setFillAfter(true);
            cursorAnimation.setDuration(300);
            cursorView.startAnimation(cursorAnimation);
            currentPos = pos;
        }

    }
}
