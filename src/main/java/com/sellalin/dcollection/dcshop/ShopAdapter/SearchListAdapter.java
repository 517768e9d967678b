/*
 * Backs a ListView of products that can be narrowed with a prefix search on the product name. Its
 * filter keeps the full list in orig and swaps the displayed searchproductlist for matches.
 * getView renders rows in one of two forms. Inside ProductListActivity a row is a full product
 * card with prices, image and an add-to-cart button; in any other context it is a single clickable
 * name. Both forms open ProductDetailActivity through clickProduct.
 */
package com.sellalin.dcollection.dcshop.ShopAdapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.dcshop.ShopActivity.ProductDetailActivity;
import com.sellalin.dcollection.dcshop.ShopActivity.ProductListActivity;
import com.sellalin.dcollection.dcshop.ShopModel.ProductModel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SearchListAdapter extends BaseAdapter implements View.OnClickListener {
    private ArrayList<ProductModel> searchproductlist;
    private Context context;
    /**
     * Full list, captured on the first filter run and searched on every run after that.
     */
    private ArrayList<ProductModel> orig;

    public SearchListAdapter(Context context, ArrayList<ProductModel>searchproductlist) {
        this.context=context;
        this.searchproductlist=searchproductlist;
    }

    public Filter getFilter(){
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults filterResults = new FilterResults();
                ArrayList<ProductModel> fList = new ArrayList<>();
                // Initially orig and searchproductlist are the same list object; they diverge only
                // once publishResults assigns the filtered list.
                if (orig == null) {
                    orig = searchproductlist;
                }

                if (constraint != null) {

                    if (orig != null && orig.size() > 0) {
                        for (ProductModel productModel : orig) {
                            // Prefix match, whereas ProductAdapter matches anywhere in the name.
                            // Name and constraint are both lowercased.
                            if (productModel.getName().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                                // For example, "soap" matches "Soap Bar" but not "Bath Soap".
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
                // A null constraint leaves values unset, so searchproductlist becomes null here.
                searchproductlist = (ArrayList<ProductModel>) results.values;
                notifyDataSetChanged();
            }
        };

    }

    /**
     * Counts only the currently displayed, possibly filtered, list.
     */
    @Override
    public int getCount() {
        return searchproductlist.size();
    }
    @Override
    public Object getItem(int i) {
        return searchproductlist.get(i);
    }
    @Override
    public long getItemId(int i) {
        // The row position doubles as the item id, so ids change whenever the filter changes the
        // list.
        return i;
    }

    /**
     * A new row is inflated on every call, and the passed-in view is not used.
     */
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        View itemView;

        // The layout depends on the hosting Activity: the product list screen gets the full card
        // row, and any other context gets the plain name row.
        if (context instanceof ProductListActivity) {
            itemView = LayoutInflater.from(context).inflate(R.layout.raw_hz_product, viewGroup, false);

            TextView producname = itemView.findViewById(R.id.product_name);
            // Despite its name, this view holds the MRP and is struck through; producCashPrice
            // holds the selling price.
            TextView producPrice = itemView.findViewById(R.id.text_view_original_cash_amount);
            producPrice.setPaintFlags(producPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            TextView producbv = itemView.findViewById(R.id.p_bv);
            TextView producCashPrice = itemView.findViewById(R.id.product_price);

            Button btn_add = itemView.findViewById(R.id.btn_add);
            ImageView p_img = itemView.findViewById(R.id.product_photo);
            LottieAnimationView lottieAnimationView = itemView.findViewById(R.id.img_loader);

            producname.setText(searchproductlist.get(position).getName());
            // The prices are set as the raw model strings, with no prefix.
            producCashPrice.setText(searchproductlist.get(position).getPrice());
            producPrice.setText(searchproductlist.get(position).getMrp());
            // The listener captures the position at inflation time, so it always acts on the item
            // that was at that index when the row was built.
            btn_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Adds the product to the cart through the static
                    // ProductListActivity.instance, which is reachable here because this branch
                    // runs only when the context is that Activity.
                    ProductListActivity.instance.addProduct("CartList",searchproductlist.get(position).getPid(),searchproductlist.get(position).getName(),searchproductlist.get(position).getPrice(),searchproductlist.get(position).getMrp(),searchproductlist.get(position).getImageurl(),searchproductlist.get(position).getpPv(),searchproductlist.get(position).getSellerid(),searchproductlist.get(position).getBuyPrice());

                    // Only the button state changes; the next getView builds a fresh row that
                    // starts in the default state.
                    btn_add.setText("Added");
                    btn_add.setBackgroundColor(context.getResources().getColor(R.color.green_light));
                }
            });

            // The loader animation is hidden once the load settles either way, and on failure the
            // no-product placeholder is shown.
            Picasso.get().load(searchproductlist.get(position).getImageurl()).into(p_img, new Callback() {
                @Override
                public void onSuccess() {
                    lottieAnimationView.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    lottieAnimationView.setVisibility(View.GONE);
                    p_img.setImageResource(R.drawable.no_product_img);
                }
            });

            // In the card form only the image opens the detail screen; the name and the rest of
            // the card have no click handler.
            p_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickProduct(position);
                }
            });


        } else {

            // Fallback row with only the name, which opens the product.
            itemView = LayoutInflater.from(context).inflate(R.layout.state_row, viewGroup, false);
            TextView producname = itemView.findViewById(R.id.producname);
            producname.setText(searchproductlist.get(position).getName());
            producname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickProduct(position);
                }
            });


        }



        return itemView;
    }

    /**
     * Sends the same "Product_ID" and "pname" extras as ProductAdapter's card click and reads the
     * item from the current list at click time.
     */
    private void clickProduct(int position) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("Product_ID", searchproductlist.get(position).getPid());
        intent.putExtra("pname", searchproductlist.get(position).getName());
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {

    }


}
