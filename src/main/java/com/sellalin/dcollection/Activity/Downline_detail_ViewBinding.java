/*
 * Connects Downline_detail's view fields to the views in its layout, and clears them again on
 * unbind. Each field is found by resource id under a root view and cast to its widget type.
 */
package com.sellalin.dcollection.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class Downline_detail_ViewBinding implements Unbinder {
  private Downline_detail target;

  public Downline_detail_ViewBinding(Downline_detail target) {
    // Uses the activity window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public Downline_detail_ViewBinding(Downline_detail target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the id is not found under the root.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_downline, "field 'recyclerView'", RecyclerView.class);
    target.PreviousPage = Utils.findRequiredViewAsType(source, R.id.previous_page, "field 'PreviousPage'", TextView.class);
    target.NextPage = Utils.findRequiredViewAsType(source, R.id.next_page, "field 'NextPage'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    Downline_detail target = this.target;
    // A second unbind is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind call fail at the check above.
    this.target = null;

    target.recyclerView = null;
    target.PreviousPage = null;
    target.NextPage = null;
    target.toolbar = null;
  }
}
