/*
 * Connects OrderListActivity's tab strip, pager, toolbar and badge layouts to its views for
 * ButterKnife.bind, and clears them again on unbind.
 */
package com.sellalin.dcollection.dcshop.ShopActivity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;
import com.google.android.material.tabs.TabLayout;

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  /**
   * Uses the window's decor view as the root of every lookup.
   */
  public OrderListActivity_ViewBinding(OrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent or the view is not of the given class.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_order, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.order_pager, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.wishlist = Utils.findRequiredViewAsType(source, R.id.wishlist_layout, "field 'wishlist'", RelativeLayout.class);
    target.cartlist = Utils.findRequiredViewAsType(source, R.id.cartlayout, "field 'cartlist'", RelativeLayout.class);
  }

  /**
   * Clears the target first, so a repeated unbind throws; then it nulls every field that was
   * bound.
   */
  @Override
  public void unbind() {
    OrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.toolbar = null;
    target.wishlist = null;
    target.cartlist = null;
  }
}
