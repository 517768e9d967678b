/*
 * Fills the six view fields of a PinListActivity from their layout ids under a root view and nulls
 * them again on unbind. The one-argument constructor searches the window's decor view, so
 * setContentView must already have run. Each lookup throws if its id is missing or the widget has
 * another type. unbind throws if called twice because it clears the target reference first.
 */
package com.sellalin.dcollection.Activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class PinListActivity_ViewBinding implements Unbinder {
  private PinListActivity target;

  public PinListActivity_ViewBinding(PinListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PinListActivity_ViewBinding(PinListActivity target, View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.pin_group, "field 'radioGroup'", RadioGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_pinlist, "field 'recyclerView'", RecyclerView.class);
    target.layout_list = Utils.findRequiredViewAsType(source, R.id.layout_list, "field 'layout_list'", HorizontalScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // reg_by and reg_date come from the ids RegBy and RegDate, so the field names differ from the
    // ids.
    target.reg_by = Utils.findRequiredViewAsType(source, R.id.RegBy, "field 'reg_by'", TextView.class);
    target.reg_date = Utils.findRequiredViewAsType(source, R.id.RegDate, "field 'reg_date'", TextView.class);
  }

  @Override
  public void unbind() {
    PinListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.recyclerView = null;
    target.layout_list = null;
    target.toolbar = null;
    target.reg_by = null;
    target.reg_date = null;
  }
}
