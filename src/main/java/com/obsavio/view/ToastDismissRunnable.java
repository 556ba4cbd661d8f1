/*
 * Cancels ToastUtil's shared toast; ToastUtil.showToast posts it to run 1000 ms after each show.
 */
package com.obsavio.view;

final class ToastDismissRunnable implements Runnable {
	@Override
	public void run() {
		ToastUtil.toast.cancel();
	}
}
