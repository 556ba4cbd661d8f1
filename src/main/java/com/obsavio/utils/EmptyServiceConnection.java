/*
 * Service connection whose two callbacks do nothing, usable wherever bindService needs a
 * connection but the binder is not used.
 */
package com.obsavio.utils;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class EmptyServiceConnection implements ServiceConnection {
    @Override
    public void onServiceDisconnected(ComponentName name) {

    }
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {

    }
}
