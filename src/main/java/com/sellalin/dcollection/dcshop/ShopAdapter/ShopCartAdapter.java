/*
 * Shows each ProductDetailsModel of cartList as a row and turns the row's buttons, delete icon and
 * quantity field into writes on the DatabaseHelper singleton. onCreateViewHolder inflates
 * raw_cart, and the holder's constructor binds the views and attaches its click and text listeners
 * once; onBindViewHolder then fills the row from the list entry. The list itself is never changed
 * here, since each write only posts on EventBus, so a row shows the table's quantity only after
 * the list is rebuilt and the rows are rebound. Binding and clicks both overwrite the shared
 * productModel with the row they handle, and the holder's position field likewise serves both
 * listeners.
 */
package com.sellalin.dcollection.dcshop.ShopAdapter;

import android.content.ContentValues;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.dcshop.ShopActivity.WishlistShop;
import com.sellalin.dcollection.dcshop.ShopDatabase.DatabaseHelper;
import com.sellalin.dcollection.dcshop.ShopModel.ProductDetailsModel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists cart or wishlist rows. Each typed quantity is written straight to the adapter's own table
 * (WishList inside WishlistShop, else CartList), each button change to CartList, and each delete to
 * CartList or WishList. After each delete, button change or typed change, true is posted on the
 * default EventBus.
 */
public class ShopCartAdapter extends RecyclerView.Adapter<ShopCartAdapter.ProductViewHolder> {
    /**
     * Only read here; indexes come from getAdapterPosition, so they must match the adapter's
     * current order.
     */
    private List<ProductDetailsModel> cartList;
    private Context context;
    /**
     * Fetched once through getInstance and used by every holder of this adapter.
     */
    DatabaseHelper databaseHelper;
    /**
     * Holds the last model touched by a bind or a click, not tied to any one row.
     */
    private ProductDetailsModel productModel;

    public ShopCartAdapter(Context context, List<ProductDetailsModel> cartList) {
        this.cartList = cartList;
        this.context = context;
        databaseHelper = DatabaseHelper.getInstance(context);


    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the adapter was built with a null list.
        return cartList.size();
    }

    @Override
    public void onBindViewHolder(final ProductViewHolder holder, int i) {
        productModel = cartList.get(i);

        // Any exception while filling the row, such as a null code reaching the offer check, is
        // printed, and the rest of the row keeps what the recycled holder showed before.
        try {
            holder.product_code.setText(productModel.getpCode());
            holder.cart_product_name.setText(productModel.getpName());
            holder.total_p_price.setText(productModel.getpMrp());
            // The price gets a fixed prefix and a space, while the value from getpMrp on the line
            // above is shown as it is.
            holder.price.setText("र "+productModel.getpPrice());
            // Picasso calls back on either outcome; both hide the loader, and a failure also swaps
            // in the no_product_img drawable.
            Picasso.get().load(productModel.getpImgUrl()).into(holder.productPhoto, new Callback() {
                @Override
                public void onSuccess() {
                    holder.lottieAnimationView.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    holder.lottieAnimationView.setVisibility(View.GONE);
                    holder.productPhoto.setImageResource(R.drawable.no_product_img);
                }
            });

            // The comparison is on text, so a field showing "03" for a quantity of 3 is rewritten
            // to "3".
            String qnt = String.valueOf(productModel.getQuantity());
            // A field that already shows this quantity keeps its text and cursor, so the reload that a
            // typed digit posts doesn't move the cursor to the start before the next digit.
            if (!qnt.equals(holder.qnt.getText().toString())) holder.qnt.setText(qnt);

            // Offer products get a green code and invisible quantity controls, so their quantity
            // can't be changed from this row; INVISIBLE keeps the row's space. A recycled holder
            // gets the plain colour (its untouched P_size's) and controls back for other products.
            if (productModel.getpCode().equals("OfferProduct")) {
                holder.product_code.setTextColor(context.getResources().getColor(R.color.green_stock));
                holder.add_qty_layout.setVisibility(View.INVISIBLE);
            } else {
                holder.product_code.setTextColor(holder.p_size.getTextColors());
                holder.add_qty_layout.setVisibility(context instanceof WishlistShop ? View.GONE : View.VISIBLE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row itself, while the parent
        // still supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_cart, parent, false);

        return new ProductViewHolder(itemView);
    }

    /**
     * Non-static, so its listeners can reach the adapter's context, list and database helper.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.cart_product_name)
        TextView cart_product_name;

        @BindView(R.id.total_p_price)
        TextView total_p_price;
        @BindView(R.id.t_qty)
        TextView t_qty;

        @BindView(R.id.cart_price)
        TextView price;

        @BindView(R.id.cart_product_code)
        TextView product_code;
        @BindView(R.id.P_size)
        TextView p_size;

        @BindView(R.id.cart_img_url)
        ImageView productPhoto;

        @BindView(R.id.qnt)
        EditText qnt;

        @BindView(R.id.add_qnt)
        Button add_qnt;
        @BindView(R.id.sub_qnt)
        Button sub_qnt;

        @BindView(R.id.edit_cart_product)
        ImageView deleteFromCart;

        @BindView(R.id.cart_loader)
        LottieAnimationView lottieAnimationView;

        @BindView(R.id.add_qty_layout)
        LinearLayout add_qty_layout;

        /**
         * Refreshed from getAdapterPosition at the start of each text change and click. It is -1
         * when the holder has no current position, and list lookups with it then throw.
         */
        int position;

        public ProductViewHolder(View itemView) {
            super(itemView);
            // Binding must come before the listener calls below, which would otherwise hit null
            // fields.
            ButterKnife.bind(this, itemView);
            deleteFromCart.setOnClickListener(this);
            sub_qnt.setOnClickListener(this);
            add_qnt.setOnClickListener(this);


            // Wishlist rows lose the quantity controls here as well as at each bind.
            if (context instanceof WishlistShop) {
                add_qty_layout.setVisibility(View.GONE);
            }
            // Attached once per holder, so it follows the holder through recycling and acts on
            // whichever row the holder currently shows.
            qnt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    try {
                        // This watcher also fires when onBindViewHolder calls setText, so binding
                        // a row with a new quantity writes it back to the table.
                        position = getAdapterPosition();
                        // An empty field counts as a quantity of 1
                        String value = s.toString().equals("") ? "1" : s + "";

                        int val = Integer.parseInt(value);

                        String table = context instanceof WishlistShop ? "WishList" : "CartList";
                        // A quantity of 0 removes the product from the cart
                        if (val == 0) {
                            try {
                                databaseHelper.deleteRowQuery(table, "productId = ?", new String[]{cartList.get(position).getpId()});
                                // The post comes only after the delete succeeds, so a failed
                                // delete shows a toast without any reload.
                                EventBus.getDefault().post(true);

                            } catch (Exception e) {
                                Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            } finally {
                                databaseHelper.close();
                            }
                        } else {
                            try {
                                Double unit_price = Double.parseDouble(cartList.get(position).getpPrice());

                                // Worked example: val 4 with an original pv of "2.5" stores 10.0,
                                // and a null original pv stores 0 whatever the quantity.
                                Double total_pv = cartList.get(position).getOrignal_pv() == null ? 0 : val * Double.parseDouble(cartList.get(position).getOrignal_pv());


                                ContentValues contentValues = new ContentValues();
                                contentValues.put("product_pv", total_pv);
                                contentValues.put("quantity", val);
                                databaseHelper.updateValues(table, contentValues, "productId = ?", new String[]{cartList.get(position).getpId()});
                                // A typed change reloads the totals; the rebind's own setText matches and posts nothing.
                                if (val != cartList.get(position).getQuantity()) EventBus.getDefault().post(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        @Override
        public void onClick(View v) {

            position = getAdapterPosition();
            databaseHelper.open();

            switch (v.getId()) {

                case R.id.edit_cart_product:

                    try {
                        productModel = cartList.get(position);

                        // The delete icon removes the row from the table the screen shows, unlike
                        // the quantity buttons, which use only CartList.
                        if (context instanceof WishlistShop) {
                            databaseHelper.deleteRowQuery("WishList", "productId = ?", new String[]{cartList.get(position).getpId()});
                            EventBus.getDefault().post(true);

                        } else {
                            databaseHelper.deleteRowQuery("CartList", "productId = ?", new String[]{cartList.get(position).getpId()});
                            EventBus.getDefault().post(true);


                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        databaseHelper.close();
                    }
                    break;
                case R.id.add_qnt:
                    productModel = cartList.get(position);
                    // Worked example: a stored quantity of 2 writes 3, with pv set to 3 times the
                    // original pv.
                    int i = productModel.getQuantity() + 1;
                    Double total_pv = cartList.get(position).getOrignal_pv() == null ? 0 : i * Double.parseDouble(cartList.get(position).getOrignal_pv());
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("product_pv", total_pv);
                    contentValues.put("quantity", i);
                    databaseHelper.updateValues("CartList", contentValues, "productId = ?", new String[]{cartList.get(position).getpId()});
                    EventBus.getDefault().post(true);

                    break;

                case R.id.sub_qnt:
                    productModel = cartList.get(position);
                    // A stored quantity of 1 gives 0, which deletes the row; a stored 3 gives 2
                    // and an update.
                    int j = productModel.getQuantity() - 1;

                    if (j == 0) {
                        System.out.println("value sub1 :" + j);
                        try {
                            databaseHelper.deleteRowQuery("CartList", "productId = ?", new String[]{cartList.get(position).getpId()});
                            EventBus.getDefault().post(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            databaseHelper.close();
                        }
                    } else {
                        // Uses the same pv rule as the add case, applied to the decremented count.
                        Double t_pv = cartList.get(position).getOrignal_pv() == null ? 0 : Double.parseDouble(productModel.getOrignal_pv()) * j;
                        ContentValues contentValues1 = new ContentValues();
                        contentValues1.put("product_pv", t_pv);
                        contentValues1.put("quantity", j);
                        databaseHelper.updateValues("CartList", contentValues1, "productId = ?", new String[]{cartList.get(position).getpId()});
                        EventBus.getDefault().post(true);
                    }
                    break;
            }
        }
    }
}
