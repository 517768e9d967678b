/*
 * Shows a list of LevelDetailModel entries as rows, one row per entry, each inflated from
 * raw_lvldetail_layout. onCreateViewHolder inflates a row and wraps it in MyLd, whose constructor
 * binds the six TextViews; onBindViewHolder then copies the entry at the given position into them.
 * The adapter keeps the list reference it was given, so the caller's later changes to that list
 * appear after a notifyDataSetChanged.
 */
package com.sellalin.dcollection.Activity.reports.autopool;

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

public class AutoPoolDetailAdpter extends RecyclerView.Adapter<AutoPoolDetailAdpter.MyLd> {
    private ArrayList<LevelDetailModel> income_detail_list;
    Context context;

    public AutoPoolDetailAdpter(Context context, ArrayList<LevelDetailModel> incomes) {
        this.context = context;
        this.income_detail_list = incomes;
    }

    class MyLd extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.mobile)
        TextView mobile;
        @BindView(R.id.login_id)
        TextView login_id;
        @BindView(R.id.lv_inc)
        TextView lvl_income;
        @BindView(R.id.sno)
        TextView sno;
        @BindView(R.id.sp_id)
        TextView sp_id;

        public MyLd(View view) {
            super(view);
            ButterKnife.bind(this, view);


        }
    }

    @NonNull
    @Override
    public MyLd onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.raw_lvldetail_layout, viewGroup, false);
        return new MyLd(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MyLd myLd, int i) {

        // Any exception while filling a row is printed, and the row keeps whatever text it held
        // before, such as text from an earlier recycled item.
        try {
            LevelDetailModel incomes = income_detail_list.get(i);

            myLd.lvl_income.setText(incomes.getIncome());
            myLd.sno.setText(incomes.getSno());
            myLd.name.setText(incomes.getUsername());
            myLd.mobile.setText(incomes.getMobile());
            myLd.login_id.setText(incomes.getLoginid());
            myLd.sp_id.setText(incomes.getSponsorid());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        return income_detail_list.size();
    }
}
