/*
 * Connects UploadRecieptActivity's toolbar and tab layout fields to the views with the toolbar and
 * tab_receipt ids, and clears both fields on unbind.
 */
package com.sellalin.dcollection.dcshop.ShopActivity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;
import com.google.android.material.tabs.TabLayout;

public class UploadRecieptActivity_ViewBinding implements Unbinder {
  private UploadRecieptActivity target;

  @UiThread
  public UploadRecieptActivity_ViewBinding(UploadRecieptActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadRecieptActivity_ViewBinding(UploadRecieptActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing or the view has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_receipt, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadRecieptActivity target = this.target;
    // A second unbind throws because the stored target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
  }
}
