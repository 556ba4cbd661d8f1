/*
 * JPush tag/alias callback that builds a result message from the response code: code 0 produces a
 * success text, and any other code produces a failure text that includes that code, the alias and
 * the tags.
 */
package com.obsavio.base;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class TagAliasResultCallback
	implements TagAliasCallback
{

	final CustomApplication application;

	TagAliasResultCallback(CustomApplication application)
	{
		this.application = application;
	}

	public void gotResult(int responseCode, String alias, Set<String> set)
	{
		switch (responseCode)
		{
            case 0:
                String logs = (new StringBuilder()).append("Set tag and alias success, alias = ").append(alias).append("; tags = ").append(set).toString();
                break;
            default:
                // Reuses the logs variable declared under case 0, which Java allows because all
                // cases of a switch share one scope.
                logs = (new StringBuilder()).append("Failed with errorCode = ").append(responseCode).append(" alias = ").append(alias).append("; tags = ").append(set).toString();
                break;
		}
	}
}
