/*
 * Shows a category screen backed by a ZhuanTiView. onCreate sets the layout, then reads the title,
 * page name, category id and menu id from the launching intent, sets up the header with a back
 * icon and back listener, and asks the view to load the category for that menu. The page name
 * default is filled in before any view setup, so the loader never receives a null page name.
 */
package com.obsavio.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.obsavio.app.R;
import com.obsavio.base.BaseActivityOld;
import com.obsavio.view.ZhuanTiView;

public class ZhuanTiActivity extends BaseActivityOld implements AdapterView.OnItemClickListener {
    private ZhuanTiView zhuanTiView = null;
    private String menuId = "";
    private String title = "";
    private String pageName3;
    private String catId;

    /**
     * The intent must carry extras, since getExtras() is dereferenced directly; a missing catId or
     * menu_id extra passes on as null.
     */
    private void readIntentExtras() {
        context = this;
        title = getIntent().getExtras().getString("title");
        pageName3 = getIntent().getExtras().getString("pageName");
        catId = getIntent().getExtras().getString("catId");
        menuId = getIntent().getExtras().getString("menu_id");
        // Bundle.getString returns null for a missing key, so only an absent pageName extra gets
        // the default, while an empty string is kept.
        if (pageName3 == null) {
            pageName3 = "大专题";
        }
        initHeadViews();
        initViews3();
        bindData();
    }

    public void onBackClick(View v) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Created at field initialization, so the listener already exists when bindData attaches it to
     * the header.
     */
    View.OnClickListener backClickListener = new ZhuanTiBackListener(this);

    public void initViews3() {

        Drawable drawableleft = getResources().getDrawable(R.drawable.back);
        drawableleft.setBounds(0, 0, drawableleft.getMinimumWidth(), drawableleft.getMinimumHeight());
        headViews.headLeft.setCompoundDrawablesWithIntrinsicBounds(drawableleft, null, null, null);

        zhuanTiView = (ZhuanTiView) findViewById(R.id.zhuanti);
    }

    public void bindData() {
        headViews.headTitle.setText(title);
        headViews.headLeft.setOnClickListener(backClickListener);
        // Push openings carry the push_flag extra.
        zhuanTiView.loadCategoryWithMenu(catId, menuId, "", pageName3, getIntent().getStringExtra("push_flag") != null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before readIntentExtras, whose findViewById call needs it to
        // locate the view.
        setContentView(R.layout.zhuanti_layout);
        readIntentExtras();
    }
}
