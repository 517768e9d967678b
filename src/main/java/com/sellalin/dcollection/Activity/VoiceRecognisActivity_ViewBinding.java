/*
 * Finds the two animation views, the query text view and the back image in the voice screen's
 * layout, stores them in VoiceRecognisActivity's fields, and sets those fields back to null on
 * unbind. The one-argument constructor searches the activity window's decor view, so
 * setContentView must already have run. A second unbind call throws IllegalStateException because
 * target is already null.
 */
package com.sellalin.dcollection.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.sellalin.dcollection.R;

public class VoiceRecognisActivity_ViewBinding implements Unbinder {
  private VoiceRecognisActivity target;

  public VoiceRecognisActivity_ViewBinding(VoiceRecognisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VoiceRecognisActivity_ViewBinding(VoiceRecognisActivity target, View source) {
    this.target = target;

    target.btn_on = Utils.findRequiredViewAsType(source, R.id.voice_on, "field 'btn_on'", LottieAnimationView.class);
    target.btn_off = Utils.findRequiredViewAsType(source, R.id.voice_off, "field 'btn_off'", LottieAnimationView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_query, "field 'textView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.back, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    VoiceRecognisActivity target = this.target;
    // A null target means unbind already ran, and the fields were cleared then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_on = null;
    target.btn_off = null;
    target.textView = null;
    target.imageView = null;
  }
}
