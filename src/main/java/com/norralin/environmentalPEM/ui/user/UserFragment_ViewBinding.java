/*
 * Binds UserFragment's account text and cancellation row by id inside the fragment's view, and
 * clears both on unbind.
 */
package com.norralin.environmentalPEM.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norralin.environmentalPEM.R;

public class UserFragment_ViewBinding implements Unbinder {
  private UserFragment target;

  @UiThread
  public UserFragment_ViewBinding(UserFragment target, View source) {
    this.target = target;

    target.accountTv = Utils.findRequiredViewAsType(source, R.id.fragment_user_center_account_tv, "field 'accountTv'", TextView.class);
    target.cancelLl = Utils.findRequiredViewAsType(source, R.id.fragment_user_center_cancellation_ll, "field 'cancelLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFragment target = this.target;
    // A second unbind throws; after the first, accountTv and cancelLl read null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountTv = null;
    target.cancelLl = null;
  }
}
