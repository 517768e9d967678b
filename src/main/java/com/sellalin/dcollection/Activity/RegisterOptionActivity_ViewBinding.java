/*
 * Attaches the three buttons and link of a RegisterOptionActivity to its fields, and later
 * detaches them. The one-argument constructor uses the window's decor view as the search root and
 * passes it to the two-argument form, which finds each view by id and casts it. unbind may run
 * once; after it the activity no longer holds the views.
 */
package com.sellalin.dcollection.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class RegisterOptionActivity_ViewBinding implements Unbinder {
  private RegisterOptionActivity target;

  public RegisterOptionActivity_ViewBinding(RegisterOptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterOptionActivity_ViewBinding(RegisterOptionActivity target, View source) {
    this.target = target;

    target.distRegister = Utils.findRequiredViewAsType(source, R.id.dist_register, "field 'distRegister'", Button.class);
    target.userRegister = Utils.findRequiredViewAsType(source, R.id.user_register, "field 'userRegister'", Button.class);
    target.goLogin = Utils.findRequiredViewAsType(source, R.id.login_here, "field 'goLogin'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterOptionActivity target = this.target;
    // Binding is single use: a second unbind finds target already null and throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.distRegister = null;
    target.userRegister = null;
    target.goLogin = null;
  }
}
