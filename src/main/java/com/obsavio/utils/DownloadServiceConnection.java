/*
 * Service connection handed to bindService by DownloadDialogListener. Both callbacks are empty,
 * and the listener reference it keeps is not read here.
 */
package com.obsavio.utils;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class DownloadServiceConnection implements ServiceConnection{
    final DownloadDialogListener outer;

    DownloadServiceConnection(DownloadDialogListener outer){
        this.outer = outer;
    }
    @Override
    public void onServiceDisconnected(ComponentName name) {

    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {

    }
}
