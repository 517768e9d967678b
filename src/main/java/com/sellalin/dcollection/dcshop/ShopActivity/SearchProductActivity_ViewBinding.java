/*
 * Connects SearchProductActivity's list, search field and toolbar fields to the views with
 * matching ids, and clears those fields again on unbind.
 */
package com.sellalin.dcollection.dcshop.ShopActivity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class SearchProductActivity_ViewBinding implements Unbinder {
  private SearchProductActivity target;

  @UiThread
  public SearchProductActivity_ViewBinding(SearchProductActivity target) {
    // With no source view given, the activity window's decor view is searched, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchProductActivity_ViewBinding(SearchProductActivity target, View source) {
    this.target = target;

    // Fails with an error naming the field when the id is missing from the layout or the view has
    // another type.
    target.listview = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'listview'", ListView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_products, "field 'searchView'", SearchView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchProductActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.searchView = null;
    target.toolbar = null;
  }
}
