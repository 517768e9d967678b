/*
 * Lists one row per level of the monthly generation income summary, using raw_level_report rows
 * held by MyLi. Rows show a serial number, "Level " plus the level number, a member count and the
 * income. Tapping the member count looks up the row's model by adapter position and starts
 * MonthlyGenrationIncomeActivity with that level number as the "lvlid" extra. The adapter reads
 * the caller's list directly, so its size decides the row count.
 */
package com.sellalin.dcollection.Activity.reports.monthlygenration;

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

public class MonthlyGenrationIncomeAdapter extends RecyclerView.Adapter<MonthlyGenrationIncomeAdapter.MyLi> {

    private  ArrayList<LevelIncomeModel>  income_list;
    /**
     * Used both to inflate rows and to start the detail activity.
     */
    Context context;
    public class MyLi extends RecyclerView.ViewHolder{

        @BindView(R.id.s_no)
        TextView sno;
        @BindView(R.id.lvl_no)
        TextView lvl_no;
        @BindView(R.id.total_member)
        TextView lvl_count;

        @BindView(R.id.lvl_income)
        TextView lvl_income;
        public MyLi(@NonNull View view) {
            super(view);
            ButterKnife.bind(this,view);
            // Tapping the member count opens the detail list for that level
            lvl_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time, so it
                    // matches the row's current place in the list.
                    int adpt_pos=getAdapterPosition();
                    LevelIncomeModel model = income_list.get(adpt_pos);
                    String lvlid = model.getLevelNumber();
                    Intent intent=new Intent(context, MonthlyGenrationIncomeActivity.class);
                    intent.putExtra("lvlid",lvlid);
                    context.startActivity(intent);
                }
            });

        }
    }

    public MonthlyGenrationIncomeAdapter(Context context, ArrayList<LevelIncomeModel> income_list) {
        this.context = context;
        this.income_list = income_list;
    }
    @Override
    public MyLi onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.raw_level_report,parent,false);
        return new MyLi(view);
    }

    @Override
    public void onBindViewHolder( MyLi holder,int position) {
        try {
            LevelIncomeModel model = income_list.get(position);
            // The serial number is passed through String.valueOf so the view receives characters;
            // TextView.setText with an int argument would treat it as a string resource id.
            holder.sno.setText(String.valueOf(model.getSno()));
            holder.lvl_count.setText(model.getTlcount());
            holder.lvl_no.setText("Level "+model.getLevelNumber());
            holder.lvl_income.setText(model.getIncome());
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        return income_list.size();
    }
}
