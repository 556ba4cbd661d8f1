/*
 * Expands a collapsed floor view when its hint view is tapped. It replaces the arrow with a
 * progress bar, then removes every child, including the hint itself. It then adds one sub-floor
 * view per comment from FloorView's commentList, each using FloorView as its click listener, and
 * finally calls onExpanded.
 */
package com.obsavio.floorview.view;

import android.view.View;
import android.widget.TextView;

import com.obsavio.app.R;
import com.obsavio.floorview.FloorComment;

import java.util.Iterator;

class ExpandClickListener implements View.OnClickListener {

    final FloorView floorView;

    ExpandClickListener(FloorView floorView) {
        this.floorView = floorView;
    }

    @Override
    public void onClick(View v) {
        TextView textView = (TextView) v.findViewById(R.id.hide_text);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        v.findViewById(R.id.hide_pb).setVisibility(View.VISIBLE);

        floorView.removeAllViews();
        // getIterator returns null for a null list, so this loop requires FloorView to hold a
        // non-null list.
        Iterator<FloorComment> iterator = floorView.commentList.getIterator();

        while (iterator.hasNext()) {
            FloorComment tempComment = iterator.next();
            View tempView = floorView.viewFactory.createSubFloorView(tempComment,
                    floorView);
            tempView.setOnClickListener(floorView);
            floorView.addView(tempView);
        }
        floorView.onExpanded();
    }
}
