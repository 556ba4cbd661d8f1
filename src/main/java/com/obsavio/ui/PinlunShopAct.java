/*
 * Displays the static pinlun_shop layout and adds no behaviour of its own.
 */
package com.obsavio.ui;

import android.os.Bundle;

import com.obsavio.app.R;
import com.obsavio.base.BaseActivity;

/**
 * 评论列表
 */
public class PinlunShopAct extends BaseActivity {

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.pinlun_shop);
	}

}
