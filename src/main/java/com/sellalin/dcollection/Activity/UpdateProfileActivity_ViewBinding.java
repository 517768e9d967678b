/*
 * Looks up each view of the update-profile layout by ID and assigns it to the matching field of
 * UpdateProfileActivity, then nulls those fields again on unbind. The one-argument constructor
 * searches the activity window's decor view; the two-argument one accepts any root view. Field and
 * ID names do not always match: update_mob is bound from R.id.update_number. unbind works once,
 * and a second call throws IllegalStateException.
 */
package com.sellalin.dcollection.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class UpdateProfileActivity_ViewBinding implements Unbinder {
  private UpdateProfileActivity target;

  public UpdateProfileActivity_ViewBinding(UpdateProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateProfileActivity_ViewBinding(UpdateProfileActivity target, View source) {
    this.target = target;

    // The quoted description names the field in the error raised when a required view is missing
    // or has another type.
    target.update_name = Utils.findRequiredViewAsType(source, R.id.update_name, "field 'update_name'", EditText.class);
    target.update_mob = Utils.findRequiredViewAsType(source, R.id.update_number, "field 'update_mob'", EditText.class);
    target.update_mail = Utils.findRequiredViewAsType(source, R.id.update_mail, "field 'update_mail'", EditText.class);
    target.update_pincode = Utils.findRequiredViewAsType(source, R.id.update_pincode, "field 'update_pincode'", EditText.class);
    target.update_add = Utils.findRequiredViewAsType(source, R.id.update_add, "field 'update_add'", EditText.class);
    target.update_profile = Utils.findRequiredViewAsType(source, R.id.update_profile, "field 'update_profile'", Button.class);
  }

  @Override
  public void unbind() {
    UpdateProfileActivity target = this.target;
    // Clearing target first is what lets a repeated unbind be detected and rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.update_name = null;
    target.update_mob = null;
    target.update_mail = null;
    target.update_pincode = null;
    target.update_add = null;
    target.update_profile = null;
  }
}
