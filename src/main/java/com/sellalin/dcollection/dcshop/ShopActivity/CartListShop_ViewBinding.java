/*
 * Assigns CartListShop's view fields from a root view and clears them again;
 * ButterKnife.bind(this) in CartListShop.onCreate constructs it through the one-argument
 * constructor. That constructor uses the activity window's decor view as the root. The
 * two-argument one looks up each view by id, and findRequiredViewAsType fails if an id is missing
 * or the view has a different type. unbind nulls the stored target and every field, and a second
 * call throws IllegalStateException.
 */
package com.sellalin.dcollection.dcshop.ShopActivity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class CartListShop_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind; a null value means the bindings have already been released.
     */
    private CartListShop target;

    public CartListShop_ViewBinding(CartListShop target) {
        this(target, target.getWindow().getDecorView());
    }

    public CartListShop_ViewBinding(CartListShop target, View source) {
        this.target = target;

        // The quoted field name appears in the error message if the lookup fails; each id must
        // match the @BindView annotation on the same field in CartListShop.
        target.rv_cart = Utils.findRequiredViewAsType(source, R.id.addcardList, "field 'rv_cart'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.cartSubtotal = Utils.findRequiredViewAsType(source, R.id.cart_subtotal, "field 'cartSubtotal'", TextView.class);
        target.shipingCharge = Utils.findRequiredViewAsType(source, R.id.shiping_charge, "field 'shipingCharge'", TextView.class);
        target.total_pv = Utils.findRequiredViewAsType(source, R.id.total_pv, "field 'total_pv'", TextView.class);
        target.buy_price = Utils.findRequiredViewAsType(source, R.id.buy_price, "field 'buy_price'", TextView.class);
        target.taxAmount = Utils.findRequiredViewAsType(source, R.id.tax_amount, "field 'taxAmount'", TextView.class);
        target.cart_total = Utils.findRequiredViewAsType(source, R.id.cart_total, "field 'cart_total'", TextView.class);
        target.btn_continue = Utils.findRequiredViewAsType(source, R.id.checkout, "field 'btn_continue'", Button.class);
        target.continue_shop = Utils.findRequiredViewAsType(source, R.id.continue_shop, "field 'continue_shop'", Button.class);
        target.update = Utils.findRequiredViewAsType(source, R.id.update_data, "field 'update'", Button.class);
        target.total_cart_layout = Utils.findRequiredViewAsType(source, R.id.total_cart_layout, "field 'total_cart_layout'", CardView.class);
        target.cartlayout = Utils.findRequiredViewAsType(source, R.id.cartlayout, "field 'cartlayout'", RelativeLayout.class);
        target.wishList_layout = Utils.findRequiredViewAsType(source, R.id.wishlist_layout, "field 'wishList_layout'", RelativeLayout.class);
        target.cart_empty = Utils.findRequiredViewAsType(source, R.id.cart_empty, "field 'cart_empty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CartListShop target = this.target;
        // Reading and nulling the target first makes a repeated unbind fail at once instead of
        // touching the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to these views, so any later use of
        // them fails with NullPointerException.
        target.rv_cart = null;
        target.toolbar = null;
        target.cartSubtotal = null;
        target.shipingCharge = null;
        target.total_pv = null;
        target.buy_price = null;
        target.taxAmount = null;
        target.cart_total = null;
        target.btn_continue = null;
        target.continue_shop = null;
        target.update = null;
        target.total_cart_layout = null;
        target.cartlayout = null;
        target.wishList_layout = null;
        target.cart_empty = null;
    }
}
