/*
 * Looks up the category row's name text, image, card and loading animation by id and puts them
 * into a CategoryAdapter.MyVH, then sets all four back to null on unbind. Each lookup is required,
 * so a missing id or a view of another type throws while the holder is being built.
 */
package com.sellalin.dcollection.dcshop.ShopAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.sellalin.dcollection.R;

public class CategoryAdapter$MyVH_ViewBinding implements Unbinder {
  private CategoryAdapter.MyVH target;

  public CategoryAdapter$MyVH_ViewBinding(CategoryAdapter.MyVH target, View source) {
    this.target = target;

    target.catName = Utils.findRequiredViewAsType(source, R.id.catname, "field 'catName'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.catimg, "field 'imageView'", ImageView.class);
    target.maincat_card = Utils.findRequiredViewAsType(source, R.id.Cat_card, "field 'maincat_card'", CardView.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.img_loader2, "field 'lottieAnimationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    CategoryAdapter.MyVH target = this.target;
    // target is nulled by the first unbind, so calling it twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.catName = null;
    target.imageView = null;
    target.maincat_card = null;
    target.lottieAnimationView = null;
  }
}
