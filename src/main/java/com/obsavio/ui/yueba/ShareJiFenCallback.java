/*
 * Receives the reply of the share points task started by ShareHandler. All three methods do
 * nothing, so the outcome is dropped.
 */
package com.obsavio.ui.yueba;

import com.obsavio.base.LogPrinter;

class ShareJiFenCallback implements LogPrinter {
    final ShareHandler owner;
    ShareJiFenCallback(ShareHandler handler){
        this.owner = handler;
    }

    @Override
    public void printInfo(Object... str) {

    }

    @Override
    public void printWarn(Object... str) {

    }

    @Override
    public void printError(Object... str) {

    }
}
