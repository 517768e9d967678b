/*
 * Binds ZoomImageActivity's close icon and image grid fields to their views by id, and clears them
 * in unbind. Each lookup fails if the view is missing or has another type.
 */
package com.sellalin.dcollection.dcshop.ShopActivity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class ZoomImageActivity_ViewBinding implements Unbinder {
  private ZoomImageActivity target;

  public ZoomImageActivity_ViewBinding(ZoomImageActivity target) {
    // Uses the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ZoomImageActivity_ViewBinding(ZoomImageActivity target, View source) {
    this.target = target;

    target.ic_close = Utils.findRequiredViewAsType(source, R.id.ic_close, "field 'ic_close'", ImageView.class);
    target.rv_img_list = Utils.findRequiredViewAsType(source, R.id.rv_img_list, "field 'rv_img_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ZoomImageActivity target = this.target;
    // Guards against a second unbind, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ic_close = null;
    target.rv_img_list = null;
  }
}
