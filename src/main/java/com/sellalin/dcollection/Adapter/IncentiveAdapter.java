/*
 * Shows a list of PayIncentModel records in a RecyclerView, one row_incentive row per record.
 * onCreateViewHolder inflates the row and wraps it in a MyVH, whose constructor binds its text
 * views by id. onBindViewHolder then copies the record at the given position into those views. The
 * adapter keeps the list object passed in and reads its size and items on each call, so the
 * caller's later changes to that list appear once the adapter is notified.
 */
package com.sellalin.dcollection.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.Model.PayIncentModel;
import com.sellalin.dcollection.R;

import java.util.ArrayList;

public class IncentiveAdapter extends RecyclerView.Adapter<IncentiveAdapter.MyVH> {
    private Context context;
    /**
     * This is the caller's list object, not a copy, so its current size drives getItemCount.
     */
    private ArrayList<PayIncentModel> list;

    public IncentiveAdapter(Context context, ArrayList<PayIncentModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the layout params are resolved against it.
        View v= LayoutInflater.from(context).inflate(R.layout.row_incentive,parent,false);
        return new MyVH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyVH holder, int position) {
        // Any exception while filling the row, such as one from a getter, is printed and
        // swallowed. Views set before the failure keep the new values. The rest keep whatever this
        // recycled holder showed before.
        try
        {
            holder.payid.setText(list.get(position).getPayid());
            holder.lpv.setText(list.get(position).getLpv());
            holder.rpv.setText(list.get(position).getRpv());
            holder.paid_pv.setText(list.get(position).getMatch_sv());
            holder.net_inc.setText(list.get(position).getNet_inc());
            holder.binary_inc.setText(list.get(position).getLevelIncome());
            holder.total_inc.setText(list.get(position).getTotal_inc());
            holder.tds.setText(list.get(position).getTds());
            holder.handle_ch.setText(list.get(position).getHandle_ch());
            holder.tvMatchingBv.setText(list.get(position).getMatch_sv());
            holder.tvRankName.setText(list.get(position).getRankName());

        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Read fresh on each call, so it follows additions to and removals from the shared list.
        return list.size();
    }

    public class MyVH extends RecyclerView.ViewHolder {
        @BindView(R.id.payId) TextView payid;
        @BindView(R.id.lpv) TextView lpv;
        @BindView(R.id.rpv) TextView rpv;
        @BindView(R.id.match_sv) TextView paid_pv;
        @BindView(R.id.bin_income) TextView binary_inc;
        @BindView(R.id.dir_income) TextView Dir_inc;
        @BindView(R.id.total_income) TextView total_inc;
        @BindView(R.id.tds) TextView tds;
        @BindView(R.id.handle_Charge) TextView handle_ch;
        @BindView(R.id.net_income) TextView net_inc;
        @BindView(R.id.tvRankName) TextView tvRankName;
        @BindView(R.id.tvMatchingBv) TextView tvMatchingBv;
        @BindView(R.id.tvPerformanceBonus) TextView tvPerformanceBonus;
        @BindView(R.id.tvTPoint) TextView tvTPoint;
        @BindView(R.id.tvTurnoverBonus) TextView tvTurnoverBonus;
        @BindView(R.id.tvTdPoint) TextView tvTdPoint;
        @BindView(R.id.tvDevelopmentBonus) TextView tvDevelopmentBonus;
        @BindView(R.id.tvGenerationPoint) TextView tvGenerationPoint;
        @BindView(R.id.tvGenerationBonus) TextView tvGenerationBonus;
        @BindView(R.id.tvCardFund) TextView tvCardFund;
        @BindView(R.id.tvCardFundInc) TextView tvCardFundInc;
        @BindView(R.id.tvHousePoint) TextView tvHousePoint;
        @BindView(R.id.tvHouseFundInc) TextView tvHouseFundInc;
        @BindView(R.id.tvLuxuryInc) TextView tvLuxuryInc;
        @BindView(R.id.tvLuxaryPoint) TextView tvLuxaryPoint;

        public MyVH(@NonNull View itemView) {
            super(itemView);
            // Runs the matching binding class, which fills every @BindView field below from
            // itemView. The fields can be used only after this line.
            ButterKnife.bind(this,itemView);
        }
    }
}
