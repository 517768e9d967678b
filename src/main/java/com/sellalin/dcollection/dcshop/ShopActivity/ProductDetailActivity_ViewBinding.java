/*
 * Connects the product detail screen's fields to views in its layout and later clears them.
 * Construction looks up each view by its resource ID inside a source view, casts it to the field's
 * type and assigns it onto the activity. unbind() nulls the same fields and forgets the activity.
 * Binding has to happen after the layout is inflated. unbind() works only once, because a second
 * call finds no activity and throws.
 */
package com.sellalin.dcollection.dcshop.ShopActivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class ProductDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. The constructor sets it and unbind() resets it to null,
     * which is how a repeated unbind() is detected.
     */
    private ProductDetailActivity target;

    /**
     * Binds against the activity's whole window, so the content view must already be set when this
     * runs; otherwise the lookups find nothing and fail.
     */
    public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. If an ID is absent from source, or the view found cannot be cast
     * to the requested class, the ButterKnife helper throws. Its message includes the quoted field
     * description, so the failing field can be identified.
     */
    public ProductDetailActivity_ViewBinding(ProductDetailActivity target, View source) {
        this.target = target;

        // Field names and IDs do not always match: goto_cart comes from cartlayout, viewAll from
        // cat_view and size_list from spinner_size. A layout change has to keep these IDs.
        target.goto_wishlist = Utils.findRequiredViewAsType(source, R.id.wishlist_layout, "field 'goto_wishlist'", RelativeLayout.class);
        target.goto_cart = Utils.findRequiredViewAsType(source, R.id.cartlayout, "field 'goto_cart'", RelativeLayout.class);
        target.product_name = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'product_name'", TextView.class);
        target.p_code = Utils.findRequiredViewAsType(source, R.id.product_code, "field 'p_code'", TextView.class);
        target.brand = Utils.findRequiredViewAsType(source, R.id.brand_name, "field 'brand'", TextView.class);
        target.p_bv = Utils.findRequiredViewAsType(source, R.id.p_bv, "field 'p_bv'", TextView.class);
        target.buy_price = Utils.findRequiredViewAsType(source, R.id.buy_price, "field 'buy_price'", TextView.class);
        target.about_product = Utils.findRequiredViewAsType(source, R.id.about_product, "field 'about_product'", TextView.class);
        target.mrp = Utils.findRequiredViewAsType(source, R.id.mrp, "field 'mrp'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.specification = Utils.findRequiredViewAsType(source, R.id.specification, "field 'specification'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        target.Stock = Utils.findRequiredViewAsType(source, R.id.product_Stock, "field 'Stock'", TextView.class);
        target.badge_wishlist = Utils.findRequiredViewAsType(source, R.id.badge_wishlist, "field 'badge_wishlist'", TextView.class);
        target.viewAll = Utils.findRequiredViewAsType(source, R.id.cat_view, "field 'viewAll'", TextView.class);
        target.badge_cart = Utils.findRequiredViewAsType(source, R.id.badge_cart, "field 'badge_cart'", TextView.class);
        target.buy_now = Utils.findRequiredViewAsType(source, R.id.buy_now, "field 'buy_now'", Button.class);
        target.add_cart = Utils.findRequiredViewAsType(source, R.id.add_cart, "field 'add_cart'", Button.class);
        target.layout_share = Utils.findRequiredViewAsType(source, R.id.layout_share, "field 'layout_share'", LinearLayout.class);
        target.layout_customersupport = Utils.findRequiredViewAsType(source, R.id.layout_support, "field 'layout_customersupport'", LinearLayout.class);
        target.layout_wishlist = Utils.findRequiredViewAsType(source, R.id.layout_wishlist, "field 'layout_wishlist'", LinearLayout.class);
        target.activity_item_details = Utils.findRequiredViewAsType(source, R.id.activity_item_details, "field 'activity_item_details'", NestedScrollView.class);
        target.product_wishlist = Utils.findRequiredViewAsType(source, R.id.product_wishlist, "field 'product_wishlist'", ImageView.class);
        // The Lottie animation view is named by its full class name because it has no import here.
        target.lottie_loader = Utils.findRequiredViewAsType(source, R.id.lottie_loader, "field 'lottie_loader'", com.airbnb.lottie.LottieAnimationView.class);
        target.img_product = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'img_product'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_image, "field 'viewPager'", ViewPager.class);
        target.size_list = Utils.findRequiredViewAsType(source, R.id.spinner_size, "field 'size_list'", Spinner.class);
        target.rv_similar_product = Utils.findRequiredViewAsType(source, R.id.similar_plist, "field 'rv_similar_product'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        // Copies the field to a local so the views can still be cleared after the field itself is
        // reset to null.
        ProductDetailActivity target = this.target;
        // A second call finds null here and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears exactly the fields set in the constructor, so the activity holds no view
        // references after unbinding. Any field added to the constructor belongs here as well, to
        // keep the two lists matched.
        target.goto_wishlist = null;
        target.goto_cart = null;
        target.product_name = null;
        target.p_code = null;
        target.brand = null;
        target.p_bv = null;
        target.buy_price = null;
        target.about_product = null;
        target.mrp = null;
        target.price = null;
        target.specification = null;
        target.description = null;
        target.Stock = null;
        target.badge_wishlist = null;
        target.viewAll = null;
        target.badge_cart = null;
        target.buy_now = null;
        target.add_cart = null;
        target.layout_share = null;
        target.layout_customersupport = null;
        target.layout_wishlist = null;
        target.activity_item_details = null;
        target.product_wishlist = null;
        target.lottie_loader = null;
        target.img_product = null;
        target.toolbar = null;
        target.viewPager = null;
        target.size_list = null;
        target.rv_similar_product = null;

    }
}
