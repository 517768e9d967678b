/*
 * Lists repurchase generation income by level, one row per LevelIncomeModel with serial number,
 * level label, member count and income. Each row's member count is clickable. MyLi's click
 * listener reads the row's current adapter position and takes that model's level number. It then
 * starts RepurchaseGenrationIncomeActivity with the level number as the "lvlid" extra. The list
 * passed to the constructor is kept by reference. The context is used both to inflate rows and to
 * start the detail activity.
 */
package com.sellalin.dcollection.Activity.reports.repurchasegenration;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.Model.LevelIncomeModel;
import com.sellalin.dcollection.R;

import java.util.ArrayList;

public class RepurchaseGenrationIncomeAdapter extends RecyclerView.Adapter<RepurchaseGenrationIncomeAdapter.MyLi> {

    private ArrayList<LevelIncomeModel> income_list;
    Context context;
    public RepurchaseGenrationIncomeAdapter(Context context, ArrayList<LevelIncomeModel> income_list) {
        this.context=context;
        this.income_list=income_list;
    }

    @Override
    public MyLi onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.raw_level_report,parent,false);
        return new MyLi(view);
    }

    @Override
    public void onBindViewHolder( MyLi holderL, int position) {
        try {
            LevelIncomeModel levelIncomeModel=income_list.get(position);
            holderL.sno.setText(String.valueOf(levelIncomeModel.getSno()));
            holderL.lvl_count.setText(levelIncomeModel.getTlcount());
            // Level numbers get a prefix, so "3" shows as "Level 3".
            holderL.lvl_no.setText("Level "+levelIncomeModel.getLevelNumber());
            holderL.lvl_income.setText(levelIncomeModel.getIncome());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return income_list.size();
    }

    public class MyLi extends RecyclerView.ViewHolder{
        @BindView(R.id.s_no)
        TextView sno;
        @BindView(R.id.lvl_no)
        TextView lvl_no;
        @BindView(R.id.total_member)
        TextView lvl_count;
        @BindView(R.id.lvl_income)
        TextView lvl_income;

        public MyLi(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Tapping the member count opens the detail list for that level
            lvl_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so it follows the row the holder
                    // currently shows even after the holder is reused.
                    int position=getAdapterPosition();
                    LevelIncomeModel levelIncomeModel=income_list.get(position);
                    // The level number, not the serial number, is what the detail screen receives
                    // as lvlid and sends to the server.
                    String lvlid=levelIncomeModel.getLevelNumber();

                    Intent intent=new Intent(context,RepurchaseGenrationIncomeActivity.class);
                    intent.putExtra("lvlid",lvlid);
                    context.startActivity(intent);

                }
            });
        }
    }
}
