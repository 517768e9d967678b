/*
 * Connects the annotated view fields of AccountGragment to the inflated layout.
 * ButterKnife.bind(this, view) constructs this class; the constructor finds each view by id and
 * casts it to the field's type. unbind later sets those fields to null so the fragment no longer
 * holds views from a destroyed layout.
 */
package com.sellalin.dcollection.dcshop.ShopFragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AccountGragment_ViewBinding implements Unbinder {
  private AccountGragment target;

  public AccountGragment_ViewBinding(AccountGragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is missing from source or the
    // view has another type. The quoted string names the field in that error message.
    target.u_account = Utils.findRequiredViewAsType(source, R.id.u_account, "field 'u_account'", TextView.class);
    target.u_address = Utils.findRequiredViewAsType(source, R.id.u_address, "field 'u_address'", TextView.class);
    target.u_wishlist = Utils.findRequiredViewAsType(source, R.id.u_wishlist, "field 'u_wishlist'", TextView.class);
    target.u_update = Utils.findRequiredViewAsType(source, R.id.u_update, "field 'u_update'", TextView.class);
    target.u_order = Utils.findRequiredViewAsType(source, R.id.u_order, "field 'u_order'", TextView.class);
    target.u_add_new = Utils.findRequiredViewAsType(source, R.id.u_add_new, "field 'u_add_new'", TextView.class);
    target.u_dashboard = Utils.findRequiredViewAsType(source, R.id.u_dashboard, "field 'u_dashboard'", TextView.class);
    target.u_back = Utils.findRequiredViewAsType(source, R.id.u_back, "field 'u_back'", TextView.class);
    target.u_img = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'u_img'", CircleImageView.class);
    target.login_name = Utils.findRequiredViewAsType(source, R.id.login_name, "field 'login_name'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountGragment target = this.target;
    // Only one unbind is allowed: the first call clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.u_account = null;
    target.u_address = null;
    target.u_wishlist = null;
    target.u_update = null;
    target.u_order = null;
    target.u_add_new = null;
    target.u_dashboard = null;
    target.u_back = null;
    target.u_img = null;
    target.login_name = null;
  }
}
