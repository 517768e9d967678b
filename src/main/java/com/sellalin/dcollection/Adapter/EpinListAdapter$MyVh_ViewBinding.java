/*
 * Connects the five TextView fields of EpinListAdapter.MyVh to the views in a row and clears them
 * again on unbind. The constructor looks up each id in the source view and fails if a view is
 * missing or is not a TextView. unbind may be called once, and after it the holder's fields are
 * null.
 */
package com.sellalin.dcollection.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class EpinListAdapter$MyVh_ViewBinding implements Unbinder {
  private EpinListAdapter.MyVh target;

  public EpinListAdapter$MyVh_ViewBinding(EpinListAdapter.MyVh target, View source) {
    this.target = target;

    // The quoted field name is only used in the error message when the view is missing or has the
    // wrong type.
    target.pinno = Utils.findRequiredViewAsType(source, R.id.pin_no, "field 'pinno'", TextView.class);
    target.pinprice = Utils.findRequiredViewAsType(source, R.id.pin_price, "field 'pinprice'", TextView.class);
    target.pinreg = Utils.findRequiredViewAsType(source, R.id.pin_registed, "field 'pinreg'", TextView.class);
    target.pinregdate = Utils.findRequiredViewAsType(source, R.id.pin_regDate, "field 'pinregdate'", TextView.class);
    target.serialno = Utils.findRequiredViewAsType(source, R.id.pin_serialno, "field 'serialno'", TextView.class);
  }

  @Override
  public void unbind() {
    EpinListAdapter.MyVh target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinno = null;
    target.pinprice = null;
    target.pinreg = null;
    target.pinregdate = null;
    target.serialno = null;
  }
}
