/*
 * Caches a row's title and time TextViews so AnnounceAdapter can skip findViewById.
 */
package com.obsavio.adapter;

import android.widget.TextView;

class AnnounceViewHolder
{
    TextView titleText;  //标题
    TextView timeText; //时间
}
