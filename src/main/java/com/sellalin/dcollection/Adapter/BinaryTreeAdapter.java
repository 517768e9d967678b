/*
 * Renders a binary downline tree in which each row shows a root member plus its left and right
 * children, with coloured images marking each slot's state. The root id and name come from the
 * single model given to the first constructor; names, login ids, counts and PV/BV figures come
 * from the list entry at the row's position. Tapping a child image or the back button asks
 * BinaryTreeActivity.instance to load another subtree, so navigation runs through that activity
 * rather than through this adapter. MyVH first picks the root image colour from SharePref's stored
 * kit price; onBindViewHolder replaces it from the list entry, and child taps can change it again.
 */
package com.sellalin.dcollection.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellalin.dcollection.Activity.BinaryTreeActivity;
import com.sellalin.dcollection.Model.BinaryTreeModel;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.SharePref;

import java.util.ArrayList;

public class BinaryTreeAdapter extends RecyclerView.Adapter<BinaryTreeAdapter.MyVH> {
    private ArrayList<BinaryTreeModel> downlinelist;
    private Context context;
    /**
     * Supplies the root id and name shown on every row, whatever the row's position.
     */
    private BinaryTreeModel rootdownline;
    private String kitprice;

    /**
     * This constructor is the one that fills both the row list and the root model that binding
     * reads.
     */
    public BinaryTreeAdapter(ArrayList<BinaryTreeModel> downlinelist, Context context, BinaryTreeModel downlineModel1) {
        this.downlinelist = downlinelist;
        this.context = context;
        rootdownline = downlineModel1;
    }
    public BinaryTreeAdapter( Context context, String kitprice) {
        this.kitprice = kitprice;
        this.context = context;
    }

    @Override
    public MyVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.raw_binarytree,parent,false);
        MyVH viewholder=new MyVH(view);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyVH holder, final int position) {
        try{
            // rootdownline is read for every row, so it must be set. If it is null, the exception
            // is caught at the end of this method and logged, and the whole row stays unbound.
            Log.d("DownlineResponse33",String.valueOf(rootdownline.getRootchildname()));
            holder.rootchildId.setText(rootdownline.getRootchildid());
            holder.rootChldname.setText(rootdownline.getRootchildname());
            // A root kit price of exactly "0.00" or "0" shows red, and any other string shows
            // green. For example, "1500.00" gives green and "0" gives red.
            if(downlinelist.get(position).getRootKiprice().equals("0.00")){
                holder.root_img.setImageResource(R.drawable.red);

            }  else if(downlinelist.get(position).getRootKiprice().equals("0")){
                holder.root_img.setImageResource(R.drawable.red);

            }  else {
                holder.root_img.setImageResource(R.drawable.green);
            }
            if(downlinelist.size()>0){
                final BinaryTreeModel downlineModel=downlinelist.get(position);
                // green: paid member, silver: empty slot, red: member without kit price
                if(!downlineModel.getLeftMemKitPrice().equals("0.00")){
                    holder.lchild_img.setImageResource(R.drawable.green);
                }
                // This runs after the green check, so an empty slot overrides it: a left child of
                // "" with price "500.00" turns green first, then silver.
                if(downlineModel.getLeftChild().equals("")){
                    holder.lchild_img.setImageResource(R.drawable.silver);
                }
                // Each case ends with exactly one image: price "0.00" with an empty child gives
                // silver, "0.00" with a child gives red, any other price with an empty child gives
                // silver, and any other price with a child gives green.
                if(downlineModel.getLeftMemKitPrice().equals("0.00")&&!downlineModel.getLeftChild().equals("")) {
                    holder.lchild_img.setImageResource(R.drawable.red);
                }

                // The right-hand image follows the same three ordered checks as the left.
                if(!downlineModel.getRightMemKitPrice().equals("0.00")){
                    holder.rchild_img.setImageResource(R.drawable.green);
                }
                if(downlineModel.getRightChild().equals("")){
                    holder.rchild_img.setImageResource(R.drawable.silver);
                }
                if(downlineModel.getRightMemKitPrice().equals("0.00")&&!downlineModel.getRightChild().equals("")){
                    holder.rchild_img.setImageResource(R.drawable.red);
                }
                holder.lchild.setText(downlineModel.getLeftchildname());
                // Counts and PV/BV values appear as the model's strings after fixed labels. For
                // example, a left PV of "20" shows as "LFTP: 20", and a null value shows as
                // "null".
                holder.lpv.setText("LFTP: "+downlineModel.getLeftPV());
                holder.lcount.setText("LCount: "+downlineModel.getLeftCount());
                holder.lbv.setText("LBV: "+downlineModel.getLeftBV());
                holder.lloginId.setText(downlineModel.getLeftLoginid());
                holder.rchild.setText(downlineModel.getRightchildname());
                holder.rcount.setText("RCount: "+downlineModel.getRightCount());
                holder.rbv.setText("RBV: "+downlineModel.getRightBV());
                holder.rpv.setText("RFTP : "+downlineModel.getRightPV());
                holder.rloginid.setText(downlineModel.getRightLoginid());
            }

        }catch (Exception e){ Log.d("exception--",e.getMessage());}
    }

    @Override
    public int getItemCount() {
        return downlinelist.size();
    }

    public class MyVH extends RecyclerView.ViewHolder {
        /**
         * root_img belongs to this row and can be recoloured by binding and by either child tap.
         */
        ImageView rchild_img,lchild_img,root_img;
        TextView lchild,lloginId,rchild,rloginid,rootchildId,rootChldname,lcount,rcount,lpv,lbv,rpv,rbv;
        TextView totalcount;
        Button btn_back;
        /**
         * Each holder creates its own SharePref from the adapter's context. The constructor uses
         * it for the first root colour and the back button uses it for the logged-in user's ids.
         */
        SharePref sharePref;
        public MyVH(@NonNull View itemView) {
            super(itemView);
            rchild_img=itemView.findViewById(R.id.rchild_image);
            lchild_img=itemView.findViewById(R.id.lchild_image);
            root_img=itemView.findViewById(R.id.root_img);
            lchild=itemView.findViewById(R.id.lchild);
            lloginId=itemView.findViewById(R.id.lloginId);
            rchild=itemView.findViewById(R.id.rchild);
            rloginid=itemView.findViewById(R.id.rloginid);
            rootchildId=itemView.findViewById(R.id.rootLoginId);
            rootChldname=itemView.findViewById(R.id.rootIdname);
            lcount=itemView.findViewById(R.id.lcount);
            btn_back = itemView.findViewById(R.id.btn_back);
            rcount=itemView.findViewById(R.id.rCount);
            lpv=itemView.findViewById(R.id.lpv);
            lbv=itemView.findViewById(R.id.lbv);
            rpv=itemView.findViewById(R.id.rPv);
            rbv=itemView.findViewById(R.id.rbv);
            sharePref = new SharePref(context);
            // Any stored kit price except "0" gives green. onBindViewHolder sets the root image
            // again right after, so this choice only stays visible when binding throws before it
            // reaches the root image.
            if (!sharePref.getPKITPRICE().equals("0")) {
                Log.d("kitprice", sharePref.getPKITPRICE());
                root_img.setImageResource(R.drawable.green);
            } else {
                Log.d("kitprice2",sharePref.getPKITPRICE());

                root_img.setImageResource(R.drawable.red);
            }
            // Both child listeners read the tapped row's entry at click time. They also call
            // BinaryTreeActivity.instance directly, which must be set when the tap happens.
            lchild_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // All four values are read before the empty check, so they reach loadChild
                    // exactly as stored in the model.
                    String  lchildId=downlinelist.get(getAdapterPosition()).getLeftChild();
                    String lname=downlinelist.get(getAdapterPosition()).getLeftchildname();
                    String lloginid=downlinelist.get(getAdapterPosition()).getLeftLoginid();
                    String lkitprice=downlinelist.get(getAdapterPosition()).getLeftMemKitPrice();
                    if (downlinelist.get(getAdapterPosition()).getLeftChild().equals("")){
                        Toast.makeText(context,"No More Child",Toast.LENGTH_SHORT).show();
                    }else{
                        // Recolours this row's root image from the tapped child's own kit price
                        // before loading it. Only the exact string "0.00" gives red here.
                        if(!downlinelist.get(getAdapterPosition()).getLeftMemKitPrice().equals("0.00")){
                            root_img.setImageResource(R.drawable.green);

                        }else {
                            root_img.setImageResource(R.drawable.red);
                        }

                        // Passes the child id, login id, name and kit price in that order. What is
                        // shown next is up to the activity.
                        BinaryTreeActivity.instance.loadChild(lchildId,lloginid,lname,lkitprice);
                    }
                }
            });  rchild_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String  rchildId=downlinelist.get(getAdapterPosition()).getRightChild();
                    String rname=downlinelist.get(getAdapterPosition()).getRightchildname();
                    String rloginid=downlinelist.get(getAdapterPosition()).getRightLoginid();
                    String kprice=downlinelist.get(getAdapterPosition()).getRightMemKitPrice();
                    if (downlinelist.get(getAdapterPosition()).getRightChild().equals("")){
                        Toast.makeText(context,"No More Child",Toast.LENGTH_SHORT).show();
                    }else{
                        if(!downlinelist.get(getAdapterPosition()).getRightMemKitPrice().equals("0.00")){
                            root_img.setImageResource(R.drawable.green);

                        }else {
                            root_img.setImageResource(R.drawable.red);
                        }
                        BinaryTreeActivity.instance.loadChild(rchildId,rloginid,rname,kprice);
                    }

                }
            });
            // back to the logged-in user's own tree
            btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The user id is turned into a string, and the kit price argument is the fixed
                    // string "1" rather than a stored value.
                    BinaryTreeActivity.instance.loadChild(String.valueOf(sharePref.getLoginUserID()),sharePref.getLoginId(),
                            sharePref.getUserName(),"1");


                }
            });
        }

    }
}
