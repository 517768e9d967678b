/*
 * Connects each @BindView field of MemberProfile to its view and releases those references again.
 * ButterKnife.bind in MemberProfile finds this class by its name and calls the constructor, which
 * searches the window's view tree by id and assigns 21 fields. unbind nulls the same fields and
 * can be called only once.
 */
package com.sellalin.dcollection.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberProfile_ViewBinding implements Unbinder {
  private MemberProfile target;

  /**
   * Uses the window's decor view as the search root, so it only works after setContentView has
   * attached the layout.
   */
  public MemberProfile_ViewBinding(MemberProfile target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberProfile_ViewBinding(MemberProfile target, View source) {
    this.target = target;

    // A missing id or wrong view type throws an exception naming the field given in the third
    // argument.
    target.loginid = Utils.findRequiredViewAsType(source, R.id.Login_id, "field 'loginid'", TextView.class);
    target.profile_name = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'profile_name'", TextView.class);
    target.member_package = Utils.findRequiredViewAsType(source, R.id.member_package, "field 'member_package'", TextView.class);
    target.mail = Utils.findRequiredViewAsType(source, R.id.member_mail, "field 'mail'", TextView.class);
    target.desig = Utils.findRequiredViewAsType(source, R.id.memberdesign, "field 'desig'", TextView.class);
    target.mobileno = Utils.findRequiredViewAsType(source, R.id.member_mob, "field 'mobileno'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.addres, "field 'address'", TextView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.scode = Utils.findRequiredViewAsType(source, R.id.scode, "field 'scode'", TextView.class);
    target.sname = Utils.findRequiredViewAsType(source, R.id.sname, "field 'sname'", TextView.class);
    target.pincode = Utils.findRequiredViewAsType(source, R.id.pin_code, "field 'pincode'", TextView.class);
    target.panCard = Utils.findRequiredViewAsType(source, R.id.panCard, "field 'panCard'", TextView.class);
    target.aadharCard = Utils.findRequiredViewAsType(source, R.id.aadharCard, "field 'aadharCard'", TextView.class);
    target.accountNo = Utils.findRequiredViewAsType(source, R.id.accountNo, "field 'accountNo'", TextView.class);
    target.ifscCode = Utils.findRequiredViewAsType(source, R.id.ifscCode, "field 'ifscCode'", TextView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bankName, "field 'bankName'", TextView.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'circleImageView'", CircleImageView.class);
    target.update_profile = Utils.findRequiredViewAsType(source, R.id.update_profile, "field 'update_profile'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.profile_layout, "field 'relativeLayout'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    MemberProfile target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeat call hits the check above.
    this.target = null;

    // Nulling the fields lets the activity drop its views once unbound.
    target.loginid = null;
    target.profile_name = null;
    target.member_package = null;
    target.mail = null;
    target.desig = null;
    target.mobileno = null;
    target.address = null;
    target.city = null;
    target.state = null;
    target.scode = null;
    target.sname = null;
    target.pincode = null;
    target.panCard = null;
    target.aadharCard = null;
    target.accountNo = null;
    target.ifscCode = null;
    target.bankName = null;
    target.circleImageView = null;
    target.update_profile = null;
    target.relativeLayout = null;
    target.toolbar = null;
  }
}
