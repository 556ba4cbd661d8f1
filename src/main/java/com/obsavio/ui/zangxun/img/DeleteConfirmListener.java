/*
 * Once deletion is confirmed, removes the shown image from the shared SelectedImages.items list,
 * refreshes the counter title and pager, and closes the browser when nothing is left.
 */
package com.obsavio.ui.zangxun.img;

import android.content.DialogInterface;

import com.obsavio.ui.zangxun.img.ImageSelectCache.SelectedImages;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final DeleteClickListener owner;

    DeleteConfirmListener(DeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    	if(SelectedImages.items.size()!=0){
    		if (owner.activity.currentIndex < 0) {
	            owner.activity.currentIndex = 0;
	        }
	        // Example: with three items and index 0, the first item is removed and the title
	        // becomes 1/2.
	        SelectedImages.items.remove(owner.activity.currentIndex);
	        owner.activity.titleText.setText((owner.activity.currentIndex+1)+"/"+SelectedImages.items.size());
	        owner.activity.adapter.notifyDataSetChanged();
	        if (SelectedImages.items != null && SelectedImages.items.size() == 0) {
	            owner.activity.finish();
	        }
    	}
        
    }
}
