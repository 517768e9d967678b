/*
 * Shows each CategoryModel as a card with its name and a freshly fetched image, and opens
 * ProductListActivity for the tapped category. onCreateViewHolder inflates the row, the holder
 * binds its views and attaches one click listener, and onBindViewHolder fills the text and image
 * for each position. A tap records the chosen id and the marker "catid" in SharePref, then passes
 * the id and name as extras.
 */
package com.sellalin.dcollection.dcshop.ShopAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.SharePref;
import com.sellalin.dcollection.dcshop.ShopActivity.CategoryActivity;
import com.sellalin.dcollection.dcshop.ShopActivity.ProductListActivity;
import com.sellalin.dcollection.dcshop.ShopModel.CategoryModel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SubCatAdapter extends RecyclerView.Adapter<SubCatAdapter.MyVH> {
    private Context context;
    /**
     * Never copied or changed here; positions index straight into it.
     */
    private ArrayList<CategoryModel> models;

    public SubCatAdapter(Context context, ArrayList<CategoryModel> models) {
        this.context = context;
        this.models = models;

    }

    @Override
    public SubCatAdapter.MyVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (context instanceof CategoryActivity)
            view = LayoutInflater.from(context).inflate(R.layout.raw_category_layout_main, parent, false);
        else
            view = LayoutInflater.from(context).inflate(R.layout.raw_category_layout_main, parent, false);
        return new MyVH(view);
    }

    @Override
    public void onBindViewHolder(SubCatAdapter.MyVH holder, final int position) {

        // An exception while binding, such as a position past the end of the list, is printed, and
        // the row keeps what it showed before.
        try {
            CategoryModel model = models.get(position);
            holder.catName.setText(model.getCatName());

            String imgUrl = model.getCatImg();
            // Both the memory and the HTTP caches are skipped, so each bind downloads the image
            // again instead of reusing one.
            Picasso.get().load(imgUrl).memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE).into(holder.imageView, new Callback() {
                @Override
                public void onSuccess() {
                    holder.lottieAnimationView.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    holder.lottieAnimationView.setVisibility(View.GONE);
                    holder.imageView.setImageResource(R.drawable.no_product_img);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    class MyVH extends RecyclerView.ViewHolder {

        @BindView(R.id.Cat_card)
        CardView maincat_card;

        @BindView(R.id.catimg)
        ImageView imageView;

        @BindView(R.id.img_loader2)
        LottieAnimationView lottieAnimationView;

        @BindView(R.id.catname)
        TextView catName;
        /**
         * Each holder gets its own SharePref, made with the adapter's context.
         */
        SharePref sharePref;


        MyVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            sharePref = new SharePref(context);

            // The loader is visible from creation until the first image callback hides it.
            lottieAnimationView.setVisibility(View.VISIBLE);
            maincat_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int position = getAdapterPosition();
                    // Parsing normalises the id, so "07" is stored as "7", while the extra below
                    // passes the raw string. A non-numeric id throws NumberFormatException out of
                    // the click.
                    int cat_id = Integer.valueOf(models.get(position).getCatID());
                    sharePref.setSubCatId(String.valueOf(cat_id));
                    // The marker "catid" is stored beside the id; SubCategoryAdapter stores
                    // "subcatid" in the same call.
                    sharePref.setONCLICKEVENT("catid");


                    // This starts from the adapter's context; if that context is not an Activity,
                    // startActivity without FLAG_ACTIVITY_NEW_TASK throws.
                    Intent intent = new Intent(context, ProductListActivity.class);
                    intent.putExtra("Product_ID", models.get(position).getCatID());
                    intent.putExtra("SubCatname", models.get(position).getCatName());
                    context.startActivity(intent);

                }
            });

        }
    }

}
