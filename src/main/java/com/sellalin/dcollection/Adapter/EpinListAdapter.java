/*
 * Lists e-pins, one row per AvailPinModel, showing the serial number, pin number and kit price.
 * The login id and registration date are shown only when they are non-empty. MyVh gets its text
 * views from ButterKnife.bind, which fills the @BindView fields by matching view ids in the row
 * layout. Visibility is set in both branches on every bind, so a recycled row never keeps the
 * hidden or shown state of a previous pin.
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

import com.sellalin.dcollection.Model.AvailPinModel;
import com.sellalin.dcollection.R;

import java.util.ArrayList;

public class EpinListAdapter extends RecyclerView.Adapter<EpinListAdapter.MyVh> {
    /**
     * Holds the caller's list object; getItemCount reads its size, so it must not be null.
     */
    private ArrayList<AvailPinModel> availPinModels;
    private Context context;

    public EpinListAdapter(ArrayList<AvailPinModel> availPinlist, Context context) {
        this.availPinModels = availPinlist;
        this.context = context;
    }

    @NonNull
    @Override
    public MyVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.raw_pinlayout,parent,false);
        MyVh viewholder=new MyVh(view);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(@NonNull EpinListAdapter.MyVh holder, int position) {
        try{
            if(availPinModels.size()>0){
                final AvailPinModel availpin=availPinModels.get(position);
                holder.serialno.setText(availpin.getSerialno());
                holder.pinno.setText(availpin.getEpinnumber());
                holder.pinprice.setText(availpin.getKitprice());
                // An empty login id hides the field with GONE, which also removes its space. A pin
                // with login id "" and registration date "" shows only its serial number, pin
                // number and price.
                if(availpin.getLoginid().equals("")){
                    holder.pinreg.setVisibility(View.GONE);
                }else{
                    holder.pinreg.setVisibility(View.VISIBLE);
                    holder.pinreg.setText(availpin.getLoginid());
                }
                // Uses the same rule as the login id: the date is shown only when non-empty, and a
                // recycled row is made visible again before its text is set.
                if(availpin.getRegdate().equals("")){
                    holder.pinregdate.setVisibility(View.GONE);
                }else{
                    holder.pinregdate.setVisibility(View.VISIBLE);
                    holder.pinregdate.setText(availpin.getRegdate());
                }

            }}
        catch (Exception e){e.printStackTrace();}
    }

    @Override
    public int getItemCount() {
        return availPinModels.size();
    }

    public class MyVh extends RecyclerView.ViewHolder {
        /**
         * ButterKnife fills this field and the four below by view id when bind runs in the
         * constructor.
         */
        @BindView(R.id.pin_regDate)
        TextView pinregdate;
        @BindView(R.id.pin_registed)
        TextView pinreg;
        @BindView(R.id.pin_price)
        TextView pinprice;
        @BindView(R.id.pin_no)
        TextView pinno;
        @BindView(R.id.pin_serialno)
        TextView serialno;
        public MyVh(@NonNull View itemView) {

            super(itemView);
            // The annotated fields stay null until this call. A missing or wrongly typed view
            // throws here, while the holder is being created.
            ButterKnife.bind(this,itemView);
        }

    }
}
