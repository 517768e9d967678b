/*
 * Shows the items of one order in a RecyclerView, each row with product name, quantity, amount and
 * a Picasso-loaded image. A re-order button on each row passes that item's product data to
 * OrderDetailsActivity.instance.addProduct and then opens CartListShop. The caller's list is kept
 * by reference, so row count and content follow that list.
 */
package com.sellalin.dcollection.dcshop.ShopAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.R;
import com.sellalin.dcollection.dcshop.ShopActivity.CartListShop;
import com.sellalin.dcollection.dcshop.ShopActivity.OrderDetailsActivity;
import com.sellalin.dcollection.dcshop.ShopModel.OrderDetailModel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.MyVh> {
    ArrayList<OrderDetailModel> detailModels;
    Context context;
    public OrderDetailAdapter(Context ctx,ArrayList<OrderDetailModel> detailModels) {
        this.context=ctx;
        this.detailModels = detailModels;
    }

    public class MyVh extends RecyclerView.ViewHolder {
        @BindView(R.id.product_name)
        TextView product_name;
        @BindView(R.id.p_qty)
        TextView p_qty;
        @BindView(R.id.totalamount)
        TextView totalamount;
        @BindView(R.id.order_img)
        ImageView img_order;
        @BindView(R.id.btn_re_order) Button btn_re_order;

        public MyVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder and reads getAdapterPosition at click time, so
            // the item matches the row's current position rather than its position when the holder
            // was created.
            btn_re_order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Arguments in order are a "CartList" tag, product id, name, MRP, MRP again,
                    // image URI, "0" and buy price. The same MRP value fills two parameters.
                    OrderDetailsActivity.instance.addProduct("CartList",
                            detailModels.get(getAdapterPosition()).getPid(),
                            detailModels.get(getAdapterPosition()).getProduct_name(),
                            detailModels.get(getAdapterPosition()).getMrp(),
                            detailModels.get(getAdapterPosition()).getMrp(),
                            detailModels.get(getAdapterPosition()).getPimguri(),
                            "0",
                            detailModels.get(getAdapterPosition()).getBuyprice());

                    context.startActivity(new Intent(context, CartListShop.class));
                }
            });

        }
    }

    @Override
    public MyVh onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with the stored context and attachToRoot false, since the RecyclerView attaches
        // the row.
        View view = LayoutInflater.from(context).inflate(R.layout.raw_order_detail, parent,false) ;
        return new MyVh(view);
    }

    @Override
    public void onBindViewHolder(final MyVh holder, int position) {


            OrderDetailModel model = detailModels.get(position);
            holder.product_name.setText(model.getProduct_name());
            holder.p_qty.setText(model.getProduct_qty());
            holder.totalamount.setText(model.getAmount());
            // Every "~" in the stored image path is replaced with a fixed host prefix, so a path
            // beginning "~/" becomes an absolute URL on that host. If the load fails, the no_img
            // drawable is shown instead.
            Picasso.get().load(model.getPimguri().replace("~","https://images.shop.example")).into(holder.img_order, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {

                    holder.img_order.setImageResource(R.drawable.no_img);
                }
            });

    }

    @Override
    public int getItemCount() {
        return detailModels.size();
    }


}
