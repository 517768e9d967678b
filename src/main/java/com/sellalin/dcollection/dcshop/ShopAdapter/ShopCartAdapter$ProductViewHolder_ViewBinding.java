/*
 * Connects each view field of a cart row holder to its view in the row layout through ButterKnife,
 * and clears those fields again on unbind. ButterKnife.bind in the holder's constructor reaches
 * this class, so every field is set before that constructor attaches its listeners. The
 * constructor here runs once per holder, and unbind may run only once after it.
 */
package com.sellalin.dcollection.dcshop.ShopAdapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.sellalin.dcollection.R;

public class ShopCartAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private ShopCartAdapter.ProductViewHolder target;

  /**
   * Each lookup throws if the row lacks the id or the view there has another type, and the quoted
   * text names the field in that error. The id can differ from the field name, as price reads
   * cart_price and productPhoto reads cart_img_url.
   */
  public ShopCartAdapter$ProductViewHolder_ViewBinding(ShopCartAdapter.ProductViewHolder target,
      View source) {
    this.target = target;

    target.cart_product_name = Utils.findRequiredViewAsType(source, R.id.cart_product_name, "field 'cart_product_name'", TextView.class);
    target.total_p_price = Utils.findRequiredViewAsType(source, R.id.total_p_price, "field 'total_p_price'", TextView.class);
    target.t_qty = Utils.findRequiredViewAsType(source, R.id.t_qty, "field 't_qty'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.cart_price, "field 'price'", TextView.class);
    target.product_code = Utils.findRequiredViewAsType(source, R.id.cart_product_code, "field 'product_code'", TextView.class);
    target.p_size = Utils.findRequiredViewAsType(source, R.id.P_size, "field 'p_size'", TextView.class);
    target.productPhoto = Utils.findRequiredViewAsType(source, R.id.cart_img_url, "field 'productPhoto'", ImageView.class);
    target.qnt = Utils.findRequiredViewAsType(source, R.id.qnt, "field 'qnt'", EditText.class);
    target.add_qnt = Utils.findRequiredViewAsType(source, R.id.add_qnt, "field 'add_qnt'", Button.class);
    target.sub_qnt = Utils.findRequiredViewAsType(source, R.id.sub_qnt, "field 'sub_qnt'", Button.class);
    // The delete icon sits under edit_cart_product, the id that the holder's click handler matches
    // for removal.
    target.deleteFromCart = Utils.findRequiredViewAsType(source, R.id.edit_cart_product, "field 'deleteFromCart'", ImageView.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.cart_loader, "field 'lottieAnimationView'", LottieAnimationView.class);
    target.add_qty_layout = Utils.findRequiredViewAsType(source, R.id.add_qty_layout, "field 'add_qty_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopCartAdapter.ProductViewHolder target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views, so touching one
    // afterwards throws NullPointerException.
    target.cart_product_name = null;
    target.total_p_price = null;
    target.t_qty = null;
    target.price = null;
    target.product_code = null;
    target.p_size = null;
    target.productPhoto = null;
    target.qnt = null;
    target.add_qnt = null;
    target.sub_qnt = null;
    target.deleteFromCart = null;
    target.lottieAnimationView = null;
    target.add_qty_layout = null;
  }
}
