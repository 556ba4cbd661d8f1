/*
 * Saves the switch state to AppConfig inverted: checking the switch saves false through
 * savePicWifi, and unchecking it saves true.
 */
package com.obsavio.ui.user;

import android.widget.CompoundButton;

import com.obsavio.base.AppConfig;

class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final XiTongSheZhiActivity activity;

    SettingsCheckedListener(XiTongSheZhiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        AppConfig.savePicWifi(!b);
    }
}
