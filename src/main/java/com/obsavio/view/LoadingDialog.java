/*
 * Loading dialog built from the customprogressdialog layout, with a message text view and an
 * animated image. createDialog builds the themed, centered dialog, which touches outside cannot
 * cancel, and records it in the static instance field. The animation is started from window-focus
 * callbacks.
 */
package com.obsavio.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsavio.app.R;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.customprogressdialog);
    }

    private Context context = null;
    /**
     * Holds the dialog most recently built by createDialog.
     */
    private static LoadingDialog instance = null;

    /**
     * This constructor sets no content view and leaves context null. createDialog sets the layout
     * itself afterwards.
     */
    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    public static LoadingDialog createDialog(Context context) {
        instance = new LoadingDialog(context, R.style.CustomProgressDialog);
        instance.setContentView(R.layout.customprogressdialog);
        instance.getWindow().getAttributes().gravity = Gravity.CENTER;
        instance.setCanceledOnTouchOutside(false);
        return instance;
    }

    public LoadingDialog setTip(String loadingTip) {
        return this;
    }

    public LoadingDialog setMessage(String message) {


        // The lookup gives null when the content view has no such id, and then the message is
        // skipped.
        TextView tipTextView = (TextView) findViewById(R.id.id_tv_loadingmsg);
        if (tipTextView != null) {
            tipTextView.setText(message);// 设置加载信息
        }
        return this;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The check reads the static field, so it passes once createDialog has run for any dialog.
        // The image's background must be an AnimationDrawable or the cast throws.
        if (instance != null) {
            ImageView imageView = (ImageView) findViewById(R.id.loadingImageView);
            // 加载动画
            AnimationDrawable spinner = (AnimationDrawable) imageView.getBackground();
            spinner.start();
        }
    }

}
