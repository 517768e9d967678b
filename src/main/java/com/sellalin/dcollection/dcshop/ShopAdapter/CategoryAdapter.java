/*
 * Shows categories as cards with a name and a remotely loaded image, and opens the sub-category
 * screen for the card that is tapped. Binding sets the name, starts an image load with memory and
 * network caching both turned off, and hides the loading animation when the load ends, whether it
 * succeeds or fails. A tap writes the category id and a click marker into preferences and then
 * starts SubCategoryActivity with the raw id and name as extras.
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
import com.sellalin.dcollection.dcshop.ShopActivity.SubCategoryActivity;
import com.sellalin.dcollection.dcshop.ShopModel.CategoryModel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyVH> {
    private Context context;
    private ArrayList<CategoryModel> models;


    public CategoryAdapter(Context context, ArrayList<CategoryModel> models) {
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
        // Any failure here is printed, and the row keeps whatever its recycled views last showed.
        try {
            CategoryModel categoryModel = models.get(position);
            myVH.catName.setText(categoryModel.getCatName());
            String catImg = categoryModel.getCatImg();
            // Skipping both caches makes every bind fetch the image again. On failure the
            // no_product_img drawable takes the image's place, and the animation is hidden in both
            // outcomes.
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

    class MyVH extends RecyclerView.ViewHolder {

        @BindView(R.id.catname)
        TextView catName;
        @BindView(R.id.catimg)
        ImageView imageView;
        @BindView(R.id.img_loader2)
        LottieAnimationView lottieAnimationView;
        @BindView(R.id.Cat_card)
        CardView maincat_card;

        SharePref sharePref;


        MyVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            sharePref = new SharePref(context);
            // The animation is made visible only when the holder is built, not on each bind, so a
            // recycled holder whose earlier load already hid it shows no animation while its next
            // image loads.
            lottieAnimationView.setVisibility(View.VISIBLE);

            maincat_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    // Integer.valueOf throws on a non-numeric id before anything is stored or
                    // started. A numeric id goes through int and back to a string, so "007" is
                    // saved as "7".
                    int catId = Integer.valueOf(models.get(pos).getCatID());

                    sharePref.setSubCatId(String.valueOf(catId));
                    // Both preference values are written before the next screen starts, so that
                    // screen can read them as soon as it opens.
                    sharePref.setONCLICKEVENT("catid");


                    Intent i = new Intent(context, SubCategoryActivity.class);
                    // The extra carries the id unparsed, so for "007" SubCategoryActivity gets
                    // "007" while preferences hold "7".
                    i.putExtra("Product_ID", models.get(pos).getCatID());
                    i.putExtra("SubCatname", models.get(pos).getCatName());
                    context.startActivity(i);
                }
            });
        }
    }


}
