/*
 * Binds an OrderDetailAdapter.MyVh holder to the product name, quantity, total, product image and
 * re-order button views, and releases them in unbind.
 */
package com.sellalin.dcollection.dcshop.ShopAdapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class OrderDetailAdapter$MyVh_ViewBinding implements Unbinder {
  private OrderDetailAdapter.MyVh target;

  public OrderDetailAdapter$MyVh_ViewBinding(OrderDetailAdapter.MyVh target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view has another type.
    target.product_name = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'product_name'", TextView.class);
    target.p_qty = Utils.findRequiredViewAsType(source, R.id.p_qty, "field 'p_qty'", TextView.class);
    target.totalamount = Utils.findRequiredViewAsType(source, R.id.totalamount, "field 'totalamount'", TextView.class);
    // The img_order field maps to the view id order_img, so the field name and the id differ.
    target.img_order = Utils.findRequiredViewAsType(source, R.id.order_img, "field 'img_order'", ImageView.class);
    target.btn_re_order = Utils.findRequiredViewAsType(source, R.id.btn_re_order, "field 'btn_re_order'", Button.class);
  }

  @Override
  public void unbind() {
    OrderDetailAdapter.MyVh target = this.target;
    // Clearing target first means a repeated unbind throws IllegalStateException rather than
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.product_name = null;
    target.p_qty = null;
    target.totalamount = null;
    target.img_order = null;
    target.btn_re_order = null;
  }
}
