/*
 * Finds the RecyclerView, Toolbar and HorizontalScrollView of AutoPoolIncomeActivity by id and
 * assigns them to its fields, then clears them on unbind. The one-argument constructor searches
 * the window's decor view, so setContentView must have run first. A missing id or a view of
 * another type fails with an error naming the field.
 */
package com.sellalin.dcollection.Activity.reports.autopool;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class AutoPoolIncomeActivity_ViewBinding implements Unbinder {
  private AutoPoolIncomeActivity target;

  @UiThread
  public AutoPoolIncomeActivity_ViewBinding(AutoPoolIncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutoPoolIncomeActivity_ViewBinding(AutoPoolIncomeActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_lvl, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.level_list, "field 'list'", HorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoPoolIncomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw at the check above.
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.list = null;
  }
}
