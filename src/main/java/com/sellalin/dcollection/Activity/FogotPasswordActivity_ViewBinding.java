/*
 * Finds the six views used by FogotPasswordActivity, the reset button, the input field, both
 * layouts, the result text and the back image, by id under a root view. It assigns each one to its
 * field with the expected widget type, and unbind later nulls every field once.
 */
package com.sellalin.dcollection.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class FogotPasswordActivity_ViewBinding implements Unbinder {
  private FogotPasswordActivity target;

  public FogotPasswordActivity_ViewBinding(FogotPasswordActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public FogotPasswordActivity_ViewBinding(FogotPasswordActivity target, View source) {
    this.target = target;

    target.btn_reset = Utils.findRequiredViewAsType(source, R.id.btn_reset, "field 'btn_reset'", Button.class);
    // The field name login_id differs from its id reset_id; the mapping here is by id, so the
    // field name does not matter.
    target.login_id = Utils.findRequiredViewAsType(source, R.id.reset_id, "field 'login_id'", EditText.class);
    target.forgot_layout = Utils.findRequiredViewAsType(source, R.id.forgot_layout, "field 'forgot_layout'", LinearLayout.class);
    target.success_result = Utils.findRequiredViewAsType(source, R.id.success_result, "field 'success_result'", TextView.class);
    target.success_layout = Utils.findRequiredViewAsType(source, R.id.success_layout, "field 'success_layout'", RelativeLayout.class);
    target.gotomain = Utils.findRequiredViewAsType(source, R.id.gotomain, "field 'gotomain'", ImageView.class);
  }

  @Override
  public void unbind() {
    FogotPasswordActivity target = this.target;
    // Guards against unbinding twice, which would otherwise null fields of an activity already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_reset = null;
    target.login_id = null;
    target.forgot_layout = null;
    target.success_result = null;
    target.success_layout = null;
    target.gotomain = null;
  }
}
