/*
 * An activity that adds nothing to BaseActivity and inherits all its behaviour.
 */
package com.obsavio.ui;

import com.obsavio.base.BaseActivity;

public class AuthenticationPhoneActivity extends BaseActivity
{
}
