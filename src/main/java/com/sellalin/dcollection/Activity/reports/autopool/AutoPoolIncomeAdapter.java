/*
 * Lists per-level income rows for one kit, each inflated from raw_level_report, and opens
 * AutoPoolIncomeActivity for a level when its member count is tapped. onBindViewHolder copies a
 * LevelIncomeModel into the four TextViews. The click handler reads the row's current adapter
 * position, looks up that level number in the same list and sends it with the kit id given to the
 * constructor.
 */
package com.sellalin.dcollection.Activity.reports.autopool;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.Model.LevelIncomeModel;
import com.sellalin.dcollection.R;

import java.util.ArrayList;

public class AutoPoolIncomeAdapter extends RecyclerView.Adapter<AutoPoolIncomeAdapter.MyLi> {
    private ArrayList<LevelIncomeModel> income_list;
    Context context;
    /**
     * Kit id fixed at construction and sent as kitid with every detail launch.
     */
    private String kitId;


    public AutoPoolIncomeAdapter(Context context, ArrayList<LevelIncomeModel> incomes, String id) {
        this.context = context;
        this.income_list = incomes;
        this.kitId=id;
    }

    public class MyLi extends RecyclerView.ViewHolder {
        @BindView(R.id.s_no)
        TextView sno;
        @BindView(R.id.lvl_no)
        TextView lvl_no;
        @BindView(R.id.total_member)
        TextView lvl_count;
        @BindView(R.id.lvl_income)
        TextView lvl_income;

        public MyLi(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Tapping the member count opens the detail list for that level and kit
            lvl_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so a recycled holder opens the level of
                    // the item it currently shows.
                    int adapterPosition = getAdapterPosition();
                    String lvl_id=income_list.get(adapterPosition).getLevelNumber();

                    // Starting from the stored Context needs one that can start activities;
                    // AutoPoolReportActivity passes itself.
                    Intent intent=new Intent(context,AutoPoolIncomeActivity.class);
                    intent.putExtra("lvlid",lvl_id);
                    intent.putExtra("kitid",kitId);
                    context.startActivity(intent);
                }
            });

        }
    }

    @NonNull
    @Override
    public MyLi onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.raw_level_report, viewGroup, false);
        return new MyLi(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MyLi myLi, int i) {

        try {
            LevelIncomeModel result = income_list.get(i);
            myLi.sno.setText(String.valueOf(result.getSno()));
            myLi.lvl_count.setText(result.getTlcount());
            // The level number gets a Level prefix, so 3 is shown as Level 3.
            myLi.lvl_no.setText("Level " + result.getLevelNumber());
            myLi.lvl_income.setText(result.getIncome());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        return income_list.size();
    }
}
