/*
 * Connects LevelIncomeAdapter.MyLi's four text views to a level report row, and can later release
 * them. Field names differ from ids here, so s_no feeds sno and total_member feeds lvl_count. A
 * missing id makes the constructor throw with the field description. unbind nulls the fields and
 * throws IllegalStateException if called again.
 */
package com.sellalin.dcollection.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class LevelIncomeAdapter$MyLi_ViewBinding implements Unbinder {
  private LevelIncomeAdapter.MyLi target;

  @UiThread
  public LevelIncomeAdapter$MyLi_ViewBinding(LevelIncomeAdapter.MyLi target, View source) {
    this.target = target;

    target.sno = Utils.findRequiredViewAsType(source, R.id.s_no, "field 'sno'", TextView.class);
    target.lvl_no = Utils.findRequiredViewAsType(source, R.id.lvl_no, "field 'lvl_no'", TextView.class);
    target.lvl_count = Utils.findRequiredViewAsType(source, R.id.total_member, "field 'lvl_count'", TextView.class);
    target.lvl_income = Utils.findRequiredViewAsType(source, R.id.lvl_income, "field 'lvl_income'", TextView.class);
  }

  @Override
  public void unbind() {
    LevelIncomeAdapter.MyLi target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sno = null;
    target.lvl_no = null;
    target.lvl_count = null;
    target.lvl_income = null;
  }
}
