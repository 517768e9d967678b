/*
 * Shows top-level categories as rows with a name and a remotely loaded image, and opens
 * CategoryActivity for the image that is tapped. Binding puts a fixed fallback address in place of
 * an empty image string, loads the image with both caches off, and hides the animation when the
 * load ends. A tap parses the category id to an int and passes it, along with the name, as extras
 * to the new screen.
 */
package com.sellalin.dcollection.dcshop.ShopAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.SharePref;
import com.sellalin.dcollection.dcshop.ShopActivity.CategoryActivity;
import com.sellalin.dcollection.dcshop.ShopModel.MaincategoryModel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MainCategoryAdapter extends RecyclerView.Adapter<MainCategoryAdapter.MyVH> {
    private Context context;
    private ArrayList<MaincategoryModel> models;


    public MainCategoryAdapter(Context context, ArrayList<MaincategoryModel> models) {
        this.context = context;
        this.models = models;
    }


    @Override
    public MyVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.raw_category_layout_main, parent, false);
        return new MyVH(view);
    }

    @Override
    public void onBindViewHolder(final MyVH myVH, int position) {
        // Failures while binding are printed, and the row keeps what its recycled views last
        // showed.
        try {
            MaincategoryModel maincategoryModel = models.get(position);

            myVH.catName.setText(maincategoryModel.getMain_catName());
            String catImg = maincategoryModel.getMain_catImg();
            // Only the exact empty string gets the fallback. A null image string throws
            // NullPointerException here, which is caught below, so no load starts for that row.
            if (catImg.equals(""))
                catImg = "https://images.example/banenr.jpg";
            // With both caches skipped, every bind fetches the image again. On error the
            // no_product_img drawable is shown, and the animation is hidden either way.
            Picasso.get().load(catImg).memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE).into(myVH.imageView, new Callback() {
                @Override
                public void onSuccess() {
                    myVH.lottieAnimationView.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    myVH.lottieAnimationView.setVisibility(View.GONE);
                    myVH.imageView.setImageResource(R.drawable.no_product_img);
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

    public class MyVH extends RecyclerView.ViewHolder {

        @BindView(R.id.catname)
        TextView catName;
        @BindView(R.id.catimg)
        ImageView imageView;
        @BindView(R.id.img_loader2)
        LottieAnimationView lottieAnimationView;

        SharePref sharePref;

        MyVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            sharePref = new SharePref(context);
            // The animation is shown only when the holder is built, not on each bind, so a
            // recycled holder starts its next load with the animation already hidden.
            lottieAnimationView.setVisibility(View.VISIBLE);

            // Only the image takes taps; the name text has no listener.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    String catId = models.get(pos).getMain_catID();
                    String catName = models.get(pos).getMain_catName();
                    // parseInt turns "15" into 15 for the extra, while an id like "x15" throws
                    // before any intent is built.
                    int catID = Integer.parseInt(catId);

                    Intent intent = new Intent(context, CategoryActivity.class);
                    // The main category id travels as an int under the key "subcatid", and the
                    // name goes under "SubCatname".
                    intent.putExtra("subcatid", catID);
                    intent.putExtra("SubCatname", catName);
                    context.startActivity(intent);
                }
            });


        }

    }

}
