/*
 * Finds EmptyActivity's retry TextView under the window's decor view, or another given root, and
 * assigns it to the field; unbind nulls it and rejects a second call.
 */
package com.sellalin.dcollection.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class EmptyActivity_ViewBinding implements Unbinder {
  private EmptyActivity target;

  public EmptyActivity_ViewBinding(EmptyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmptyActivity_ViewBinding(EmptyActivity target, View source) {
    this.target = target;

    // Fails naming field 'retry' if R.id.retry is missing under the root or is not a TextView.
    target.retry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'retry'", TextView.class);
  }

  @Override
  public void unbind() {
    EmptyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retry = null;
  }
}
