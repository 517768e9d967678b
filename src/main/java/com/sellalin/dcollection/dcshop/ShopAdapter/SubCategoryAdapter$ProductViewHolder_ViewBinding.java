/*
 * Binds a sub-category row holder's name text and card to subCat_name and subcat_view through
 * ButterKnife, and clears both on unbind, which throws if called twice.
 */
package com.sellalin.dcollection.dcshop.ShopAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalin.dcollection.R;

public class SubCategoryAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private SubCategoryAdapter.ProductViewHolder target;

  public SubCategoryAdapter$ProductViewHolder_ViewBinding(SubCategoryAdapter.ProductViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, naming the field in the
    // message.
    target.subCatName = Utils.findRequiredViewAsType(source, R.id.subCat_name, "field 'subCatName'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.subcat_view, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    SubCategoryAdapter.ProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subCatName = null;
    target.cardView = null;
  }
}
