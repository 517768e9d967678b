/*
 * Shows brands as a list of name rows and, when a name is tapped, hands that brand's id to the
 * product list screen. The adapter keeps the list reference it is given, not a copy, so later
 * changes to that list appear only after something calls a notify method. A tap saves the id
 * string in preferences and then passes its integer form to ProductListActivity.instance, which
 * must already be non-null when any tap happens.
 */
package com.sellalin.dcollection.dcshop.ShopAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.SharePref;
import com.sellalin.dcollection.dcshop.ShopActivity.ProductListActivity;
import com.sellalin.dcollection.dcshop.ShopModel.BrandListModel;

import java.util.ArrayList;

public class BrandfilterAdapter extends RecyclerView.Adapter<BrandfilterAdapter.MyBrand> {
    private Context context;
    private ArrayList<BrandListModel> brandListModels;
    /**
     * One preferences helper serves every holder; it is built once from the adapter's context.
     */
    SharePref pref;

    public BrandfilterAdapter(Context context, ArrayList<BrandListModel> brandListModels) {
        this.context = context;
        this.brandListModels = brandListModels;
        pref = new SharePref(context);
    }

    @Override
    public MyBrand onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.raw_brand_layout, parent, false);
        return new MyBrand(view);
    }

    @Override
    public void onBindViewHolder(final MyBrand holder, int position) {
        // If fetching or showing the row fails, the error is printed and a recycled view keeps the
        // name it showed before.
        try {
            BrandListModel brandListModel = brandListModels.get(position);
            holder.brandName.setText(brandListModel.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return brandListModels.size();
    }

    public class MyBrand extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.brand_name)
        TextView brandName;



        public MyBrand(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the name view listens for taps, so touches elsewhere in the row do nothing.
            brandName.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int pos = getAdapterPosition();
            int id = view.getId();

            switch (id){

                case R.id.brand_name:
                    String PBID = brandListModels.get(pos).getpBid();
                    // parseInt runs before anything is saved, so an id like "12" becomes 12, but
                    // "12a" throws and neither the preference nor the activity call happens.
                    int BRAND_ID = Integer.parseInt(PBID);



                    // The original string is stored, not the parsed int, so an id like "007" is
                    // saved as "007" while 7 is passed on.
                    pref.setPBID(PBID);
                    ProductListActivity.instance.onBrandClick(BRAND_ID);
                    break;



            }


        }
    }
}
