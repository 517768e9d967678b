/*
 * Lists the repurchase income per level, one raw_level_report row per LevelIncomeModel, showing
 * serial number, "Level N", member count and income. Tapping the member count of a row starts
 * RepurchaseIncomeActivity with that row's level number as "lvlid", which links the summary to the
 * per-level detail screen. The stored context is used both to inflate rows and to start that
 * activity.
 */
package com.sellalin.dcollection.Activity.reports.repurchase;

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

public class RepurchaseIncomeAdapter extends RecyclerView.Adapter<RepurchaseIncomeAdapter.MyLi> {
    Context context;
    private ArrayList<LevelIncomeModel> income_list;

    public RepurchaseIncomeAdapter(Context context, ArrayList<LevelIncomeModel> income_list) {
        this.context = context;
        // The caller's list is kept by reference and must not be null.
        this.income_list = income_list;
    }

    @NonNull
    @Override
    public MyLi onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context instead of the parent's context, and does not
        // attach the row.
        View v = LayoutInflater.from(context).inflate(R.layout.raw_level_report, parent, false);
        return new MyLi(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyLi holder, int position) {
        try {
            LevelIncomeModel levelIncome = income_list.get(position);
            // String.valueOf turns the serial number into text before it is set.
            holder.sno.setText(String.valueOf(levelIncome.getSno()));
            holder.lvl_count.setText(levelIncome.getTlcount());
            // Prefixes the number, so level number 3 shows as "Level 3".
            holder.lvl_no.setText("Level " + levelIncome.getLevelNumber());
            holder.lvl_income.setText(levelIncome.getIncome());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return income_list.size();
    }

    /**
     * Non-static inner class, so the click listener can read income_list and context.
     */
    public class MyLi extends RecyclerView.ViewHolder {
        @BindView(R.id.s_no)
        TextView sno;
        @BindView(R.id.lvl_no)
        TextView lvl_no;
        @BindView(R.id.total_member)
        TextView lvl_count;
        @BindView(R.id.lvl_income)
        TextView lvl_income;

        public MyLi(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is attached once, when the holder is created, and is not reattached on
            // each bind.
            lvl_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so a recycled holder opens the level it
                    // currently shows.
                    int pos = getAdapterPosition();
                    LevelIncomeModel model = income_list.get(pos);
                    // The level number string is what RepurchaseIncomeActivity sends to the server
                    // as lvlid.
                    String lvlid = model.getLevelNumber();
                    Intent intent = new Intent(context, RepurchaseIncomeActivity.class);
                    intent.putExtra("lvlid", lvlid);
                    context.startActivity(intent);
                }
            });
        }
    }
}
