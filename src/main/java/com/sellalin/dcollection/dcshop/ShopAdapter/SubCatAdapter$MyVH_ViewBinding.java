/*
 * Links the category card, image, name and loader of a category row holder to their views through
 * ButterKnife, and nulls them on unbind. A second unbind throws IllegalStateException because
 * target is already cleared.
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

public class SubCatAdapter$MyVH_ViewBinding implements Unbinder {
  private SubCatAdapter.MyVH target;

  public SubCatAdapter$MyVH_ViewBinding(SubCatAdapter.MyVH target, View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or holds a view of another type. catName reads
    // catname and maincat_card reads Cat_card.
    target.catName = Utils.findRequiredViewAsType(source, R.id.catname, "field 'catName'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.catimg, "field 'imageView'", ImageView.class);
    target.maincat_card = Utils.findRequiredViewAsType(source, R.id.Cat_card, "field 'maincat_card'", CardView.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.img_loader2, "field 'lottieAnimationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    SubCatAdapter.MyVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.catName = null;
    target.imageView = null;
    target.maincat_card = null;
    target.lottieAnimationView = null;
  }
}
