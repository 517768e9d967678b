/*
 * Binds the tab strip of a PayReportActivity from the id report_tab under a root view and nulls it
 * again on unbind. The one-argument form searches the window's decor view, so the content view
 * must be set first.
 */
package com.sellalin.dcollection.Activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;
import com.google.android.material.tabs.TabLayout;

public class PayReportActivity_ViewBinding implements Unbinder {
  private PayReportActivity target;

  public PayReportActivity_ViewBinding(PayReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayReportActivity_ViewBinding(PayReportActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.report_tab, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    PayReportActivity target = this.target;
    // Throws on a second unbind because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
  }
}
