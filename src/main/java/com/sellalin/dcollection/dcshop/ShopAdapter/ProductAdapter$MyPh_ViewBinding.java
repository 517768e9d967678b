/*
 * Binds the row views of a ProductAdapter.MyPh holder by resource id and releases them again. The
 * constructor looks up each view in the inflated row and stores it in the matching holder field.
 * unbind nulls those fields and must be called at most once per binding.
 */
package com.sellalin.dcollection.dcshop.ShopAdapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.sellalin.dcollection.R;

public class ProductAdapter$MyPh_ViewBinding implements Unbinder {
  private ProductAdapter.MyPh target;

  /**
   * Every lookup is required, so a row layout lacking any of these ids, or holding one with a
   * different view type, makes construction fail rather than leaving a field null.
   */
  public ProductAdapter$MyPh_ViewBinding(ProductAdapter.MyPh target, View source) {
    this.target = target;

    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.card_view = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'card_view'", CardView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
    target.productPhoto = Utils.findRequiredViewAsType(source, R.id.product_photo, "field 'productPhoto'", ImageView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", Button.class);
    target.text_view_original_cash_amount = Utils.findRequiredViewAsType(source, R.id.text_view_original_cash_amount, "field 'text_view_original_cash_amount'", TextView.class);
    target.cut_price = Utils.findRequiredViewAsType(source, R.id.cut_price, "field 'cut_price'", LinearLayout.class);
    target.p_bv = Utils.findRequiredViewAsType(source, R.id.p_bv, "field 'p_bv'", TextView.class);
    // The loader animation is bound from the img_loader id even though the holder field has a
    // different name.
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'lottieAnimationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    ProductAdapter.MyPh target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind finds null here and
    // throws instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productName = null;
    target.card_view = null;
    target.productPrice = null;
    target.productPhoto = null;
    target.btn_add = null;
    target.text_view_original_cash_amount = null;
    target.cut_price = null;
    target.p_bv = null;
    target.lottieAnimationView = null;
  }
}
