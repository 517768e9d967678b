/*
 * Attaches a MySlider holder's image and loader animation fields to views found in the row view,
 * and detaches them again in unbind.
 */
package com.sellalin.dcollection.dcshop.ShopAdapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.sellalin.dcollection.R;

public class MainSliderAdapter$MySlider_ViewBinding implements Unbinder {
  private MainSliderAdapter.MySlider target;

  public MainSliderAdapter$MySlider_ViewBinding(MainSliderAdapter.MySlider target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source view or names a view of
    // another type, so the row layout must contain both ids.
    target.slide_img = Utils.findRequiredViewAsType(source, R.id.slider_img, "field 'slide_img'", ImageView.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.imgloader, "field 'animationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    MainSliderAdapter.MySlider target = this.target;
    // Reading and clearing target before nulling the fields means a second unbind throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slide_img = null;
    target.animationView = null;
  }
}
