/*
 * Binds the upload fragment's web view and progress bar from its layout by id and clears them
 * again. The constructor writes both views into the fragment's fields. unbind empties those fields
 * and works once: it drops the fragment reference, so a second call throws IllegalStateException.
 */
package com.sellalin.dcollection.dcshop.ShopFragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class FragUploadReciept_ViewBinding implements Unbinder {
    private FragUploadReciept target;

    @UiThread
    public FragUploadReciept_ViewBinding(FragUploadReciept target, View source) {
        this.target = target;

        target.web = Utils.findRequiredViewAsType(source, R.id.upload_image_web, "field 'web'", WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FragUploadReciept target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.web = null;
        target.progressBar = null;
    }
}
