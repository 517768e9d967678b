/*
 * Binds PendingOrderList's order RecyclerView and empty-order layout by id when ButterKnife.bind
 * runs in its onCreateView, and nulls both on unbind. The fragment reference is cleared on the
 * first unbind, so a second call throws IllegalStateException.
 */
package com.sellalin.dcollection.dcshop.ShopFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class PendingOrderList_ViewBinding implements Unbinder {
    private PendingOrderList target;

    @UiThread
    public PendingOrderList_ViewBinding(PendingOrderList target, View source) {
        this.target = target;

        target.view = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'view'", RecyclerView.class);
        target.no_order = Utils.findRequiredViewAsType(source, R.id.empty_order, "field 'no_order'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PendingOrderList target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view = null;
        target.no_order = null;
    }
}
