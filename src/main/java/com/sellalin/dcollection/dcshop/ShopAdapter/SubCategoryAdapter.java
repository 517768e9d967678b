/*
 * Lists sub-category names as centred cards. A tap stores the sub-category id and the marker
 * "subcatid" in SharePref, then calls subCatFilter on ProductListActivity's static instance with
 * the parsed id, starting no activity.
 */
package com.sellalin.dcollection.dcshop.ShopAdapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.SharePref;
import com.sellalin.dcollection.dcshop.ShopActivity.ProductListActivity;
import com.sellalin.dcollection.dcshop.ShopModel.SubCategoryModel;

import java.util.List;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.ProductViewHolder> {

    private List<SubCategoryModel> subCatList;

    /**
     * Holds only the model last bound; clicks read the list by position instead.
     */
    private SubCategoryModel pi;

    private Context context;


    public SubCategoryAdapter(Context context,List<SubCategoryModel> subCatList) {
        this.subCatList = subCatList;
        this.context = context;


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind runs and no position reaches the list.
        if (subCatList != null) {
            return subCatList.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(final ProductViewHolder pro, int i) {
        pi = subCatList.get(i);

        pro.subCatName.setText(pi.getName());
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_subcat_view, parent, false);

        return new ProductViewHolder(itemView);
    }

    class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.subCat_name)
        TextView subCatName;

        @BindView(R.id.subcat_view)
        CardView cardView;
        SharePref sharePref;


        ProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Centring is set once per holder, so it stays for every row the holder is recycled
            // into.
            subCatName.setGravity(Gravity.CENTER);

            sharePref = new SharePref(context);
            cardView.setOnClickListener(this);

        }


        @Override
        public void onClick(View view) {
            // This is -1 when the holder has no current position, and get then throws.
            int position = getAdapterPosition();



            if (view.getId() == R.id.subcat_view) {
                String catId = subCatList.get(position).getCat_ID();

                sharePref.setSubCatId(catId);
                sharePref.setONCLICKEVENT("subcatid");
                // instance must be non-null when a card is tapped, or this throws
                // NullPointerException. A non-numeric id throws NumberFormatException after the
                // SharePref writes have already happened.
                ProductListActivity.instance.subCatFilter(Integer.parseInt(catId));

            }


        }
    }
}
