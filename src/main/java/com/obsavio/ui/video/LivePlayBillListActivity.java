package com.obsavio.ui.video;

import com.obsavio.base.BaseActivity;

/**
 * Activity with no members of its own; all behaviour comes from BaseActivity.
 */
public class LivePlayBillListActivity extends BaseActivity {
}
