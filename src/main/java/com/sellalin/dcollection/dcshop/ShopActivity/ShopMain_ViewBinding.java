/*
 * Connects ShopMain's toolbar, bottom navigation, badge text views and badge container layouts to
 * the views with matching ids, and clears those fields on unbind.
 */
package com.sellalin.dcollection.dcshop.ShopActivity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class ShopMain_ViewBinding implements Unbinder {
  private ShopMain target;

  @UiThread
  public ShopMain_ViewBinding(ShopMain target) {
    // The window's decor view is used as the place to look up views, so ShopMain must have set its
    // content view before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopMain_ViewBinding(ShopMain target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when its id is missing from the layout or
    // the view has another type, so all six views must exist in the layout.
    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", BottomNavigationView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.badge_wishlist = Utils.findRequiredViewAsType(source, R.id.badge_wishlist, "field 'badge_wishlist'", TextView.class);
    target.badge_cart = Utils.findRequiredViewAsType(source, R.id.badge_cart, "field 'badge_cart'", TextView.class);
    // The container fields take the wishlist_layout and cartlayout ids, while the badge text views
    // above take badge_wishlist and badge_cart.
    target.layout_wishlist = Utils.findRequiredViewAsType(source, R.id.wishlist_layout, "field 'layout_wishlist'", RelativeLayout.class);
    target.layout_cart = Utils.findRequiredViewAsType(source, R.id.cartlayout, "field 'layout_cart'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopMain target = this.target;
    // Only one unbind is allowed; a second call throws because the target reference has already
    // been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigation = null;
    target.toolbar = null;
    target.badge_wishlist = null;
    target.badge_cart = null;
    target.layout_wishlist = null;
    target.layout_cart = null;
  }
}
