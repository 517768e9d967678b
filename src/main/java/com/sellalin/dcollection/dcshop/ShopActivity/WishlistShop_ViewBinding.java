/*
 * Connects WishlistShop's annotated fields to their views by id, and clears them again. The
 * one-argument constructor searches the activity's decor view. findRequiredViewAsType looks up
 * each id and casts the view to the field's type, failing if the view is absent. unbind drops the
 * target and nulls each field.
 */
package com.sellalin.dcollection.dcshop.ShopActivity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class WishlistShop_ViewBinding implements Unbinder {
  private WishlistShop target;

  public WishlistShop_ViewBinding(WishlistShop target) {
    // Searching the whole decor view means setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public WishlistShop_ViewBinding(WishlistShop target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cart_subtotal = Utils.findRequiredViewAsType(source, R.id.cart_subtotal, "field 'cart_subtotal'", TextView.class);
    target.cart_empty = Utils.findRequiredViewAsType(source, R.id.cart_empty, "field 'cart_empty'", LinearLayout.class);
    target.cart_list = Utils.findRequiredViewAsType(source, R.id.cart_list, "field 'cart_list'", RelativeLayout.class);
    target.badge_wishlist = Utils.findRequiredViewAsType(source, R.id.wishlist_layout, "field 'badge_wishlist'", RelativeLayout.class);
    target.badge_cart = Utils.findRequiredViewAsType(source, R.id.cartlayout, "field 'badge_cart'", RelativeLayout.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.continue_shop, "field 'button'", Button.class);
  }

  @Override
  public void unbind() {
    WishlistShop target = this.target;
    // A second unbind throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.cart_subtotal = null;
    target.cart_empty = null;
    target.cart_list = null;
    target.badge_wishlist = null;
    target.badge_cart = null;
    target.button = null;
  }
}
