/*
 * Shows account statement entries in a RecyclerView, one row per AccStatetodel in the list passed
 * to the constructor. onCreateViewHolder inflates the statement row layout, and MyVh looks up its
 * five text views once. onBindViewHolder then copies the payout number, date, credit, debit and
 * remark from the entry at the bound position. The adapter keeps the caller's list object itself,
 * so the caller's later changes to it show once the caller notifies the adapter.
 */
package com.sellalin.dcollection.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellalin.dcollection.Model.AccStatetodel;
import com.sellalin.dcollection.R;

import java.util.ArrayList;

public class AccStateAdapter extends RecyclerView.Adapter<AccStateAdapter.MyVh> {
    /**
     * This is the same list object the caller passed in. getItemCount reads its size on every
     * call, so it must not be null.
     */
    ArrayList<AccStatetodel> accStateList;
    Context context;


    public AccStateAdapter(ArrayList<AccStatetodel> taskarraylist, Context context) {
        this.accStateList = taskarraylist;
        this.context = context;
    }

    @Override
    public MyVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates into the parent without attaching, which is the usual RecyclerView contract;
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_accstatement, parent, false);
        MyVh viewholder = new MyVh(view);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyVh holder, int position) {
        // Any exception while binding is printed and swallowed. Fields not yet set keep the text
        // that the recycled holder showed for its previous row.
        try {
            final AccStatetodel user = accStateList.get(position);

            holder.payno.setText(user.getPayoutno());
            holder.paydate.setText(user.getPayDate());
            holder.credit.setText(user.getTotatCredit());
            holder.debit.setText(user.getTotalDebit());
            holder.remark.setText(user.getRemark());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return accStateList.size();
    }

    public class MyVh extends RecyclerView.ViewHolder {

        /**
         * These views are looked up once per holder, so binding does no view searches.
         */
        TextView payno, paydate, credit, debit, remark;

        public MyVh(@NonNull View itemView) {
            super(itemView);
            payno = itemView.findViewById(R.id.acc_payoutno);
            paydate = itemView.findViewById(R.id.pay_date);
            credit = itemView.findViewById(R.id.acc_credit);
            debit = itemView.findViewById(R.id.acc_debit);
            remark = itemView.findViewById(R.id.acc_remark);
        }
    }
}
