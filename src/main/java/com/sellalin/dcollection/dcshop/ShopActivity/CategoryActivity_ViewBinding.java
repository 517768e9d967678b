/*
 * Assigns CategoryActivity's six bound view fields by id from a root view and clears them again on
 * unbind. The one-argument constructor uses the activity window's decor view as the root.
 * findRequiredViewAsType fails on a missing id or a view of the wrong type. unbind nulls the
 * target first, so a second call throws IllegalStateException.
 */
package com.sellalin.dcollection.dcshop.ShopActivity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class CategoryActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a null value means the fields have already been cleared.
   */
  private CategoryActivity target;

  public CategoryActivity_ViewBinding(CategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CategoryActivity_ViewBinding(CategoryActivity target, View source) {
    this.target = target;

    target.cattitle = Utils.findRequiredViewAsType(source, R.id.SubCat_name, "field 'cattitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.subcat_recycler, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.noSubcatFound = Utils.findRequiredViewAsType(source, R.id.nosubcatfound, "field 'noSubcatFound'", TextView.class);
    target.badge_wishlist = Utils.findRequiredViewAsType(source, R.id.wishlist_layout, "field 'badge_wishlist'", RelativeLayout.class);
    target.badge_cart = Utils.findRequiredViewAsType(source, R.id.cartlayout, "field 'badge_cart'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cattitle = null;
    target.recyclerView = null;
    target.toolbar = null;
    target.noSubcatFound = null;
    target.badge_wishlist = null;
    target.badge_cart = null;
  }
}
