/*
 * Shows a list of LevelDetailModel entries in a RecyclerView, one raw_lvldetail_layout row per
 * entry, with serial number, income, name, mobile, login id and sponsor id. The adapter keeps the
 * caller's list by reference, so items added to that list appear after the caller calls a notify
 * method. Each MyLd holder has its TextView fields filled by ButterKnife.bind in its constructor,
 * through RepurchaseDetailAdpter$MyLd_ViewBinding, before onBindViewHolder writes text into them.
 */
package com.sellalin.dcollection.Activity.reports.repurchase;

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

public class RepurchaseDetailAdpter extends RecyclerView.Adapter<RepurchaseDetailAdpter.MyLd> {
    Context context;
    private ArrayList<LevelDetailModel> income_detail_list;

    public RepurchaseDetailAdpter(Context context, ArrayList<LevelDetailModel> income_list) {
        this.context = context;
        // The list is stored as passed, and getItemCount calls size() on it directly, so it must
        // not be null.
        this.income_detail_list = income_list;
    }

    @NonNull
    @Override
    public MyLd onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent so it gets the parent's layout params, but it is
        // not attached, because RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_lvldetail_layout, parent, false);
        return new MyLd(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyLd holder, int position) {
        // Any exception while filling a row is only printed, and that row keeps whatever text the
        // recycled holder showed before.
        try {
            LevelDetailModel dd = income_detail_list.get(position);
            holder.lvl_income.setText(dd.getIncome());
            holder.sno.setText(dd.getSno());
            holder.name.setText(dd.getUsername());
            holder.mobile.setText(dd.getMobile());
            holder.login_id.setText(dd.getLoginid());
            holder.sp_id.setText(dd.getSponsorid());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return income_detail_list.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    class MyLd extends RecyclerView.ViewHolder {
        @BindView(R.id.lv_inc)
        TextView lvl_income;
        @BindView(R.id.sno)
        TextView sno;
        @BindView(R.id.mobile)
        TextView mobile;
        @BindView(R.id.login_id)
        TextView login_id;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.sp_id)
        TextView sp_id;

        public MyLd(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
