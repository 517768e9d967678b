/*
 * Binds a PaymentFailed activity's btn_click button from a source view and releases it on unbind,
 * which may run only once.
 */
package com.sellalin.dcollection.Utils;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class PaymentFailed_ViewBinding implements Unbinder {
  private PaymentFailed target;

  public PaymentFailed_ViewBinding(PaymentFailed target) {
    // The decor view makes the whole activity layout the search root.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentFailed_ViewBinding(PaymentFailed target, View source) {
    this.target = target;

    target.btn_click = Utils.findRequiredViewAsType(source, R.id.btn_click, "field 'btn_click'", Button.class);
  }

  @Override
  public void unbind() {
    PaymentFailed target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_click = null;
  }
}
