/*
 * Shows a category screen backed by a ZhuanTiSmallView. onCreate sets the layout, then reads the
 * menu id, title, page name and category id from the intent, sets up the header with a back icon
 * and back listener, and asks the view to load the category by catId with the page name read from
 * the intent.
 */
package com.obsavio.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.obsavio.app.R;
import com.obsavio.base.BaseActivityOld;
import com.obsavio.view.ZhuanTiSmallView;

public class ZhuanTiSmallActivity extends BaseActivityOld {
    private ZhuanTiSmallView smallTopicView = null;
    private String pageName4;
    private String title = "";
    private String menuId = "";
    private String catId;

    /**
     * The intent must carry extras, since getExtras() is dereferenced directly; a missing extra
     * passes on as null.
     */
    private void readIntentExtras() {
        context = this;
        menuId = getIntent().getExtras().getString("menu_id");
        title = getIntent().getExtras().getString("title");
        pageName4 = getIntent().getExtras().getString("pageName");
        catId = getIntent().getExtras().getString("catId");
        initHeadViews();
        initViews4();
        bindData();
        if (pageName4 == null) {
            pageName4 = "小专题";
        }
    }

    View.OnClickListener backClickListener = new ZhuanTiSmallBackListener(this);

    public void initViews4() {

        Drawable drawableleft = getResources().getDrawable(R.drawable.back);
        drawableleft.setBounds(0, 0, drawableleft.getMinimumWidth(), drawableleft.getMinimumHeight());
        headViews.headLeft.setCompoundDrawablesWithIntrinsicBounds(drawableleft, null, null, null);

        smallTopicView = (ZhuanTiSmallView) findViewById(R.id.zhuanti_small);
    }

    public void bindData() {
        headViews.headTitle.setText(title);
        headViews.headLeft.setOnClickListener(backClickListener);
        smallTopicView.loadCategory(catId, "小专题", pageName4);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before readIntentExtras, whose findViewById call needs it to
        // locate the view.
        setContentView(R.layout.zhuanti_small_layout);
        readIntentExtras();
    }
}
