/*
 * Routes taps on ExchangeNumberView's minus and add buttons to changeBuyCount, passing false for
 * minus and true for add. Views with other ids are ignored.
 */
package com.obsavio.view;

import android.view.View;

import com.obsavio.app.R;

class ExchangeButtonClickListener implements View.OnClickListener {
    final ExchangeNumberView exchangeView;

    ExchangeButtonClickListener(ExchangeNumberView exchangeNumberView) {
        exchangeView = exchangeNumberView;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.minus:
                exchangeView.changeBuyCount(false);
                break;
            case R.id.add:
                exchangeView.changeBuyCount(true);
                break;
        }
    }
}
