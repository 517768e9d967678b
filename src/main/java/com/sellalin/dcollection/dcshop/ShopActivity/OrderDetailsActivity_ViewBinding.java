/*
 * Connects OrderDetailsActivity's eleven view fields to its layout for ButterKnife.bind and clears
 * them on unbind. The constructor finds each view by id under a root view and assigns it to the
 * activity's matching field. unbind releases those references, and calling it a second time
 * throws.
 */
package com.sellalin.dcollection.dcshop.ShopActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  /**
   * Takes the decor view as the root so that ids anywhere in the activity's content can be found.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not in the layout or the view is not of the expected class,
    // so a layout missing any of these views fails during binding instead of failing later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_orderDetail, "field 'recyclerView'", RecyclerView.class);
    target.wishlist = Utils.findRequiredViewAsType(source, R.id.wishlist_layout, "field 'wishlist'", RelativeLayout.class);
    target.cartlist = Utils.findRequiredViewAsType(source, R.id.cartlayout, "field 'cartlist'", RelativeLayout.class);
    // The select and delete controls must exist in the layout even though the activity hides them.
    target.select_address = Utils.findRequiredViewAsType(source, R.id.select_address, "field 'select_address'", RadioButton.class);
    target.delete_address = Utils.findRequiredViewAsType(source, R.id.delete_address, "field 'delete_address'", ImageView.class);
    target.add_name = Utils.findRequiredViewAsType(source, R.id.add_name, "field 'add_name'", TextView.class);
    target.add_phone = Utils.findRequiredViewAsType(source, R.id.add_phone, "field 'add_phone'", TextView.class);
    target.add_houseno = Utils.findRequiredViewAsType(source, R.id.add_houseno, "field 'add_houseno'", TextView.class);
    target.add_landmark = Utils.findRequiredViewAsType(source, R.id.add_landmark, "field 'add_landmark'", TextView.class);
    target.add_area = Utils.findRequiredViewAsType(source, R.id.add_area, "field 'add_area'", TextView.class);
  }

  /**
   * The target is cleared before the fields, so a repeated unbind throws "Bindings already
   * cleared." instead of running twice.
   */
  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field the constructor set is cleared here, so these two lists must change together.
    target.toolbar = null;
    target.recyclerView = null;
    target.wishlist = null;
    target.cartlist = null;
    target.select_address = null;
    target.delete_address = null;
    target.add_name = null;
    target.add_phone = null;
    target.add_houseno = null;
    target.add_landmark = null;
    target.add_area = null;
  }
}
