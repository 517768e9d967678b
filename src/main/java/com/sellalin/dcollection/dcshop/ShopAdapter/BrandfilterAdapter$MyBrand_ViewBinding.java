/*
 * Binds the brand row holder's one text view from an inflated row and clears it again later. The
 * constructor must run with the row view before the holder's field is read, and unbind may run
 * only once.
 */
package com.sellalin.dcollection.dcshop.ShopAdapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

/**
 * Fills MyBrand.brandName from R.id.brand_name. That id must exist in the row as a TextView, or
 * findRequiredViewAsType throws.
 */
public class BrandfilterAdapter$MyBrand_ViewBinding implements Unbinder {
  private BrandfilterAdapter.MyBrand target;

  public BrandfilterAdapter$MyBrand_ViewBinding(BrandfilterAdapter.MyBrand target, View source) {
    this.target = target;

    target.brandName = Utils.findRequiredViewAsType(source, R.id.brand_name, "field 'brandName'", TextView.class);
  }

  @Override
  public void unbind() {
    BrandfilterAdapter.MyBrand target = this.target;
    // The first unbind nulls target, so a second call finds null here and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandName = null;
  }
}
