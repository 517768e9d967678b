/*
 * Shows a numbered table of downline members, one row per DownlineDetailModel, with login id,
 * name, the two side fields and join date. onCreateViewHolder inflates each row from the parent's
 * context, and onBindViewHolder casts the generic holder back to MyVh. Rows are numbered from 1 by
 * position. A null list counts as zero rows, so the adapter can be created before any data
 * arrives.
 */
package com.sellalin.dcollection.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellalin.dcollection.Model.DownlineDetailModel;
import com.sellalin.dcollection.R;

import java.util.ArrayList;

public class DownlineDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public, so the list can be read or replaced from outside. getItemCount checks it for null on
     * every call.
     */
    public ArrayList<DownlineDetailModel> downlineChildModelList;
    public Context context;

    public DownlineDetailAdapter(Context context, ArrayList<DownlineDetailModel> downlineChildModelList) {
        this.downlineChildModelList = downlineChildModelList;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation uses the parent's context.
        View view= LayoutInflater.from( parent.getContext( ) ).inflate(R.layout.rowdownline,parent,false);

        RecyclerView.ViewHolder  viewHolder=new MyVh(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        try{
            // The cast holds because onCreateViewHolder only ever creates MyVh. If the cast
            // failed, the catch below would print it.
            MyVh holder=(MyVh)viewHolder;
            if(downlineChildModelList.size()>0){
                final DownlineDetailModel childModel=downlineChildModelList.get(position);
                // The serial number comes from the position, not from the model: position 0 shows
                // "1" and position 9 shows "10".
                holder.serialno.setText(String.valueOf(position + 1));
                holder.loginid.setText(childModel.getLogin_id());
                holder.name.setText(childModel.getUser_name());
                holder.sidside.setText(childModel.getSpid_side());
                holder.pidside.setText(childModel.getPid_side());
                holder.joindate.setText(childModel.getJoindate());
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // A null list gives 0, so RecyclerView binds nothing and never reads the list.
        return downlineChildModelList==null ? 0 : downlineChildModelList.size();
    }

    public class MyVh extends RecyclerView.ViewHolder {
        TextView serialno,name,loginid,pidside,sidside,joindate;
        public MyVh(@NonNull View itemView) {
            super(itemView);
            serialno=itemView.findViewById(R.id.sno);
            name=itemView.findViewById(R.id.cname);
            loginid=itemView.findViewById(R.id.clogin_id);
            pidside=itemView.findViewById(R.id.pidside);
            sidside=itemView.findViewById(R.id.spidside);
            joindate=itemView.findViewById(R.id.joingDetail);
        }
    }
}
