/*
 * Shows a full-width list of strings through ChooseAdapter and reports the tapped position to
 * YaoyueCallback. A row tap does not dismiss the popup, so closing it after a selection is left to
 * the caller.
 */
package com.obsavio.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.obsavio.adapter.ChooseAdapter;
import com.obsavio.app.R;

import java.util.List;

public class YaoyuePopup extends PopupWindow {

	YaoyueCallback callback;
	private Context context;
	List<String> items;
	ListView listView;
	ChooseAdapter adapter;

	private View contentView;

	public YaoyuePopup(Context context, List<String> items,
			YaoyueCallback callback) {

		super(context);
		this.context = context;
		this.items = items;
		this.callback = callback;
		initViews();
	}

	private void initViews() {

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        
		contentView = inflater.inflate(
                R.layout.popup_yaoyue_list, null);

		listView = (ListView) contentView.findViewById(R.id.pop_listview);
		// The listener is attached before the adapter is set; the order has no effect, because no
		// click can arrive before the popup is shown.
		listView.setOnItemClickListener(new YaoyueItemClickListener(this));

		adapter = new ChooseAdapter(this.context, this.items);
		listView.setAdapter(adapter);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.half_translucent_popup)));
        // YaoyueTouchListener returns false for every event, so it changes nothing about touch
        // handling.
        setTouchInterceptor(new YaoyueTouchListener(this));
	}

	/**
	 * With a null callback a selection does nothing instead of throwing.
	 */
	final void notifySelected(int select) {
		if(this.callback != null) {
			this.callback.onSelect(select);
		}
	}
}
