/*
 * Only afterTextChanged does any work. It reads the activity's commodity.fa_gold and writes
 * totalPriceText, so both must be set before the watched field is edited.
 */
package com.obsavio.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.ocean.util.StringTool;

/**
 * Recomputes the total whenever the count is edited, e.g. fa_gold 50 and count "3" show "150".
 */
class CountTextWatcher implements TextWatcher {

    final NXDHLPActivity activity;

    CountTextWatcher(NXDHLPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // StringTool.strIntoInt turns the edited text into a number, which is multiplied by the
        // unit price and written back as text.
        activity.totalPriceText.setText("" + activity.commodity.fa_gold * StringTool.strIntoInt(s + ""));
    }
}
