/*
 * Connects LevelReportActivity's three annotated view fields to views in its layout and clears
 * them again. The one-argument constructor searches from the activity window's decor view. Each
 * lookup fails with an exception if the ID is missing or the view has another type. unbind may run
 * only once; a second call throws because target is already null.
 */
package com.sellalin.dcollection.Activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class LevelReportActivity_ViewBinding implements Unbinder {
  private LevelReportActivity target;

  public LevelReportActivity_ViewBinding(LevelReportActivity target) {
    // Uses the whole window as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LevelReportActivity_ViewBinding(LevelReportActivity target, View source) {
    this.target = target;

    target.rv_lvl = Utils.findRequiredViewAsType(source, R.id.rv_lvl, "field 'rv_lvl'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.level_layout = Utils.findRequiredViewAsType(source, R.id.level_layout, "field 'level_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LevelReportActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to these views.
    target.rv_lvl = null;
    target.toolbar = null;
    target.level_layout = null;
  }
}
