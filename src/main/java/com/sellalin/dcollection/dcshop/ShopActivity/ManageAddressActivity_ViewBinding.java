/*
 * Connects ManageAddressActivity's view fields to its layout for ButterKnife.bind and clears them
 * on unbind. The constructor looks up each view by id under a root view and stores it in the
 * activity's matching field. Once unbind has run, a second call throws.
 */
package com.sellalin.dcollection.dcshop.ShopActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class ManageAddressActivity_ViewBinding implements Unbinder {
  private ManageAddressActivity target;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole content view that
   * setContentView set up.
   */
  public ManageAddressActivity_ViewBinding(ManageAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManageAddressActivity_ViewBinding(ManageAddressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class. The quoted field name is used in that error message.
    target.add_address = Utils.findRequiredViewAsType(source, R.id.addadress, "field 'add_address'", LinearLayout.class);
    target.addList = Utils.findRequiredViewAsType(source, R.id.add_list, "field 'addList'", LinearLayout.class);
    target.addShipAdd = Utils.findRequiredViewAsType(source, R.id.add_ship_add, "field 'addShipAdd'", TextView.class);
    target.rv_address = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rv_address'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.badge_wishlist = Utils.findRequiredViewAsType(source, R.id.wishlist_layout, "field 'badge_wishlist'", RelativeLayout.class);
    target.badge_cart = Utils.findRequiredViewAsType(source, R.id.cartlayout, "field 'badge_cart'", RelativeLayout.class);
  }

  /**
   * Nulls the target first, so a repeated unbind hits the IllegalStateException instead of
   * clearing the fields twice.
   */
  @Override
  public void unbind() {
    ManageAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views after unbinding.
    target.add_address = null;
    target.addList = null;
    target.addShipAdd = null;
    target.rv_address = null;
    target.toolbar = null;
    target.badge_wishlist = null;
    target.badge_cart = null;
  }
}
