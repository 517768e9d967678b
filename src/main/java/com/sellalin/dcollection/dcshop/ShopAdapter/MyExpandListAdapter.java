/*
 * Adapts a list of HeaderModel groups, each holding ChildModel entries, to an ExpandableListView.
 * Group rows show the header's name and image, and child rows show the child's name and image,
 * each loaded with Picasso into a recycled or newly inflated view. The constructor copies the
 * given headers into a new list, so later additions or removals in the caller's list are not seen
 * here.
 */
package com.sellalin.dcollection.dcshop.ShopAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellalin.dcollection.R;
import com.sellalin.dcollection.dcshop.ShopModel.ChildModel;
import com.sellalin.dcollection.dcshop.ShopModel.HeaderModel;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MyExpandListAdapter extends BaseExpandableListAdapter{

    private Context context = null;
    private ArrayList<HeaderModel> listDataHeader;

    public MyExpandListAdapter(Context context,ArrayList<HeaderModel> listDataHeader) {
        this.context = context;
        this.listDataHeader = new ArrayList<HeaderModel>();
        this.listDataHeader.addAll(listDataHeader);

    }

    /**
     * Any exception is swallowed, and the group count falls back to 0 instead of propagating.
     */
    @Override
    public int getGroupCount() {
        int count = 0;
        try {
            count = listDataHeader.size();
        } catch (Exception ex) {}
        return count;
    }

    /**
     * A null child list or an out-of-range group both end in a caught exception and a count of 0.
     * For example, with 3 groups, groupPosition 5 gives 0.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        int count = 0;
        try {
           count = listDataHeader.get(groupPosition).getChild().size();
        } catch (Exception ex) { }

        return count;
    }

    @Override
    public HeaderModel getGroup(int groupPosition) {
        return listDataHeader.get(groupPosition);
    }

    @Override
    public ChildModel getChild(int groupPosition, int childPosition) {
        return listDataHeader.get(groupPosition).getChild().get(childPosition);
    }

    /**
     * Ids are plain positions and hasStableIds returns false, so the list view does not expect ids
     * to survive data changes.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart in each group. The first child of group 0 and the first child of group
        // 1 both get id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        HeaderModel header = listDataHeader.get(groupPosition);

        // A recycled row is reused when the list supplies one. Otherwise list_group is inflated
        // with attachToRoot false, because the list adds the row itself.
        if (convertView == null) {
            LayoutInflater infalInflater = LayoutInflater.from(context);
            convertView = infalInflater.inflate(R.layout.list_group, parent,false);
        }
        TextView lblListHeader = convertView.findViewById(R.id.lblListHeader);
        ImageView imageView = convertView.findViewById(R.id.img_main);
        // setText sits after the image load in the same try, so an exception from the load leaves
        // the label unset and is only logged.
        try {
            Picasso.get().load(header.getImg()).into(imageView);
            lblListHeader.setText(header.getName());
        } catch (Exception ex) {

            ex.printStackTrace();
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The child is looked up outside the try, so an invalid position throws from here rather
        // than being caught and logged below.
        final ChildModel child = listDataHeader.get(groupPosition).getChild().get(childPosition);

        try {
            if (convertView == null) {
                LayoutInflater infalInflater = LayoutInflater.from(context);
                convertView = infalInflater.inflate(R.layout.list_child, parent,false);
            }
            TextView txtListChild = convertView.findViewById(R.id.lblListItem);
            ImageView imageView = convertView.findViewById(R.id.img_child);
            txtListChild.setText(child.getName());
            // Child images skip storing in the memory cache and bypass the network cache, unlike
            // group images, which use Picasso's default policies.
            Picasso.get().load(child.getImgurl()).memoryPolicy(MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE).into(imageView);

        } catch (Exception ex) {

            ex.printStackTrace();
        }

        return convertView;
    }

    /**
     * Returning true lets the list deliver clicks on every child row.
     */
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
    

}
