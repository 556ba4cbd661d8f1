/*
 * Lists a user's questions with title, reply count and time; in mode 1 each row also shows a
 * delete control. Deleting runs in steps: DeleteClickListener opens showDeleteDialog,
 * ConfirmClickListener calls deleteAsk, which posts a signed request, and DeleteAskCallback
 * removes the row and redraws only when the server reports success. The asks list is
 * package-visible so that the callback can remove from it directly.
 */
package com.obsavio.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obsavio.app.R;
import com.obsavio.base.AppConfig;
import com.obsavio.http.base.HttpManager;
import com.obsavio.model.ask.AskBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyAskAdapter extends BaseAdapter {

	private Context context;
	private int mode = 0;// 1：我发布的，显示删除按钮
	List<AskBean> asks = new ArrayList<AskBean>();

	public MyAskAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Only mode 1 shows the delete control; the one-argument constructor leaves mode at 0, which
	 * never makes it visible.
	 */
	public MyAskAdapter(Context context, int mode) {
		this.context = context;
		this.mode = mode;
	}

	final void showDeleteDialog(int position) {
		new AlertDialog.Builder(context).setTitle("删除我发布的问题").setMessage("确定要删除吗？").setPositiveButton("是", new ConfirmClickListener(this, position))
				.setNegativeButton("否", new CancelClickListener(this)).show();
	}

	// Sends the delete request for the question at the given position
	final void deleteAsk(int position) {
		String url = AppConfig.askUrl + "/api/question/delete";
		HashMap<String, Object> params = new HashMap<String, Object>();
		// The id is read when the request is built, from the row at the position the dialog was
		// opened for.
		params.put("id", asks.get(position).getId());
		// The auth values go into the same map as the id, so toSignedJson receives them together.
		params.putAll(AppConfig.getAuthHeaders());
		String json = AppConfig.toSignedJson(params);
		HttpManager.getInstance().getClient().post(url, json, new DeleteAskCallback(this, position));
	}

	public AskBean getAsk(int position) {
		return this.asks.get(position);
	}

	public void clear() {
		this.asks.clear();
		this.notifyDataSetChanged();
	}

	public void addAsks(List<AskBean> askBeans) {
		if (askBeans != null) {
			this.asks.addAll(askBeans);
			this.notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return this.asks.size();
	}

	@Override
	public Object getItem(int arg0) {
		return getAsk(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup arg2) {
		AskBean askBean = this.asks.get(position);
		AskViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(this.context).inflate(R.layout.zangxun_list_item_zixun, null);
			holder = new AskViewHolder(this);
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
			holder.replyCountView = (TextView) convertView.findViewById(R.id.tv_huifu_count);
			holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
			holder.deleteView = (TextView) convertView.findViewById(R.id.tv_delete);
			// Visibility is set only when the row is first built; that is enough because every row
			// of one adapter has the same mode.
			if (this.mode == 1) {
				holder.deleteView.setVisibility(View.VISIBLE);
			}
			convertView.setTag(holder);
		} else {
			holder = (AskViewHolder) convertView.getTag();
		}
		// A new listener is attached on every bind, so a reused row deletes its current position
		// and not the one it was built for.
		holder.deleteView.setOnClickListener(new DeleteClickListener(this, position));
		holder.titleView.setText(askBean.getTitle());
		holder.timeView.setText(askBean.getAdd_time());
		holder.replyCountView.setText("" + askBean.getAnswer_count());
		return convertView;
	}

}
