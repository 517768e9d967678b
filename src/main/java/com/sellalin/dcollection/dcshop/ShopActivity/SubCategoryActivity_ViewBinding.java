/*
 * Connects SubCategoryActivity's title text, recycler view, toolbar, empty-state text and two
 * layout containers to the views with matching ids, and clears those fields on unbind.
 */
package com.sellalin.dcollection.dcshop.ShopActivity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class SubCategoryActivity_ViewBinding implements Unbinder {
  private SubCategoryActivity target;

  @UiThread
  public SubCategoryActivity_ViewBinding(SubCategoryActivity target) {
    // Uses the activity window's decor view as the root for all lookups, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubCategoryActivity_ViewBinding(SubCategoryActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing from the layout or
    // the view has another type.
    target.cattitle = Utils.findRequiredViewAsType(source, R.id.SubCat_name, "field 'cattitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.subcat_recycler, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.noSubcatFound = Utils.findRequiredViewAsType(source, R.id.nosubcatfound, "field 'noSubcatFound'", TextView.class);
    // The fields named badge_wishlist and badge_cart hold the wishlist_layout and cartlayout
    // containers as RelativeLayouts, not the badge text views themselves.
    target.badge_wishlist = Utils.findRequiredViewAsType(source, R.id.wishlist_layout, "field 'badge_wishlist'", RelativeLayout.class);
    target.badge_cart = Utils.findRequiredViewAsType(source, R.id.cartlayout, "field 'badge_cart'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubCategoryActivity target = this.target;
    // A second unbind throws because the stored target was already set to null on the first call.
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
