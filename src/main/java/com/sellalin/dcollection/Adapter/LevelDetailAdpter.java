/*
 * Lists LevelDetailModel entries in a RecyclerView using the raw_lvldetail_layout row. Each MyLd
 * holder binds six text views by id when it is created. onBindViewHolder fills them from the model
 * at that position: income, serial number, user name, mobile, login id and sponsor id. The list
 * given to the constructor is kept by reference and read on each call.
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

import com.sellalin.dcollection.Model.LevelDetailModel;
import com.sellalin.dcollection.R;

import java.util.ArrayList;

public class LevelDetailAdpter extends RecyclerView.Adapter<LevelDetailAdpter.MyLd> {
    Context context;
    private ArrayList<LevelDetailModel> income_detail_list;
    public LevelDetailAdpter(Context context, ArrayList<LevelDetailModel> income_detail_list) {
        this.context=context;
        this.income_detail_list=income_detail_list;
    }
    @NonNull
    @Override
    public MyLd onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context. attachToRoot is false because RecyclerView attaches
        // the row.
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_lvldetail_layout,parent,false);
        return new MyLd(v);
    }
    @Override
    public void onBindViewHolder(@NonNull MyLd holder, int position) {
        // A failure while filling the row is printed and swallowed, and the views after the
        // failing line are not updated for this position.
        try {
            // Fetched once so all six views come from the same record.
            LevelDetailModel model=income_detail_list.get(position);
            holder.lvl_income.setText(model.getIncome());
            holder.sno.setText(model.getSno());
            holder.name.setText(model.getUsername());
            holder.mobile.setText(model.getMobile());
            holder.login_id.setText(model.getLoginid());
            holder.sp_id.setText(model.getSponsorid());
        }catch (Exception e) {
            e.printStackTrace();
        }

    }
    @Override
    public int getItemCount() {
        return income_detail_list.size();
    }
    class MyLd extends RecyclerView.ViewHolder {
        @BindView(R.id.login_id) TextView login_id;
        @BindView(R.id.sno) TextView sno;
        @BindView(R.id.mobile) TextView mobile;
        @BindView(R.id.name) TextView name;
        @BindView(R.id.sp_id) TextView sp_id;
        @BindView(R.id.lv_inc) TextView lvl_income;
        public MyLd(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
