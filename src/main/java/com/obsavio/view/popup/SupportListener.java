/*
 * Callback that receives the support flag chosen in the comment window.
 */
package com.obsavio.view.popup;

public interface SupportListener {
    public void onSupport(final boolean support);
}
