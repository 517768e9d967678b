/*
 * Shows one row per LevelIncomeModel, with a serial number, a level label, a member count and
 * income. Tapping a row's member count opens LevelIncomeActivity for that row's level, passing the
 * level number under the extra key lvlid. MyLi is an inner, non-static class because its click
 * handler reads the adapter's list and context.
 */
package com.sellalin.dcollection.Adapter;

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

import com.sellalin.dcollection.Activity.LevelIncomeActivity;
import com.sellalin.dcollection.Model.LevelIncomeModel;
import com.sellalin.dcollection.R;

import java.util.ArrayList;

public class LevelIncomeAdapter extends RecyclerView.Adapter<LevelIncomeAdapter.MyLi> {
    Context context;
    private ArrayList<LevelIncomeModel> income_list;
    public LevelIncomeAdapter(Context context, ArrayList<LevelIncomeModel> income_list) {
        this.context=context;
        this.income_list=income_list;
    }
    @NonNull
    @Override
    public MyLi onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.raw_level_report,parent,false);
        return new MyLi(v);
    }
    @Override
    public void onBindViewHolder(@NonNull MyLi holder, int position) {
        try {
            LevelIncomeModel model=income_list.get(position);
            // String.valueOf turns the serial into text whatever its type, so the text overload of
            // setText is used.
            holder.sno.setText(String.valueOf(model.getSno()));
            holder.lvl_count.setText(model.getTlcount());
            // Prefixes the level number, so a level number of 3 shows as "Level 3".
            holder.lvl_no.setText("Level "+model.getLevelNumber());
            holder.lvl_income.setText(model.getIncome());
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return income_list.size();
    }
    public class MyLi extends RecyclerView.ViewHolder {
        @BindView(R.id.s_no) TextView sno;
        @BindView(R.id.lvl_no) TextView lvl_no;
        @BindView(R.id.total_member) TextView lvl_count;
        @BindView(R.id.lvl_income) TextView lvl_income;
        public MyLi(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            lvl_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                        // The position is read at click time because holders are reused for
                        // different rows. It is NO_POSITION while the row is being removed or the
                        // data awaits a layout, and the click is then ignored.
                        int i = getAdapterPosition();
                        if (i == RecyclerView.NO_POSITION) return;
                        String lvl_number=income_list.get(i).getLevelNumber();
                        Intent intent= new Intent(context, LevelIncomeActivity.class);
                        intent.putExtra("lvlid",lvl_number);
                        context.startActivity(intent);
                }
            });
        }
    }
}
