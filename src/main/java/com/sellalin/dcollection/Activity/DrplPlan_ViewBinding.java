/*
 * Assigns DrplPlan's WebView field from the drpl_plan id under the window's decor view or another
 * given root, and clears it on unbind, which may run only once.
 */
package com.sellalin.dcollection.Activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class DrplPlan_ViewBinding implements Unbinder {
  private DrplPlan target;

  public DrplPlan_ViewBinding(DrplPlan target) {
    this(target, target.getWindow().getDecorView());
  }

  public DrplPlan_ViewBinding(DrplPlan target, View source) {
    this.target = target;

    // The lookup fails with the quoted field name if the id is absent or the view is not a
    // WebView.
    target.wv = Utils.findRequiredViewAsType(source, R.id.drpl_plan, "field 'wv'", WebView.class);
  }

  @Override
  public void unbind() {
    DrplPlan target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv = null;
  }
}
