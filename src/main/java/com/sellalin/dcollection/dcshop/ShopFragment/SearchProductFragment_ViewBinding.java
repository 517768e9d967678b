/*
 * Binds the fragment's list and search box from an inflated view, stopping when either id is
 * absent or of the wrong type. unbind nulls both fields and forgets the fragment, so a second call
 * throws because the stored target is already gone.
 */
package com.sellalin.dcollection.dcshop.ShopFragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class SearchProductFragment_ViewBinding implements Unbinder {
  private SearchProductFragment target;

  public SearchProductFragment_ViewBinding(SearchProductFragment target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'listview'", ListView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_products, "field 'searchView'", SearchView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SearchProductFragment target = this.target;
    // The null target marks that unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.searchView = null;
  }
}
