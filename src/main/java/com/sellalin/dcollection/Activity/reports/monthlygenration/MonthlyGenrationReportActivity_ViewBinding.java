/*
 * Connects MonthlyGenrationReportActivity's rv_lvl, toolbar and level_layout fields to views and
 * clears them again. The single-argument constructor looks inside the window's decor view, so the
 * content view must already be set; each lookup fails if the id is absent or the view has another
 * type. unbind releases the activity and nulls all three fields, and calling it again throws.
 */
package com.sellalin.dcollection.Activity.reports.monthlygenration;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class MonthlyGenrationReportActivity_ViewBinding implements Unbinder {
  private MonthlyGenrationReportActivity target;

  @UiThread
  public MonthlyGenrationReportActivity_ViewBinding(MonthlyGenrationReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthlyGenrationReportActivity_ViewBinding(MonthlyGenrationReportActivity target,
      View source) {
    this.target = target;

    target.rv_lvl = Utils.findRequiredViewAsType(source, R.id.rv_lvl, "field 'rv_lvl'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.level_layout = Utils.findRequiredViewAsType(source, R.id.level_layout, "field 'level_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthlyGenrationReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what makes a second unbind call fail at the check above.
    this.target = null;

    target.rv_lvl = null;
    target.toolbar = null;
    target.level_layout = null;
  }
}
