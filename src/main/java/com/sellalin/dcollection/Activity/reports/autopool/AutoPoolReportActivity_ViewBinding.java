/*
 * Finds AutoPoolReportActivity's RecyclerView, two LinearLayouts, Spinner and Toolbar by id and
 * assigns them to its fields; unbind sets them back to null. The one-argument constructor searches
 * the window's decor view, so setContentView must run first, as onCreate does before
 * ButterKnife.bind. A missing id or a wrong view type fails with an error naming the field.
 */
package com.sellalin.dcollection.Activity.reports.autopool;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class AutoPoolReportActivity_ViewBinding implements Unbinder {
  private AutoPoolReportActivity target;

  @UiThread
  public AutoPoolReportActivity_ViewBinding(AutoPoolReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutoPoolReportActivity_ViewBinding(AutoPoolReportActivity target, View source) {
    this.target = target;

    target.rv_lvl = Utils.findRequiredViewAsType(source, R.id.rv_lvl, "field 'rv_lvl'", RecyclerView.class);
    // llKit takes the view with id spinLayout, which onCreate makes visible.
    target.llKit = Utils.findRequiredViewAsType(source, R.id.spinLayout, "field 'llKit'", LinearLayout.class);
    target.spinKit = Utils.findRequiredViewAsType(source, R.id.kit_Code, "field 'spinKit'", Spinner.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.level_layout = Utils.findRequiredViewAsType(source, R.id.level_layout, "field 'level_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoPoolReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw.
    this.target = null;

    target.rv_lvl = null;
    target.llKit = null;
    target.spinKit = null;
    target.toolbar = null;
    target.level_layout = null;
  }
}
