/*
 * Lets fastjson parse the logout response into SingleResult<String>; it keeps the given
 * LogoutRunnable.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.template.SingleResult;

 class LogoutTypeRef2 extends TypeReference<SingleResult<String>> {
	final LogoutRunnable runnable;

	LogoutTypeRef2(LogoutRunnable runnable) {
		this.runnable = runnable;
	}

}
