/*
 * Binds each view field of ProductListActivity to its view by id and clears those fields again.
 * The one-argument constructor searches the activity's window decor view, while the two-argument
 * one searches any root it is given. Each lookup fails with an exception that names the field if
 * the id is absent or the view has another type. unbind may run only once: it drops the target
 * first, so a second call finds null and throws.
 */
package com.sellalin.dcollection.dcshop.ShopActivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

/**
 * ButterKnife.bind(activity) finds this class by its name, the activity's class name followed by
 * _ViewBinding, and calls the one-argument constructor.
 */
public class ProductListActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which needs it to reach the fields it clears.
   */
  private ProductListActivity target;

  public ProductListActivity_ViewBinding(ProductListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns straight into the activity's fields, so those fields must not be private. The quoted
   * description is what a failed lookup reports.
   */
  public ProductListActivity_ViewBinding(ProductListActivity target, View source) {
    this.target = target;

    target.layout_wishlist = Utils.findRequiredViewAsType(source, R.id.wishlist_layout, "field 'layout_wishlist'", RelativeLayout.class);
    target.layout_cart = Utils.findRequiredViewAsType(source, R.id.cartlayout, "field 'layout_cart'", RelativeLayout.class);
    target.rv_subcat = Utils.findRequiredViewAsType(source, R.id.subCategory_list, "field 'rv_subcat'", RecyclerView.class);
    target.rv_product = Utils.findRequiredViewAsType(source, R.id.productList, "field 'rv_product'", RecyclerView.class);
    target.rv_brand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rv_brand'", RecyclerView.class);
    target.category_name = Utils.findRequiredViewAsType(source, R.id.plistname, "field 'category_name'", TextView.class);
    target.lowToHigh = Utils.findRequiredViewAsType(source, R.id.lowToHigh, "field 'lowToHigh'", TextView.class);
    target.highToLow = Utils.findRequiredViewAsType(source, R.id.highToLow, "field 'highToLow'", TextView.class);
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filterLayout, "field 'filterLayout'", RelativeLayout.class);
    target.brand_layout = Utils.findRequiredViewAsType(source, R.id.brandlayout, "field 'brand_layout'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.filter = Utils.findRequiredViewAsType(source, R.id.filter, "field 'filter'", ImageView.class);
    target.nofoundimage = Utils.findRequiredViewAsType(source, R.id.nofoundimage, "field 'nofoundimage'", ImageView.class);
    target.badge_wishlist = Utils.findRequiredViewAsType(source, R.id.badge_wishlist, "field 'badge_wishlist'", TextView.class);
    target.badge_cart = Utils.findRequiredViewAsType(source, R.id.badge_cart, "field 'badge_cart'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_products, "field 'searchView'", SearchView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.l_productList, "field 'listView'", ListView.class);
    target.btn_more = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btn_more'", Button.class);
  }

  /**
   * Nulls every bound field, so the activity holds no views after unbinding.
   */
  @Override
  public void unbind() {
    ProductListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_wishlist = null;
    target.layout_cart = null;
    target.rv_subcat = null;
    target.rv_product = null;
    target.rv_brand = null;
    target.category_name = null;
    target.lowToHigh = null;
    target.highToLow = null;
    target.filterLayout = null;
    target.brand_layout = null;
    target.toolbar = null;
    target.filter = null;
    target.nofoundimage = null;
    target.badge_wishlist = null;
    target.badge_cart = null;
    target.searchView = null;
    target.listView = null;
    target.btn_more = null;
  }
}
