/*
 * Fills BinaryTreeActivity's recyclerView and toolbar from the given view, or from the window's
 * decor view for the one-argument constructor, and nulls them on unbind; each lookup fails at once
 * if its id is missing or the view has the wrong type.
 */
package com.sellalin.dcollection.Activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class BinaryTreeActivity_ViewBinding implements Unbinder {
    private BinaryTreeActivity target;

    public BinaryTreeActivity_ViewBinding(BinaryTreeActivity binaryTreeActivity) {
        this(binaryTreeActivity, binaryTreeActivity.getWindow().getDecorView());
    }

    public BinaryTreeActivity_ViewBinding(BinaryTreeActivity binaryTreeActivity, View view) {
        this.target = binaryTreeActivity;
        binaryTreeActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.dowline_list, "field 'recyclerView'", RecyclerView.class);
        binaryTreeActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        BinaryTreeActivity binaryTreeActivity = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (binaryTreeActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        binaryTreeActivity.recyclerView = null;
        binaryTreeActivity.toolbar = null;
    }
}
