/*
 * Connects LoginActivity's six annotated view fields, namely the text links, the login button and
 * the ID and password inputs, to views in its layout, and clears them on unbind. The one-argument
 * constructor searches from the window's decor view. Each lookup throws if the ID is absent or the
 * view is not the declared type, so the layout must contain all six. unbind may run only once.
 */
package com.sellalin.dcollection.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole window, so setContentView must have run first, as LoginActivity.onCreate
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.goto_signup = Utils.findRequiredViewAsType(source, R.id.goto_signup, "field 'goto_signup'", TextView.class);
    target.skip = Utils.findRequiredViewAsType(source, R.id.skip, "field 'skip'", TextView.class);
    target.gotoForgot = Utils.findRequiredViewAsType(source, R.id.gotoForgot, "field 'gotoForgot'", TextView.class);
    target.memberlogin = Utils.findRequiredViewAsType(source, R.id.member_login, "field 'memberlogin'", Button.class);
    target.loginId = Utils.findRequiredViewAsType(source, R.id.member_id, "field 'loginId'", EditText.class);
    target.loginPass = Utils.findRequiredViewAsType(source, R.id.member_pass, "field 'loginPass'", EditText.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six fields are nulled so the activity no longer references the views.
    target.goto_signup = null;
    target.skip = null;
    target.gotoForgot = null;
    target.memberlogin = null;
    target.loginId = null;
    target.loginPass = null;
  }
}
