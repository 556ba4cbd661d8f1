/*
 * Service connection handed to bindService by VersionedDownloadListener. Both callbacks are empty,
 * and the stored listener reference is not read here.
 */
package com.obsavio.utils;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class VersionedDownloadConnection implements ServiceConnection{
    final VersionedDownloadListener outer;

    VersionedDownloadConnection(VersionedDownloadListener outer){
        this.outer = outer;
    }
    @Override
    public void onServiceDisconnected(ComponentName name) {

    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {

    }
}
