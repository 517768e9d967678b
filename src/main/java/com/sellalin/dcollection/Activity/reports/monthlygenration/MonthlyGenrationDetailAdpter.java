/*
 * Shows one row per LevelDetailModel in a RecyclerView, each row inflated from
 * raw_lvldetail_layout into an MyLd holder whose six text views are bound by ButterKnife. The
 * adapter keeps the list it was given, not a copy, so the owner must call a notify method after
 * changing that list. onBindViewHolder copies the model's strings straight into the views, and the
 * list size alone sets the row count.
 */
package com.sellalin.dcollection.Activity.reports.monthlygenration;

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

public class MonthlyGenrationDetailAdpter extends RecyclerView.Adapter<MonthlyGenrationDetailAdpter.MyLd> {
    Context context;
    private ArrayList<LevelDetailModel> income_detail_list;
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
            // ButterKnife.bind fills the annotated fields from itemView; it must run before
            // onBindViewHolder uses any of them.
            ButterKnife.bind(this, itemView);

        }
    }
    public MonthlyGenrationDetailAdpter(Context context, ArrayList<LevelDetailModel> income_detail_list) {
        this.context = context;
        this.income_detail_list = income_detail_list;
    }

    @NonNull
    @Override
    public MyLd onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_lvldetail_layout, parent, false);
        return new MyLd(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyLd holder, int position) {

        // Any exception while filling a row is printed and swallowed, so a recycled holder can
        // keep text from its earlier bind in the views not yet set.
        try {
            LevelDetailModel levelDetailModel = income_detail_list.get(position);
            holder.lvl_income.setText(levelDetailModel.getIncome());
            holder. sno.setText(levelDetailModel.getSno());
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

}
