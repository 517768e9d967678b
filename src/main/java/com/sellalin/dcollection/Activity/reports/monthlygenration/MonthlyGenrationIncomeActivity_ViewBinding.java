/*
 * Connects MonthlyGenrationIncomeActivity's recyclerView, toolbar and list fields to views in its
 * layout and later clears them. The one-argument constructor searches the window's decor view, so
 * it can only find the views after setContentView; each lookup fails if its id is absent or the
 * view has another type. unbind nulls the three fields, and a second call throws.
 */
package com.sellalin.dcollection.Activity.reports.monthlygenration;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class MonthlyGenrationIncomeActivity_ViewBinding implements Unbinder {
  private MonthlyGenrationIncomeActivity target;

  @UiThread
  public MonthlyGenrationIncomeActivity_ViewBinding(MonthlyGenrationIncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthlyGenrationIncomeActivity_ViewBinding(MonthlyGenrationIncomeActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_lvl, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The list field holds the view with id level_list, which the activity makes visible once rows
    // arrive.
    target.list = Utils.findRequiredViewAsType(source, R.id.level_list, "field 'list'", HorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthlyGenrationIncomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.list = null;
  }
}
