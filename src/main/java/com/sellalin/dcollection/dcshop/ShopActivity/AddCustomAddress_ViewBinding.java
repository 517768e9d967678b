/*
 * Binds AddCustomAddress's view fields to its layout. The two-argument constructor finds each id
 * under source and assigns it to the matching field, and findRequiredViewAsType fails with an
 * error naming the field when a view is missing or of another type. The one-argument constructor
 * searches the activity's decor view. unbind sets every field to null and clears target, so a
 * second unbind throws IllegalStateException.
 */
package com.sellalin.dcollection.dcshop.ShopActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class AddCustomAddress_ViewBinding implements Unbinder {
  private AddCustomAddress target;

  public AddCustomAddress_ViewBinding(AddCustomAddress target) {
    // The decor view is the root of the window, so every view set by setContentView lies below it.
    this(target, target.getWindow().getDecorView());
  }

  public AddCustomAddress_ViewBinding(AddCustomAddress target, View source) {
    this.target = target;

    // The description string names the field in the error raised when this id is missing or of
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.mob_no = Utils.findRequiredViewAsType(source, R.id.mob_no, "field 'mob_no'", EditText.class);
    target.house_no = Utils.findRequiredViewAsType(source, R.id.house_no, "field 'house_no'", EditText.class);
    target.street_detail = Utils.findRequiredViewAsType(source, R.id.street_detail, "field 'street_detail'", EditText.class);
    target.landmark_detail = Utils.findRequiredViewAsType(source, R.id.landmark_detail, "field 'landmark_detail'", EditText.class);
    target.area_detail = Utils.findRequiredViewAsType(source, R.id.area_detail, "field 'area_detail'", EditText.class);
    target.city_name = Utils.findRequiredViewAsType(source, R.id.citylist_spinner, "field 'city_name'", Spinner.class);
    target.state_name = Utils.findRequiredViewAsType(source, R.id.statelist_spinner, "field 'state_name'", Spinner.class);
    target.del_Pincode = Utils.findRequiredViewAsType(source, R.id.del_Pincode, "field 'del_Pincode'", EditText.class);
    target.add_address = Utils.findRequiredViewAsType(source, R.id.add_address, "field 'add_address'", Button.class);
    target.badge_wishlist = Utils.findRequiredViewAsType(source, R.id.wishlist_layout, "field 'badge_wishlist'", RelativeLayout.class);
    target.badge_cart = Utils.findRequiredViewAsType(source, R.id.cartlayout, "field 'badge_cart'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AddCustomAddress target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.name = null;
    target.mob_no = null;
    target.house_no = null;
    target.street_detail = null;
    target.landmark_detail = null;
    target.area_detail = null;
    target.city_name = null;
    target.state_name = null;
    target.del_Pincode = null;
    target.add_address = null;
    target.badge_wishlist = null;
    target.badge_cart = null;
  }
}
