/*
 * Connects the four TextView fields of a MyLi row holder to views in its row layout by id, and
 * nulls them again when unbound, which may happen only once.
 */
package com.sellalin.dcollection.Activity.reports.repurchasegenration;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class RepurchaseGenrationIncomeAdapter$MyLi_ViewBinding implements Unbinder {
  private RepurchaseGenrationIncomeAdapter.MyLi target;

  public RepurchaseGenrationIncomeAdapter$MyLi_ViewBinding(RepurchaseGenrationIncomeAdapter.MyLi target,
      View source) {
    this.target = target;

    // Field names and ids differ here: sno uses R.id.s_no and lvl_count uses R.id.total_member.
    target.sno = Utils.findRequiredViewAsType(source, R.id.s_no, "field 'sno'", TextView.class);
    target.lvl_no = Utils.findRequiredViewAsType(source, R.id.lvl_no, "field 'lvl_no'", TextView.class);
    target.lvl_count = Utils.findRequiredViewAsType(source, R.id.total_member, "field 'lvl_count'", TextView.class);
    target.lvl_income = Utils.findRequiredViewAsType(source, R.id.lvl_income, "field 'lvl_income'", TextView.class);
  }

  @Override
  public void unbind() {
    RepurchaseGenrationIncomeAdapter.MyLi target = this.target;
    // A second unbind throws, as target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sno = null;
    target.lvl_no = null;
    target.lvl_count = null;
    target.lvl_income = null;
  }
}
