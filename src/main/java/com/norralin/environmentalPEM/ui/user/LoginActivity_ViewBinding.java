/*
 * Fills and clears the four LoginActivity form fields by view id; a missing or mistyped view makes
 * construction throw, and unbind may run only once.
 */
package com.norralin.environmentalPEM.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norralin.environmentalPEM.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With only the activity given, lookups search the whole window from its decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.ipaddressEt = Utils.findRequiredViewAsType(source, R.id.activity_login_ipaddress_et, "field 'ipaddressEt'", EditText.class);
    target.usernameEt = Utils.findRequiredViewAsType(source, R.id.activity_login_username_et, "field 'usernameEt'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.activity_login_password_et, "field 'passwordEt'", EditText.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.activity_login_login_btn, "field 'loginBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a repeated unbind throws, and the activity's four view fields read null.
    this.target = null;

    target.ipaddressEt = null;
    target.usernameEt = null;
    target.passwordEt = null;
    target.loginBtn = null;
  }
}
