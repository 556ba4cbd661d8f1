/*
 * Holds a dropdown row's name TextView for reuse by ConditionAdapter.
 */
package com.obsavio.adapter;

import android.widget.TextView;

/**
 * 条件下拉框
 */
class ConditionViewHolder
{
    TextView nameText;
}
