/*
 * Binds an OrderAdapter.MyViewHolder to the status, date, order number, amount and row container
 * views of an order row, and releases them in unbind.
 */
package com.sellalin.dcollection.dcshop.ShopAdapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class OrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OrderAdapter.MyViewHolder target;

  public OrderAdapter$MyViewHolder_ViewBinding(OrderAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or has another type. The
    // description string names the field in that error.
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.order_no = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'order_no'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    // The rowView field maps to the view id order_row, so the field name and the id differ here.
    target.rowView = Utils.findRequiredViewAsType(source, R.id.order_row, "field 'rowView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderAdapter.MyViewHolder target = this.target;
    // After the first unbind target is null, so any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status = null;
    target.date = null;
    target.order_no = null;
    target.amount = null;
    target.rowView = null;
  }
}
