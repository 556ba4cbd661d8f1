/*
 * Holds the root, two text lines and the icon of one ItemAdapter row; the fields are public so the
 * adapter can fill them directly.
 */
package com.obsavio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ItemHolder {

    final ItemAdapter adapter;

    public View rootView;

    public TextView primaryText;

    public TextView secondaryText;

    public ImageView iconView;

    ItemHolder(ItemAdapter adapter) {
        this.adapter = adapter;
    }
}
