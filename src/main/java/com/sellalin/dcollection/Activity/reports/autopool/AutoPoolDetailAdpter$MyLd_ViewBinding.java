/*
 * Looks up the six TextViews of one detail row inside the given row view and stores them in the
 * holder's fields, then clears them on unbind. Utils.findRequiredViewAsType fails with an error
 * naming the field when an id is missing or belongs to a view of another type, so every id here
 * must exist in the row layout. A second unbind throws.
 */
package com.sellalin.dcollection.Activity.reports.autopool;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class AutoPoolDetailAdpter$MyLd_ViewBinding implements Unbinder {
  private AutoPoolDetailAdpter.MyLd target;

  @UiThread
  public AutoPoolDetailAdpter$MyLd_ViewBinding(AutoPoolDetailAdpter.MyLd target, View source) {
    this.target = target;

    target.login_id = Utils.findRequiredViewAsType(source, R.id.login_id, "field 'login_id'", TextView.class);
    target.sno = Utils.findRequiredViewAsType(source, R.id.sno, "field 'sno'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.sp_id = Utils.findRequiredViewAsType(source, R.id.sp_id, "field 'sp_id'", TextView.class);
    // The field lvl_income takes the view with id lv_inc, so here the field name and the id
    // differ.
    target.lvl_income = Utils.findRequiredViewAsType(source, R.id.lv_inc, "field 'lvl_income'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoPoolDetailAdpter.MyLd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login_id = null;
    target.sno = null;
    target.mobile = null;
    target.name = null;
    target.sp_id = null;
    target.lvl_income = null;
  }
}
