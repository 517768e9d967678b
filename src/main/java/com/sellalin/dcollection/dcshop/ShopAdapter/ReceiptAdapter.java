/*
 * Lists uploaded receipts in a RecyclerView. It inflates the raw_upload_receipt row for each item
 * and fills it with the receipt's amount, serial number, request date and status, and it loads the
 * receipt image with Picasso.
 */
package com.sellalin.dcollection.dcshop.ShopAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.R;
import com.sellalin.dcollection.dcshop.ShopModel.UploadReceiptModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ReceiptAdapter extends RecyclerView.Adapter<ReceiptAdapter.MyHolder> {

    Context context;
    ArrayList<UploadReceiptModel> receiptModelslist;


    public ReceiptAdapter(Context context, ArrayList<UploadReceiptModel> receiptModelslist) {
        this.context = context;
        this.receiptModelslist = receiptModelslist;

    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(context).inflate(R.layout.raw_upload_receipt, parent, false);

        return new MyHolder(view);


    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {

        // Any exception thrown while filling a row is printed and swallowed, so that row may stay
        // partly filled or keep values from its previous position.
        try {

            UploadReceiptModel data = receiptModelslist.get(position);
            holder.amt.setText(data.getAmt());
            holder.sno.setText(data.getSno());
            holder.reqdate.setText(data.getReqdate());
            holder.status.setText(data.getStatus());

            // No placeholder or error image is set, so a failed load leaves whatever the ImageView
            // already showed.
            Picasso.get().load(data.getUrl()).into(holder.image);


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        return receiptModelslist.size();
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor through the matching view
     * binding.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.upload_amt)
        TextView amt;

        @BindView(R.id.upload_date)
        TextView reqdate;
        @BindView(R.id.s_no)
        TextView sno;
        @BindView(R.id.u_status)
        TextView status;

        @BindView(R.id.u_image)
        ImageView image;

        MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
