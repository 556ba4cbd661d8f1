/*
 * Toggles one image's checkbox and its place in the adapter's selection, refusing to add more once
 * the limit is reached.
 */
package com.obsavio.ui.zangxun.img.adapter;

import android.view.View;

import com.obsavio.base.CustomApplication;
import com.obsavio.ui.zangxun.img.ImageSelectCache.SelectedImages;

class  ItemCheckClickListener implements View.OnClickListener {
    final ImageListAdapter adapter;

    final ImageListViewHolder holder;

    final String path;

    ItemCheckClickListener(ImageListAdapter adapter, ImageListViewHolder holder, String path) {
        this.adapter = adapter;
        this.holder = holder;
        this.path = path;
    }

    public void onClick(View v) {
    	boolean selected = holder.checkBox.isChecked();
    	// The limit counts this screen's picks plus items already held; with a limit of 9, 3 held
    	// and 6 picked, a new check is refused.
    	if(!selected&&adapter.selectedPaths.size()+SelectedImages.items.size()>=SelectedImages.maxCount){
    		//已经达到最大张数
    		CustomApplication.showToast("最多可以选择"+SelectedImages.maxCount+"张图片");
    		return;
    	}
        holder.checkBox.setChecked(!selected);
        if (!selected) {
            adapter.addSelected(path);
        } else {
            adapter.removeSelected(path);
        }
    }
}
