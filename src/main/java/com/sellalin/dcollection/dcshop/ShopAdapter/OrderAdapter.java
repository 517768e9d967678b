/*
 * Lists orders in a RecyclerView, filling each row with the status, date, order number and total
 * from an OrderModel. Tapping a row opens OrderDetailsActivity with that order's id and an "order"
 * marker as extras. The orderModel field is shared: onBindViewHolder and the click handler both
 * overwrite it with the row they are handling, so its value refers only to the last row touched.
 */
package com.sellalin.dcollection.dcshop.ShopAdapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.SharePref;
import com.sellalin.dcollection.dcshop.ShopActivity.OrderDetailsActivity;
import com.sellalin.dcollection.dcshop.ShopModel.OrderModel;

import java.util.ArrayList;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.MyViewHolder> {
    public ArrayList<OrderModel> orderList;
    public Context context;
    private OrderModel orderModel;
    private SharePref sharePref;

    /**
     * Each holder registers itself as the row container's click listener once, at creation, after
     * ButterKnife has filled rowView.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.status) TextView status;
        @BindView(R.id.date) TextView date;
        @BindView(R.id.order_no) TextView order_no;
        @BindView(R.id.amount) TextView amount;
        @BindView(R.id.order_row)
        LinearLayout rowView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,itemView);

            rowView.setOnClickListener(this);


        }

        @Override
        public void onClick(View view) {

            // The position is read at tap time, so it reflects the row's current place in
            // orderList.
            int mposition = getAdapterPosition();
            switch (view.getId()){
                case R.id.order_row:

                    orderModel=orderList.get(mposition);
                    Intent intent = new Intent(context, OrderDetailsActivity.class);
                    Log.d("orderid Adapter",orderModel.getmPoid() );
                    intent.putExtra("order_id",orderModel.getmPoid());
                    intent.putExtra("activity","order");
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the stored context is
                    // not an Activity, such as an application context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    break;

            }
        }
    }

    public OrderAdapter(ArrayList<OrderModel> orderList, Context ctx) {
        this.orderList = orderList;
        this.context=ctx;
        this.sharePref=new SharePref(context);
    }

    @Override
    public OrderAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the parent's context rather than the stored one, with attachToRoot false
        // because the RecyclerView attaches rows itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_order_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        orderModel = orderList.get(position);
        holder.status.setText(orderModel.getStatus());
        // Fixed labels are prepended to the date and the order number. An order number of 1001
        // shows as "Order Id : 1001", while status and amount are shown as returned.
        holder.date.setText("Order date : "+orderModel.getOrderdate());
        holder.order_no.setText("Order Id : "+orderModel.getOrderno());
        holder.amount.setText(orderModel.getTotalamount());
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }


}
