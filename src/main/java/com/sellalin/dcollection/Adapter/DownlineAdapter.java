/*
 * Lists a member's downline, with each row showing a root member and its left and right children
 * along with their names, login ids and counts. The root id and name come from the model passed to
 * the constructor and are the same on every row; child data comes from the list entry at the row's
 * position. Tapping either child animation opens Downline_detail with that child's id as the
 * "ChildId" extra. If the id is "0", a toast appears instead. The adapter keeps the caller's list
 * object, so the caller's later changes show once the caller notifies the adapter.
 */
package com.sellalin.dcollection.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.sellalin.dcollection.Activity.Downline_detail;
import com.sellalin.dcollection.Model.DownlineModel;
import com.sellalin.dcollection.R;

import java.util.ArrayList;

public class DownlineAdapter extends RecyclerView.Adapter<DownlineAdapter.MyVH> {
    private ArrayList<DownlineModel> downlinelist;
    private Context context;
    /**
     * Provides the root id and name for every row. It must be non-null, or binding throws and the
     * row is left blank.
     */
    private DownlineModel rootdownline;

    public DownlineAdapter(ArrayList<DownlineModel> downlinelist, Context context, DownlineModel downlineModel1) {
        this.downlinelist = downlinelist;
        this.context = context;
        rootdownline = downlineModel1;
    }

    @Override
    public MyVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.rowdownline1,parent,false);
        MyVH viewholder=new MyVH(view);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyVH holder, final int position) {
        try{
            // rootdownline is read first, so a null root stops the whole row from binding; the
            // catch logs the message and moves on.
            Log.d("DownlineResponse33",String.valueOf(rootdownline.getRootchildname()));
            holder.rootchildId.setText(rootdownline.getRootchildid());
            holder.rootChldname.setText(rootdownline.getRootchildname());
            if(downlinelist.size()>0){
                final DownlineModel downlineModel=downlinelist.get(position);
                holder.lchild.setText(downlineModel.getLeftchildname());
                // Counts get fixed labels in front. For example, a left count of "4" shows as
                // "Left : 4", and a right count of "7" shows as "Right : 7".
                holder.lcount.setText("Left : "+downlineModel.getLeftCount());
                holder.lloginId.setText(downlineModel.getLeftLoginid());
                holder.rchild.setText(downlineModel.getRightchildname());
                holder.rcount.setText("Right : "+downlineModel.getRightCount());
                holder.rloginid.setText(downlineModel.getRightLoginid());
                // Logs the entry's own root name, which is not displayed anywhere in this row.
                Log.d("rootname",downlineModel.getRootchildname());
            }

        }catch (Exception e){ Log.d("exception--",e.getMessage());}
    }

    @Override
    public int getItemCount() {
        return downlinelist.size();
    }

    public class MyVH extends RecyclerView.ViewHolder {
        /**
         * The child images are Lottie animation views. This holder only attaches click listeners
         * to them and does not start or stop their animations.
         */
        LottieAnimationView rchild_img,lchild_img;
        TextView lchild,lloginId,rchild,rloginid,rootchildId,rootChldname,lcount,rcount;
        TextView totalcount;
        public MyVH(@NonNull View itemView) {
            super(itemView);
            rchild_img=itemView.findViewById(R.id.rchild_image);
            lchild_img=itemView.findViewById(R.id.lchild_image);
            lchild=itemView.findViewById(R.id.lchild);
            lloginId=itemView.findViewById(R.id.lloginId);
            rchild=itemView.findViewById(R.id.rchild);
            rloginid=itemView.findViewById(R.id.rloginid);
            rootchildId=itemView.findViewById(R.id.rootLoginId);
            rootChldname=itemView.findViewById(R.id.rootIdname);
            lcount=itemView.findViewById(R.id.lcount);
            rcount=itemView.findViewById(R.id.rCount);
            // Listeners read the tapped row's entry at click time.
            lchild_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String  lchildId=downlinelist.get(getAdapterPosition()).getLeftChild();
                    // The empty-slot test matches only the exact string "0". Any other id,
                    // including "", opens the detail screen.
                    if (lchildId.equals("0")){
                        Toast.makeText(context,"No Child Found",Toast.LENGTH_SHORT).show();
                    }else{
                        // Launches Downline_detail from the adapter's context, with the child id
                        // under the key "ChildId".
                        Intent intent=new Intent(context,Downline_detail.class);
                        intent.putExtra("ChildId",lchildId);
                        context.startActivity(intent);
                    }
                }
            });  rchild_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String  rchildId=downlinelist.get(getAdapterPosition()).getRightChild();
                    // Uses the same rule as the left side: "0" shows a toast, and any other id
                    // opens the detail screen with this child's id.
                    if (rchildId.equals("0")){
                        Toast.makeText(context,"No Child Found",Toast.LENGTH_SHORT).show();
                    }else{
                        Intent intent=new Intent(context,Downline_detail.class);
                        intent.putExtra("ChildId",rchildId);
                        context.startActivity(intent);
                    }

                }
            });

        }

    }
}
