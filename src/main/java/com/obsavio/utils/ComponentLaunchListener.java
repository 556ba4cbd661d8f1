/*
 * Dialog button listener that starts the activity named by the stored package and class names
 * through an explicit component Intent. The which argument is ignored, so every button it is
 * attached to launches that activity.
 */
package com.obsavio.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

final class ComponentLaunchListener implements DialogInterface.OnClickListener {

    final String packageName;
    final String className;
    final Context context;

    ComponentLaunchListener(String packageName, String className,Context context){
        this.packageName = packageName;
        this.className = className;
        this.context = context;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent mIntent = new Intent();
        ComponentName comp = new ComponentName(packageName, className);
        mIntent.setComponent(comp);
        context.startActivity(mIntent);
    }
}
