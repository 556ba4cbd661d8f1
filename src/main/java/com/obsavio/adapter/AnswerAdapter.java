/*
 * Shows a growing list of answers, each row with an avatar, a name, a time and the answer text.
 * Callers fill the list through addAnswer or addAnswers and empty it with clear, and each change
 * calls notifyDataSetChanged so the list view redraws. Rows are inflated once and then reused
 * through an AnswerViewHolder stored in the view tag.
 */
package com.obsavio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obsavio.app.R;
import com.obsavio.base.ImageOptions;
import com.obsavio.model.ask.AnswerBean;
import com.obsavio.utils.CheckUtil;

import java.util.ArrayList;
import java.util.List;

public class AnswerAdapter extends BaseAdapter{
	
	private Context context;
	/**
	 * Starts empty and belongs to the adapter; null additions are ignored rather than stored.
	 */
	private List<AnswerBean> answers = new ArrayList<AnswerBean>();
	
	public AnswerAdapter(Context context) {
		this.context = context;
	}
	
	/**
	 * Throws IndexOutOfBoundsException for a position outside 0 to getCount minus one.
	 */
	public AnswerBean getAnswer(int position){
		return this.answers.get(position);
	}
	
	public void clear(){
		this.answers.clear();
		this.notifyDataSetChanged();
	}
	
	public void addAnswer(AnswerBean answer){
		if(answer!=null){
			this.answers.add(answer);
			this.notifyDataSetChanged();
		}
	}

	/**
	 * Appends the given answers after the current ones, keeping their order; a null list changes
	 * nothing and does not notify.
	 */
	public void addAnswers(List<AnswerBean> asks){
		if(asks!=null){
			this.answers.addAll(asks);
			this.notifyDataSetChanged();
		}
	}
	
	@Override
	public int getCount() {
		return this.answers.size();
	}

	@Override
	public Object getItem(int arg0) {
		return getAnswer(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		AnswerBean answer = this.answers.get(position);
		AnswerViewHolder holder;
		if(convertView==null){
			convertView = LayoutInflater.from(this.context).inflate(R.layout.zangxun_answer_item, null);
			holder = new AnswerViewHolder(this);
			holder.titleView = (TextView)convertView.findViewById(R.id.tv_title);
			// The title is hidden once, when the row is created, so answer rows never show a
			// title.
			holder.titleView.setVisibility(View.GONE);
			holder.nameView = (TextView)convertView.findViewById(R.id.tv_name);
			holder.timeView = (TextView)convertView.findViewById(R.id.tv_time);
			holder.descView = (TextView)convertView.findViewById(R.id.tv_desc);
			
			holder.headView = (ImageView)convertView.findViewById(R.id.img_head);
			convertView.setTag(holder);
		}else{
			holder = (AnswerViewHolder)convertView.getTag();
		}
		// With user info the nickname and avatar are shown. Without it, the name shows the
		// R.string.youke text and the avatar view is reset to the empty-image state.
		if(CheckUtil.isNotNull(answer.getUser_info())){
			// Concatenation with the empty string turns a null nickname into the text "null".
			holder.nameView.setText(""+answer.getUser_info().getNickname());
			ImageLoader.getInstance().displayImage(answer.getUser_info().getAvatar(), holder.headView, ImageOptions.avatarOptions);
		}else{
			holder.nameView.setText(this.context.getResources().getString(R.string.youke));
			ImageLoader.getInstance().displayImage(null, holder.headView, ImageOptions.avatarOptions);
		}
		// Concatenation converts whatever getAdd_time and getAnswer_content return into text, so a
		// null value shows as "null".
		holder.timeView.setText(""+answer.getAdd_time());
		holder.descView.setText(""+answer.getAnswer_content());
		
		return convertView;
	}

}
