/*
 * Binds the amount, date, serial number, status and image views of a ReceiptAdapter.MyHolder row
 * by id, and nulls them again on unbind.
 */
package com.sellalin.dcollection.dcshop.ShopAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class ReceiptAdapter$MyHolder_ViewBinding implements Unbinder {
  private ReceiptAdapter.MyHolder target;

  /**
   * Each lookup is required, so a row lacking one of these ids or holding the wrong view type
   * fails here.
   */
  public ReceiptAdapter$MyHolder_ViewBinding(ReceiptAdapter.MyHolder target, View source) {
    this.target = target;

    target.amt = Utils.findRequiredViewAsType(source, R.id.upload_amt, "field 'amt'", TextView.class);
    target.reqdate = Utils.findRequiredViewAsType(source, R.id.upload_date, "field 'reqdate'", TextView.class);
    target.sno = Utils.findRequiredViewAsType(source, R.id.s_no, "field 'sno'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.u_status, "field 'status'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.u_image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReceiptAdapter.MyHolder target = this.target;
    // The target is nulled first, so unbinding twice throws instead of clearing the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amt = null;
    target.reqdate = null;
    target.sno = null;
    target.status = null;
    target.image = null;
  }
}
