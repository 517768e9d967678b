/*
 * Binds the About screen's back image view from its layout into the activity's imageView field and
 * clears it again on unbind; the one-argument constructor searches the whole window decor view,
 * and a second unbind throws because target is already null.
 */
package com.sellalin.dcollection.Activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class About_ViewBinding implements Unbinder {
    private About target;

    public About_ViewBinding(About about) {
        this(about, about.getWindow().getDecorView());
    }

    public About_ViewBinding(About about, View view) {
        this.target = about;
        about.imageView = Utils.findRequiredViewAsType(view, R.id.back_about, "field 'imageView'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        About about = this.target;
        if (about == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        about.imageView = null;
    }
}
