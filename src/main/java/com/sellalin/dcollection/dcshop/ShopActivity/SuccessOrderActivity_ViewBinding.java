/*
 * Connects SuccessOrderActivity's button and see_detail fields to the see_order and see_detail
 * views, and clears both fields on unbind.
 */
package com.sellalin.dcollection.dcshop.ShopActivity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class SuccessOrderActivity_ViewBinding implements Unbinder {
  private SuccessOrderActivity target;

  @UiThread
  public SuccessOrderActivity_ViewBinding(SuccessOrderActivity target) {
    // Looks views up under the activity window's decor view, so the content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuccessOrderActivity_ViewBinding(SuccessOrderActivity target, View source) {
    this.target = target;

    // The field named button takes the view with id see_order; the lookup fails with an error
    // naming the field if that id is missing or not a Button.
    target.button = Utils.findRequiredViewAsType(source, R.id.see_order, "field 'button'", Button.class);
    target.see_detail = Utils.findRequiredViewAsType(source, R.id.see_detail, "field 'see_detail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccessOrderActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
    target.see_detail = null;
  }
}
