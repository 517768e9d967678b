/*
 * Connects the RecyclerView, Toolbar and HorizontalScrollView fields of
 * RepurchaseGenrationIncomeActivity to views found by id, and nulls them on unbind.
 */
package com.sellalin.dcollection.Activity.reports.repurchasegenration;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class RepurchaseGenrationIncomeActivity_ViewBinding implements Unbinder {
  private RepurchaseGenrationIncomeActivity target;

  public RepurchaseGenrationIncomeActivity_ViewBinding(RepurchaseGenrationIncomeActivity target) {
    // With only the activity given, views are searched from its window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RepurchaseGenrationIncomeActivity_ViewBinding(RepurchaseGenrationIncomeActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws an error naming the field if its id is absent or the view is of
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_lvl, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.level_list, "field 'list'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    RepurchaseGenrationIncomeActivity target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.list = null;
  }
}
