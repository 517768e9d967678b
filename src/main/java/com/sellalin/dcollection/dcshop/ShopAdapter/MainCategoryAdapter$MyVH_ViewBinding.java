/*
 * Finds the main-category row's name text, image and loading animation by id for a
 * MainCategoryAdapter.MyVH and sets them back to null on unbind. Each of the three lookups is
 * required, so a missing id or a view of the wrong type makes construction throw.
 */
package com.sellalin.dcollection.dcshop.ShopAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.sellalin.dcollection.R;

public class MainCategoryAdapter$MyVH_ViewBinding implements Unbinder {
  private MainCategoryAdapter.MyVH target;

  public MainCategoryAdapter$MyVH_ViewBinding(MainCategoryAdapter.MyVH target, View source) {
    this.target = target;

    target.catName = Utils.findRequiredViewAsType(source, R.id.catname, "field 'catName'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.catimg, "field 'imageView'", ImageView.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.img_loader2, "field 'lottieAnimationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    MainCategoryAdapter.MyVH target = this.target;
    // target is nulled on the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.catName = null;
    target.imageView = null;
    target.lottieAnimationView = null;
  }
}
