/*
 * Fills the five view fields of a RechargeActivity from their layout ids under a root view and
 * nulls them on unbind. The one-argument form searches the decor view, so the layout must be set
 * first, and a missing or mistyped widget throws.
 */
package com.sellalin.dcollection.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
    this.target = target;

    target.btn_proceed = Utils.findRequiredViewAsType(source, R.id.btn_proceed, "field 'btn_proceed'", Button.class);
    target.tv_Amt = Utils.findRequiredViewAsType(source, R.id.tv_Amt, "field 'tv_Amt'", TextView.class);
    target.tv_KitAmt = Utils.findRequiredViewAsType(source, R.id.tv_KitAmt, "field 'tv_KitAmt'", TextView.class);
    target.tv_txtwallet = Utils.findRequiredViewAsType(source, R.id.tv_txtwallet, "field 'tv_txtwallet'", TextView.class);
    // The spinner field is read from the id kitlist_Spin, not from a matching name.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.kitlist_Spin, "field 'spinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // A second unbind throws, since the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_proceed = null;
    target.tv_Amt = null;
    target.tv_KitAmt = null;
    target.tv_txtwallet = null;
    target.spinner = null;
  }
}
