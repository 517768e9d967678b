/*
 * Shows main categories as the groups of an expandable list and their categories as its children,
 * loaded in two stages. onCreateView sets up the child click and requests the main list with the
 * fragment as callback. sucessApi turns each entry into a HeaderModel, starts one request per
 * header for its children, then builds the adapter over the shared headers list. Each child
 * callback appends to its own header's list and refreshes the adapter, so groups fill in as their
 * answers arrive, in any order.
 */
package com.sellalin.dcollection.dcshop.ShopFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sellalin.dcollection.Api.ApiResponceInteface;
import com.sellalin.dcollection.Api.StringRequestApi;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.SharePref;
import com.sellalin.dcollection.dcshop.ShopActivity.SubCategoryActivity;
import com.sellalin.dcollection.dcshop.ShopAdapter.MyExpandListAdapter;
import com.sellalin.dcollection.dcshop.ShopModel.ChildModel;
import com.sellalin.dcollection.dcshop.ShopModel.HeaderModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The category tab: every main category with its categories under it. A category opens
 * SubCategoryActivity, saving its id the way CategoryAdapter does.
 */
public class CategoryFragment extends Fragment implements ApiResponceInteface {

    ExpandableListView expandableListView;
    MyExpandListAdapter adapter;
    /**
     * Shared with the adapter; sucessApi only appends to it, so headers from an earlier main
     * answer stay in front of new ones.
     */
    ArrayList<HeaderModel> headers = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        expandableListView = view.findViewById(R.id.category_list);
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                ChildModel category = adapter.getChild(groupPosition, childPosition);
                SharePref sharePref = new SharePref(getActivity());
                // The id goes through Integer.valueOf and back, so "007" is stored as "7"; an id
                // that is not a whole number throws NumberFormatException here, and nothing in
                // this listener catches it.
                sharePref.setSubCatId(String.valueOf(Integer.valueOf(category.getId())));
                sharePref.setONCLICKEVENT("catid");
                Intent i = new Intent(getActivity(), SubCategoryActivity.class);
                // SubCategoryActivity gets the category id under "Product_ID" and the category
                // name under "SubCatname".
                i.putExtra("Product_ID", category.getId());
                i.putExtra("SubCatname", category.getName());
                startActivity(i);
                // Returning true marks the click as handled.
                return true;
            }
        });
        StringRequestApi.getInstance().getJsonValue(getActivity(), "https://api.shop.example/api/MemberService/_maincategory", this);
        return view;
    }

    /** The main categories; then each one's categories are fetched into its children. */
    @Override
    public void sucessApi(JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                // header is final so the anonymous callback below adds children to this very
                // header; a missing key throws JSONException, which jumps to the catch and skips
                // the rest of the loop and the adapter setup.
                final HeaderModel header = new HeaderModel(obj.getString("ImCatid"), obj.getString("ImCatName"), obj.getString("Imcatimgurl"));
                headers.add(header);
                StringRequestApi.getInstance().getJsonValue(getActivity(), "https://api.shop.example/api/MemberService/_Category?mCatid=" + header.getId(), new ApiResponceInteface() {
                    @Override
                    public void sucessApi(JSONArray categories) {
                        try {
                            for (int j = 0; j < categories.length(); j++) {
                                JSONObject c = categories.getJSONObject(j);
                                header.getChild().add(new ChildModel(c.getString("ICatid"), c.getString("ICatName"), c.getString("ICatImgUrl")));
                            }
                            // Runs once per header answer and redraws the list with the children
                            // gathered so far.
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // A failed child request is ignored, so that group stays without children.
                    @Override
                    public void failApi(String message) {
                    }
                });
            }
            adapter = new MyExpandListAdapter(getActivity(), headers);
            expandableListView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void failApi(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
