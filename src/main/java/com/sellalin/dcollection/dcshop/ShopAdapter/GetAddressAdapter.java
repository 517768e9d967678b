/*
 * Lists saved shipping addresses, marks the chosen one with a radio button, and lets the user pick
 * an address or delete a different one. lastCheckedPosition is a single adapter field shared by
 * every holder, and binding checks the row whose position equals it. Picking a row saves its
 * position and address id to preferences and opens the cart. Deleting passes the address to the
 * hosting ManageAddressActivity, removes the item from the list, and shifts the saved position so
 * it keeps pointing at the same address. Deletes cast the context to ManageAddressActivity, so any
 * other context throws ClassCastException on delete.
 */
package com.sellalin.dcollection.dcshop.ShopAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.SharePref;
import com.sellalin.dcollection.dcshop.ShopActivity.CartListShop;
import com.sellalin.dcollection.dcshop.ShopActivity.ManageAddressActivity;
import com.sellalin.dcollection.dcshop.ShopModel.ManageAddressModel;

import java.util.ArrayList;

public class GetAddressAdapter extends RecyclerView.Adapter<GetAddressAdapter.MyVH> {

    Context context;
    ArrayList<ManageAddressModel> ManageAddressModels;
    /**
     * -1 matches no position, so no row is checked until a holder loads the saved index.
     */
    private int lastCheckedPosition = -1;
    private  int selected=0;
    public GetAddressAdapter(ArrayList<ManageAddressModel> models, Context context) {
        this.ManageAddressModels = models;
        this.context = context;
    }

    @Override
    public MyVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_ship_address, parent, false);
        return new MyVH(view);
    }
    @Override
    public void onBindViewHolder( final MyVH holder, int position) {
      try {
          ManageAddressModel manageAddressModel = ManageAddressModels.get(position);
          holder.add_name.setText(manageAddressModel.getName());
          // The phone number is shown after a fixed "Ph: " label, and house and street are joined
          // with " ,".
          holder.add_phone.setText("Ph: " + manageAddressModel.getMob());
          holder.add_houseno.setText(manageAddressModel.getHouse() + " ," + manageAddressModel.getStreetdetail());
          holder.add_landmark.setText(manageAddressModel.getLandmark());
          holder.add_area.setText(manageAddressModel.getArea());

          int size = ManageAddressModels.size();
          //to select default radio button at position 0
          if (size == 1) {
              // With exactly one address, row 0 is checked even if the saved index is, for
              // example, 2. The shared field is also overwritten with 0.
              lastCheckedPosition = 0;
              holder.radioButton.setChecked(position == lastCheckedPosition);
              notifyDataSetChanged();
          } else {
              // With several addresses, only the row equal to the shared index is checked. An
              // index of -1, or one past the end, checks none.
              holder.radioButton.setChecked(position == lastCheckedPosition);
              notifyDataSetChanged();
          }

      }
      catch (Exception e){
          e.printStackTrace();
      }

    }

    @Override
    public int getItemCount() {
        return ManageAddressModels.size();
    }


    public class MyVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.add_name)
        TextView add_name;
        @BindView(R.id.add_phone)
        TextView add_phone;
        @BindView(R.id.add_houseno)
        TextView add_houseno;
        @BindView(R.id.add_landmark)
        TextView add_landmark;
        @BindView(R.id.add_area)
        TextView add_area;
        @BindView(R.id.delete_address)
        ImageView delete_address;
        @BindView(R.id.select_address)
        RadioButton radioButton;
        @BindView(R.id.add_list)
        LinearLayout linearLayout;
        @BindView(R.id.select_address_layut)
        LinearLayout select_address;

        SharePref sharePref;

        public MyVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            sharePref = new SharePref(context);
           // The radio button cannot be toggled directly, so selection goes only through the
           // surrounding layout's click.
           radioButton.setEnabled(false);
            select_address.setOnClickListener(this);
            delete_address.setOnClickListener(this);

            // Every new holder reloads the saved index to check that row; only a tap on a row
            // stores the shipping address.
            lastCheckedPosition = sharePref.getaddPos();

            delete_address.setImageResource(R.drawable.ic_delete_black_24dp);

        }

        @Override
        public void onClick(View v) {
            int pos = getAdapterPosition();
            int id = v.getId();
            switch (id) {

                case R.id.select_address_layut:
                    // The position is saved before the id is parsed, so a non-numeric ddid still
                    // leaves this row saved and checked, but throws before the shipping id is
                    // stored and the cart opens.
                    lastCheckedPosition = getAdapterPosition();
                    sharePref.setaddPos(lastCheckedPosition);
                    radioButton.setChecked(true);
                    String ddid = ManageAddressModels.get(lastCheckedPosition).getDdid();
                    sharePref.setShipingAddress(Integer.parseInt(ddid));
                    // The cart is started before the list refresh; notifyDataSetChanged still runs
                    // afterwards in this adapter.
                    context.startActivity(new Intent(context, CartListShop.class));
                    notifyDataSetChanged();


                    break;

                case R.id.delete_address:


                    int selectedPos;
                    // The saved preference, not the shared field, decides which address counts as
                    // selected for delete.
                    selectedPos=sharePref.getaddPos();


                    // The selected address cannot be deleted. Removing a row above it moves the
                    // saved index up by one. Example: saved 3 and delete 1 gives saved 2, which is
                    // the same address after removal; delete 5 and saved stays 3.
                    if (pos!=selectedPos){
                        if (pos<selectedPos){
                            selectedPos = selectedPos-1;
                            sharePref.setaddPos(selectedPos);
                        }
                        String ddid1 = ManageAddressModels.get(pos).getDdid();
                        // hit delete api
                        ManageAddressActivity manageAddressActivity = (ManageAddressActivity) context;
                        // The delete goes to the activity with the address id and the logged-in
                        // user id turned into a string. The local row is removed right after this
                        // call returns.
                        manageAddressActivity.DelAddress(ddid1, String.valueOf(sharePref.getLoginUserID()));
                        ManageAddressModels.remove(getAdapterPosition());
                        // The shared field is synced again with the adjusted saved index, so the
                        // checked mark follows the same address after rows shift.
                        lastCheckedPosition = sharePref.getaddPos();
                        notifyDataSetChanged();
                    }
                    else {
                        Toast.makeText(context, "Select Address can't be deleted", Toast.LENGTH_SHORT).show();
                    }

                    break;


            }


        }
    }
}
