/*
 * Finds the report screen's RecyclerView, Toolbar and LinearLayout by id and assigns them to the
 * activity's fields, clearing them again on unbind. The single-argument form searches the window's
 * decor view, so the layout must already be set. A view missing from the layout, or of another
 * type, makes construction fail.
 */
package com.sellalin.dcollection.Activity.reports.monthlylevel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class MonthlyLevelReportActivity_ViewBinding implements Unbinder {
  private MonthlyLevelReportActivity target;

  @UiThread
  public MonthlyLevelReportActivity_ViewBinding(MonthlyLevelReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthlyLevelReportActivity_ViewBinding(MonthlyLevelReportActivity target, View source) {
    this.target = target;

    target.rv_lvl = Utils.findRequiredViewAsType(source, R.id.rv_lvl, "field 'rv_lvl'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.level_layout = Utils.findRequiredViewAsType(source, R.id.level_layout, "field 'level_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MonthlyLevelReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields marks the binding as spent, so a repeat unbind throws.
    this.target = null;

    target.rv_lvl = null;
    target.toolbar = null;
    target.level_layout = null;
  }
}
