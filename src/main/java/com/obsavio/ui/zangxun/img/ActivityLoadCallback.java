/*
 * Reports the outcome of the image load task to AmbulmMainActivity: it clears the loading state,
 * then passes the group list on or shows the load-failure text.
 */
package com.obsavio.ui.zangxun.img;

import com.obsavio.app.R;
import com.obsavio.ui.zangxun.img.callback.LoadCallback;

import java.util.ArrayList;

class ActivityLoadCallback implements LoadCallback {
    final AmbulmMainActivity activity;

    ActivityLoadCallback(AmbulmMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadFinished(boolean success, String message, Object returnData) {
        activity.loadingLayout.setLoading(false);
        // A successful call with null or non-list data is treated as a failure.
        if (success && null != returnData && returnData instanceof ArrayList<?>){
            activity.showGroups((ArrayList<ImageGroup>) returnData);
        }else{
        	activity.loadingLayout.showError(activity.getString(R.string.loaded_fail));
        }

    }
}
