/*
 * Lists ServiceListModel requests in a RecyclerView using the raw_service_request row. Each MyRv
 * holder binds its five text views once. onBindViewHolder fills them from the record at the
 * position. The serial column is computed from the position rather than read from the model.
 */
package com.sellalin.dcollection.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.Model.ServiceListModel;
import com.sellalin.dcollection.R;

import java.util.ArrayList;

public class ServiceListAdapter extends RecyclerView.Adapter<ServiceListAdapter.MyRv> {
    Context context;
    ArrayList<ServiceListModel> listModels;
    public ServiceListAdapter(Context context, ArrayList<ServiceListModel> listModels) {
        this.context=context;
        this.listModels=listModels;
    }
    @NonNull
    @Override
    public MyRv onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.raw_service_request,parent,false);
        return new MyRv(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyRv holder, int position) {
        // Any exception from a getter or setText is printed and swallowed. Views after the failing
        // line keep the text from the row this holder last showed.
        try {
            holder.request_for.setText(listModels.get(position).getSid());
            holder.req_date.setText(listModels.get(position).getReqdate());
            holder.req_address.setText(listModels.get(position).getAddress());
            holder.status.setText(listModels.get(position).getStatus());
            // One-based numbering: position 0 shows 1 and position 4 shows 5. Because it follows
            // the current position, rows are renumbered when earlier rows change and are rebound.
            int sno=position+1;
            holder.sno.setText(String.valueOf(sno));
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }
    public class MyRv extends RecyclerView.ViewHolder {
        @BindView(R.id.sno) TextView sno;
        @BindView(R.id.request_for) TextView request_for;
        @BindView(R.id.req_date) TextView req_date;
        @BindView(R.id.status) TextView status;
        @BindView(R.id.req_address) TextView req_address;
        public MyRv(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
