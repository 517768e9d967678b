/*
 * Shows product cards in a RecyclerView, with name, price, struck-through MRP, an image and an
 * add-to-cart button, and supports filtering by name. Rows are read from productModels, which the
 * filter swaps for a filtered list while orig keeps the full list. Binding asks the shared
 * DatabaseHelper whether the product is already in the cart. Clicks go either to
 * ProductListActivity.instance to add to the cart or to ProductDetailActivity to open the product.
 */
package com.sellalin.dcollection.dcshop.ShopAdapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.Constant;
import com.sellalin.dcollection.dcshop.ShopActivity.ProductDetailActivity;
import com.sellalin.dcollection.dcshop.ShopActivity.ProductListActivity;
import com.sellalin.dcollection.dcshop.ShopDatabase.DatabaseHelper;
import com.sellalin.dcollection.dcshop.ShopModel.ProductModel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.MyPh> {
    private Context context;
    private ArrayList<ProductModel> productModels;
    /**
     * Full, unfiltered list. It stays null until the first filter run and from then on is the only
     * source the filter searches.
     */
    private ArrayList<ProductModel> orig;
    DatabaseHelper databaseHelper;

    public ProductAdapter(Context context, ArrayList<ProductModel> productModels) {
        this.context = context;
        this.productModels = productModels;
        databaseHelper = DatabaseHelper.getInstance(context);
    }

    /**
     * Each call builds a new Filter, but all of them share the adapter's orig and productModels
     * fields.
     */
    public Filter getFilter(){
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults filterResults = new FilterResults();
                ArrayList<ProductModel> fList = new ArrayList<>();
                // On the first run orig takes the current list, so later runs still search every
                // product after productModels has been replaced by a filtered subset.
                if (orig == null) {
                    orig = productModels;
                }

                // With a null constraint no list is stored in the results, so values stays null
                // and publishResults assigns that to productModels.
                if (constraint != null) {

                    if (orig != null && orig.size() > 0) {
                        for (ProductModel productModel : orig) {
                            // Name and constraint are both lowercased. An empty constraint matches
                            // every product.
                            if (productModel.getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                                // For example, "soap" matches both "Soap Bar" and "Bath Soap".
                                fList.add(productModel);
                            }
                        }
                    }
                    filterResults.values = fList;
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Only the displayed list is replaced; orig keeps the full list, so a wider query
                // such as an empty one brings every product back.
                productModels = (ArrayList<ProductModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }
    @Override
    public MyPh onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        // The same adapter serves two screens: the product detail screen gets the similar-product
        // row layout, and every other context gets the horizontal product row.
        if(context instanceof ProductDetailActivity){
            view = LayoutInflater.from(context).inflate(R.layout.raw_similar_product,parent,false);
        }
        else{
            view = LayoutInflater.from(context).inflate(R.layout.raw_hz_product,parent,false);

        }


        return new MyPh(view);

    }

    @Override
    public void onBindViewHolder(final MyPh holder, final int position) {
        final ProductModel productModel = productModels.get(position);
        // A count of zero for this pid in the CartList table means the product is not in the cart
        // yet.
        if(Constant.getCount(databaseHelper,"CartList",productModels.get(position).getPid())==0) {
            // Only the label is set on this branch; the background colour is left as it is.
            holder.btn_add.setText("Add +");

        }else {
            holder.btn_add.setText("Added");
            holder.btn_add.setBackgroundColor(context.getResources().getColor(R.color.green_light));


        }
        holder.productName.setText(productModel.getName());
        holder.productPrice.setText("\u0930"+" "+productModel.getPrice());
        holder.text_view_original_cash_amount.setText("MRP "+"\u0930"+productModel.getMrp());

        // Picasso loads the image asynchronously. Both callbacks hide the loader animation, and on
        // error a placeholder image is shown instead.
        Picasso.get().load(productModel.getImageurl()).into(holder.productPhoto, new Callback() {
            @Override
            public void onSuccess() {
                holder.lottieAnimationView.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {

                holder.productPhoto.setImageResource(R.drawable.no_product_img);
                holder.lottieAnimationView.setVisibility(View.GONE);
            }
        });





    }

    @Override
    public int getItemCount() {
        return productModels.size();
    }

    /**
     * Row holder that also handles clicks on the card and on the add button; onClick tells them
     * apart by view id.
     */
    class MyPh extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.product_name)
        TextView productName;
        @BindView(R.id.cardview)
        CardView card_view;
        @BindView(R.id.product_price)
        TextView productPrice;
        @BindView(R.id.product_photo)
        ImageView productPhoto;
        @BindView(R.id.btn_add)
        Button btn_add;
        @BindView(R.id.text_view_original_cash_amount)
        TextView text_view_original_cash_amount;
        @BindView(R.id.cut_price)
        LinearLayout cut_price;
        @BindView(R.id.p_bv)
        TextView p_bv;
        @BindView(R.id.img_loader)
        LottieAnimationView lottieAnimationView;

        MyPh(View itemView) {
            super(itemView);
            // Binding must come first, because the lines that follow dereference the bound fields.
            ButterKnife.bind(this, itemView);
            productPrice.setVisibility(View.VISIBLE);
            // The strike-through is set once per holder, so it stays on when the holder is reused
            // for other positions.
            text_view_original_cash_amount.setPaintFlags(text_view_original_cash_amount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            card_view.setOnClickListener(this);
            btn_add.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            switch (view.getId()){
                case R.id.btn_add:

                   // The product is read from the current adapter position at click time, not from
                   // the position it was bound at. The cart insert goes through the static
                   // ProductListActivity.instance.
                   ProductListActivity.instance.addProduct("CartList",productModels.get(getAdapterPosition()).getPid(),productModels.get(getAdapterPosition()).getName(),productModels.get(getAdapterPosition()).getPrice(),productModels.get(getAdapterPosition()).getMrp(),productModels.get(getAdapterPosition()).getImageurl(),productModels.get(getAdapterPosition()).getpPv(),productModels.get(getAdapterPosition()).getSellerid(),productModels.get(getAdapterPosition()).getBuyPrice());

                    // The button is switched to the added state right away, without re-reading the
                    // cart count.
                    btn_add.setText("Added");
                    btn_add.setBackgroundColor(context.getResources().getColor(R.color.green_light));
                    break;
                case R.id.cardview:
                    int adapterPosition = getAdapterPosition();
                    String pidd = productModels.get(adapterPosition).getPid();
                    String pname = productModels.get(adapterPosition).getName();
                    // The product id and name travel as the "Product_ID" and "pname" extras.
                    Intent intent = new Intent(context, ProductDetailActivity.class);
                    intent.putExtra("Product_ID", pidd);
                    intent.putExtra("pname", pname);
                    context.startActivity(intent);
                    break;
            }
        }
    }
}
