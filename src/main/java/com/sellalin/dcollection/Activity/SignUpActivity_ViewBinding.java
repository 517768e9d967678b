/*
 * Connects SignUpActivity's view fields to the views of its layout and later clears them. The
 * one-argument constructor searches from the window's decor view. The two-argument one looks up
 * each id under the given root and stores the view in the matching activity field, so those fields
 * must stay non-private and keep these types. unbind nulls the same fields and the target, and a
 * second call to unbind throws.
 */
package com.sellalin.dcollection.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class SignUpActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private SignUpActivity target;

  public SignUpActivity_ViewBinding(SignUpActivity target) {
    // The decor view is the root of the window, so ids anywhere in the activity's content are
    // found; this needs setContentView to have run already.
    this(target, target.getWindow().getDecorView());
  }

  public SignUpActivity_ViewBinding(SignUpActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing under source or
    // the view has another type; the quoted field description goes into that message.
    target.btnSignup = Utils.findRequiredViewAsType(source, R.id.sign_up, "field 'btnSignup'", Button.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.fname, "field 'username'", EditText.class);
    target.lastname = Utils.findRequiredViewAsType(source, R.id.lastname, "field 'lastname'", EditText.class);
    target.usermob = Utils.findRequiredViewAsType(source, R.id.mobile_no, "field 'usermob'", EditText.class);
    target.usermail = Utils.findRequiredViewAsType(source, R.id.email, "field 'usermail'", EditText.class);
    target.useraddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'useraddress'", EditText.class);
    target.userpincode = Utils.findRequiredViewAsType(source, R.id.pin_code, "field 'userpincode'", EditText.class);
    target.user_pas = Utils.findRequiredViewAsType(source, R.id.user_pas, "field 'user_pas'", EditText.class);
    target.dob = Utils.findRequiredViewAsType(source, R.id.dob, "field 'dob'", EditText.class);
    target.u_panno = Utils.findRequiredViewAsType(source, R.id.u_pan, "field 'u_panno'", EditText.class);
    target.u_nominee = Utils.findRequiredViewAsType(source, R.id.u_nominee, "field 'u_nominee'", EditText.class);
    target.u_nominee_relation = Utils.findRequiredViewAsType(source, R.id.u_nominee_relation, "field 'u_nominee_relation'", EditText.class);
    // Field names and ids differ in places: sponser_id reads spponsorid, sponsor_name reads
    // sponser_name and have_sponser reads btn_yes, so renaming an id in the layout has to be
    // matched here.
    target.sponser_id = Utils.findRequiredViewAsType(source, R.id.spponsorid, "field 'sponser_id'", EditText.class);
    // sex, check_sponsor and have_sponsor are bound as RadioGroups, while btn_no, side_left and
    // have_sponser are bound as single RadioButtons.
    target.sex = Utils.findRequiredViewAsType(source, R.id.rbsex, "field 'sex'", RadioGroup.class);
    target.txt_loginId = Utils.findRequiredViewAsType(source, R.id.loginId, "field 'txt_loginId'", TextView.class);
    target.sponsor_name = Utils.findRequiredViewAsType(source, R.id.sponser_name, "field 'sponsor_name'", EditText.class);
    target.check_sponsor = Utils.findRequiredViewAsType(source, R.id.sponsor_check, "field 'check_sponsor'", RadioGroup.class);
    target.sponsor_layout = Utils.findRequiredViewAsType(source, R.id.sponsor_layout, "field 'sponsor_layout'", LinearLayout.class);
    target.go_login = Utils.findRequiredViewAsType(source, R.id.gologin, "field 'go_login'", ImageView.class);
    target.signin1 = Utils.findRequiredViewAsType(source, R.id.signin1, "field 'signin1'", TextView.class);
    target.have_sponsor = Utils.findRequiredViewAsType(source, R.id.have_sponsor, "field 'have_sponsor'", RadioGroup.class);
    target.select_sponsor = Utils.findRequiredViewAsType(source, R.id.select_sponsor, "field 'select_sponsor'", LinearLayout.class);
    target.btn_no = Utils.findRequiredViewAsType(source, R.id.btn_no, "field 'btn_no'", RadioButton.class);
    target.side_left = Utils.findRequiredViewAsType(source, R.id.side_left, "field 'side_left'", RadioButton.class);
    target.parent_name = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent_name'", EditText.class);
    target.success_layout = Utils.findRequiredViewAsType(source, R.id.success_layout, "field 'success_layout'", RelativeLayout.class);
    target.have_sponser = Utils.findRequiredViewAsType(source, R.id.btn_yes, "field 'have_sponser'", RadioButton.class);
    // The three removal layouts are bound as LinearLayouts; success_layout and signup_main are
    // bound as RelativeLayouts.
    target.addressRemoval = Utils.findRequiredViewAsType(source, R.id.address_removal, "field 'addressRemoval'", LinearLayout.class);
    target.stateRemoval = Utils.findRequiredViewAsType(source, R.id.state_removal, "field 'stateRemoval'", LinearLayout.class);
    target.fatherNameRemoval = Utils.findRequiredViewAsType(source, R.id.father_name_removal, "field 'fatherNameRemoval'", LinearLayout.class);
    target.signup_main = Utils.findRequiredViewAsType(source, R.id.signup_main, "field 'signup_main'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    // Checked before anything is cleared, so a second call fails at once instead of writing into a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer refers to the activity even if clearing a field
    // fails.
    this.target = null;

    // Once every field is nulled, the views can be released with the layout; any later use of
    // these fields in SignUpActivity throws NullPointerException.
    target.btnSignup = null;
    target.username = null;
    target.lastname = null;
    target.usermob = null;
    target.usermail = null;
    target.useraddress = null;
    target.userpincode = null;
    target.user_pas = null;
    target.dob = null;
    target.u_panno = null;
    target.u_nominee = null;
    target.u_nominee_relation = null;
    target.sponser_id = null;
    target.sex = null;
    target.txt_loginId = null;
    target.sponsor_name = null;
    target.check_sponsor = null;
    target.sponsor_layout = null;
    target.go_login = null;
    target.signin1 = null;
    target.have_sponsor = null;
    target.select_sponsor = null;
    target.btn_no = null;
    target.side_left = null;
    target.parent_name = null;
    target.success_layout = null;
    target.have_sponser = null;
    target.addressRemoval = null;
    target.stateRemoval = null;
    target.fatherNameRemoval = null;
    target.signup_main = null;
  }
}
