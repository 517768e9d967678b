/*
 * Shows one row per LevelDetailModel in a RecyclerView, each row holding serial number, name,
 * mobile, login id, sponsor id and income as text. The caller owns the list and passes it to the
 * constructor. The adapter keeps that reference, so rows reflect later changes once the caller
 * notifies. MyLd looks up its six TextViews through ButterKnife when it is created, and
 * onBindViewHolder copies the model's strings into them.
 */
package com.sellalin.dcollection.Activity.reports.repurchasegenration;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.Model.LevelDetailModel;
import com.sellalin.dcollection.R;

import java.util.ArrayList;

public class RepurchaseGenrationDetailAdpter extends RecyclerView.Adapter<RepurchaseGenrationDetailAdpter.MyLd> {

    /**
     * Held by reference, not copied; getItemCount reads its size on every call.
     */
    private ArrayList<LevelDetailModel> income_detail_list;
    Context context;
    public RepurchaseGenrationDetailAdpter(Context context, ArrayList<LevelDetailModel> income_detail_list) {
        this.context=context;
        this.income_detail_list = income_detail_list;
    }

    @Override
    public MyLd onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_lvldetail_layout, parent, false);
        return new MyLd(view);
    }

    @Override
    public void onBindViewHolder(MyLd holder, int position) {
        // Any exception while filling a row is printed and swallowed, so that row's views keep
        // whatever text they held before.
        try {
            LevelDetailModel levelModel = income_detail_list.get(position);
            holder.lvl_income.setText(levelModel.getIncome());
            holder.sno.setText(levelModel.getSno());
            holder.name.setText(levelModel.getUsername());
            holder.mobile.setText(levelModel.getMobile());
            holder.login_id.setText(levelModel.getLoginid());
            holder.sp_id.setText(levelModel.getSponsorid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return income_detail_list.size();
    }

    class MyLd extends RecyclerView.ViewHolder {

        @BindView(R.id.lv_inc)
        TextView lvl_income;
        @BindView(R.id.sno)
        TextView sno;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.mobile)
        TextView mobile;
        @BindView(R.id.login_id)
        TextView login_id;
        @BindView(R.id.sp_id)
        TextView sp_id;

        public MyLd(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
