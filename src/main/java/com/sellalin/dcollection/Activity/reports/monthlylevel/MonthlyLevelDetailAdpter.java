/*
 * Adapter that shows one row per LevelDetailModel in a RecyclerView. Each row is inflated from
 * raw_lvldetail_layout and held in a MyLd, whose six TextViews are bound through ButterKnife.
 * Binding copies the model's strings for the given position into those views. The list is supplied
 * by the caller and kept by reference, so the item count follows whatever that list holds when the
 * RecyclerView asks.
 */
package com.sellalin.dcollection.Activity.reports.monthlylevel;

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

public class MonthlyLevelDetailAdpter extends RecyclerView.Adapter<MonthlyLevelDetailAdpter.MyLd> {
    Context context;

    public MonthlyLevelDetailAdpter(Context context, ArrayList<LevelDetailModel> income_detail_list) {
        this.context = context;
        this.income_detail_list = income_detail_list;
    }

    private ArrayList<LevelDetailModel> income_detail_list;

    @NonNull
    @Override
    public MyLd onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView, while leaving the attaching to the RecyclerView.
        View rawLevel = layoutInflater.inflate(R.layout.raw_lvldetail_layout, parent, false);
        return new MyLd(rawLevel);
    }

    @Override
    public void onBindViewHolder(@NonNull MyLd holder, int position) {
        // Any exception while filling a row, such as an index past the list or a null text, is
        // printed. That row may stay partly filled, but the rest of the list still binds.
        try {
            LevelDetailModel levelDetailModel = income_detail_list.get(position);
            holder.lvl_income.setText(levelDetailModel.getIncome());
            holder.sno.setText(levelDetailModel.getSno());
            holder.name.setText(levelDetailModel.getUsername());
            holder.mobile.setText(levelDetailModel.getMobile());
            holder.login_id.setText(levelDetailModel.getLoginid());
            holder.sp_id.setText(levelDetailModel.getSponsorid());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return income_detail_list.size();
    }

    class MyLd extends RecyclerView.ViewHolder {

        @BindView(R.id.login_id)
        TextView login_id;
        @BindView(R.id.sno)
        TextView sno;
        @BindView(R.id.mobile)
        TextView mobile;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.sp_id)
        TextView sp_id;
        @BindView(R.id.lv_inc)
        TextView lvl_income;

        public MyLd(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
