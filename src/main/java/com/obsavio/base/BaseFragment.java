/*
 * Base fragment with title-bar lookup, a lazily created loading dialog, toast helpers and activity
 * launching. Launchers can finish the hosting activity. It also acts as a touch listener that
 * never consumes events.
 */
package com.obsavio.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obsavio.app.R;
import com.obsavio.view.LoadingDialog;
import com.obsavio.view.ToastUtil;

public class BaseFragment extends Fragment implements View.OnTouchListener{

    /** 弹出加载进度对话框 */
    private LoadingDialog loadingDialog;

    public TextView titleLeftImage;
    public TextView titleText;
    public TextView titleRight;
    public TextView rightSecond;



    /**
     * 隐藏加载进度条
     */
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showToastRes(int res) {
        // Needs the fragment attached: getActivity() is null once it is detached, and this line
        // would throw.
        ToastUtil.showToast(CustomApplication.getInstance(),getActivity().getResources().getString(res), Toast.LENGTH_SHORT);
    }

    public void showLoading(Context context) {
        if (loadingDialog == null)
            loadingDialog = LoadingDialog.createDialog(context);
        loadingDialog.setMessage("数据加载中..");
        loadingDialog.show();
    }

    public void initTitleViews(View v) {
        // Looks views up under the given root, normally the fragment's inflated view. Unlike the
        // activity bases, no click listeners are attached.
        titleLeftImage = (TextView) v.findViewById(R.id.title_left_img);
        titleRight = (TextView) v.findViewById(R.id.tv_title_right);
        rightSecond = (TextView) v.findViewById(R.id.tv_title_right0);
        titleText = (TextView) v.findViewById(R.id.title_tv);
    }

    public void openActivityWithBundle(Class<?> clz, Bundle bundle, boolean finish) {
        Intent i = new Intent(getActivity(), clz);
        i.putExtra("bundle", bundle);
        startActivity(i);
        if (finish)
            getActivity().finish();
    }

    public void openActivity(Class<?> clz, boolean finish) {
        startActivity(new Intent(getActivity(), clz));
        if (finish)
            getActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void showToast(String msg) {
        ToastUtil.showToast(CustomApplication.getInstance(),msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    protected void showToastMessage(String msg) {
        // Uses a plain Toast instead of ToastUtil like the other toast helpers.
        Toast.makeText(CustomApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch event unconsumed, so normal handling continues.
        return false;
    }

}
