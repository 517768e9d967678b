/*
 * Shows a list of DownlineDetailModel rows in a RecyclerView, one raw_sponsor_list row per item.
 * onCreateViewHolder inflates a row and wraps it in a MySL holder, which finds its five TextViews.
 * onBindViewHolder copies one model's login id, name, side and join date into them, along with a
 * 1-based serial number. The adapter keeps the caller's list by reference and reads its size on
 * each getItemCount call, so changes the caller makes to that list show up after the RecyclerView
 * is notified.
 */
package com.sellalin.dcollection.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sellalin.dcollection.Model.DownlineDetailModel;
import com.sellalin.dcollection.R;

import java.util.ArrayList;

public class SponserLostAdapter extends RecyclerView.Adapter<SponserLostAdapter.MySL> {
    ArrayList<DownlineDetailModel> sponsorListModels;
    Context context;

    public SponserLostAdapter( Context con, ArrayList<DownlineDetailModel> sponsorListModels) {
        context = con;
        this.sponsorListModels = sponsorListModels;
    }


    @Override
    public MySL onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets its layout params from the RecyclerView, and
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.raw_sponsor_list, parent, false);
        return new MySL(view);
    }

    @Override

    public void onBindViewHolder(MySL holder, int position) {

        try {
            // An empty list skips binding. Any exception, such as a position past the end of the
            // list, is printed and swallowed, so a recycled row keeps the text it showed before.
            if (sponsorListModels.size() > 0) {
                DownlineDetailModel sponsorListModel = sponsorListModels.get(position);
                // The serial number is position plus one, so position 0 shows 1 and position 9
                // shows 10.
                int id = position + 1;
                holder.serialno.setText(String.valueOf(id));
                holder.loginid.setText(sponsorListModel.getLogin_id());
                holder.name.setText(sponsorListModel.getUser_name());
                holder.sidside.setText(sponsorListModel.getPid_side());
                holder.joindate.setText(sponsorListModel.getJoindate());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        return sponsorListModels.size();
    }

    public class MySL extends RecyclerView.ViewHolder {

        @BindView(R.id.clogin_id)
        TextView loginid;

        @BindView(R.id.cname)
        TextView name;

        @BindView(R.id.spidside)
        TextView sidside;

        @BindView(R.id.joingDetail)
        TextView joindate;


        @BindView(R.id.sno)
        TextView serialno;


        public MySL(View itemView) {
            super(itemView);
            // The holder fills its fields here with findViewById, using the same ids as the
            // @BindView annotations, so the fields are set without any bind call.
            serialno = itemView.findViewById(R.id.sno);
            name = itemView.findViewById(R.id.cname);
            loginid = itemView.findViewById(R.id.clogin_id);
            sidside = itemView.findViewById(R.id.spidside);
            joindate = itemView.findViewById(R.id.joingDetail);


        }
    }


}
