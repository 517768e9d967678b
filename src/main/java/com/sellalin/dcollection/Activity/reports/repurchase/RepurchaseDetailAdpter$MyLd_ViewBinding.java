/*
 * Fills the six TextView fields of a RepurchaseDetailAdpter.MyLd row holder from views looked up
 * by id in the row view, and sets them back to null on unbind. The constructor has to run before
 * the holder's fields are read, and unbind can run only once.
 */
package com.sellalin.dcollection.Activity.reports.repurchase;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class RepurchaseDetailAdpter$MyLd_ViewBinding implements Unbinder {
  private RepurchaseDetailAdpter.MyLd target;

  @UiThread
  public RepurchaseDetailAdpter$MyLd_ViewBinding(RepurchaseDetailAdpter.MyLd target, View source) {
    this.target = target;

    // Each lookup throws if the row layout has no view with that id or the view is not a TextView,
    // and the message names the field; lvl_income is read from the id lv_inc.
    target.login_id = Utils.findRequiredViewAsType(source, R.id.login_id, "field 'login_id'", TextView.class);
    target.sno = Utils.findRequiredViewAsType(source, R.id.sno, "field 'sno'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.sp_id = Utils.findRequiredViewAsType(source, R.id.sp_id, "field 'sp_id'", TextView.class);
    target.lvl_income = Utils.findRequiredViewAsType(source, R.id.lv_inc, "field 'lvl_income'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepurchaseDetailAdpter.MyLd target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of clearing
    // nothing.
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
