/*
 * Shows a search box over a hidden product list and filters the list by the text typed. onCreate
 * starts one request for every product, and the reply turns each JSON entry's name and id into a
 * ProductModel held by a new SearchListAdapter. Because that reply may come before or after the
 * view exists, both onCreateView and sucessApi attach the adapter, and the list only becomes
 * visible once there is a query. Query callbacks pass the text to the adapter's filter and show or
 * hide the list.
 */
package com.sellalin.dcollection.dcshop.ShopFragment;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.Api.ApiResponceInteface;
import com.sellalin.dcollection.Api.StringRequestApi;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.GlobalProgresBar;
import com.sellalin.dcollection.dcshop.ShopAdapter.SearchListAdapter;
import com.sellalin.dcollection.dcshop.ShopModel.ProductModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchProductFragment extends Fragment implements ApiResponceInteface, SearchView.OnQueryTextListener {

    SearchListAdapter searchListAdapter;
    @BindView(R.id.lv_search)
    ListView listview;
    @BindView(R.id.search_products)
    SearchView searchView;
    ArrayList<ProductModel> list;
    GlobalProgresBar progressDialog;
    SearchManager searchManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new ArrayList<>();
        progressDialog = new GlobalProgresBar();
        // The request is sent once per fragment instance, not per view, so a rebuilt view reuses
        // whatever reply has already arrived.
        StringRequestApi.getInstance().getJsonValue(getActivity(), "https://api.shop.example/api/MemberService/AllProductList", this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_search_product, container, false);
        ButterKnife.bind(this, view);
        // Text filtering on the ListView lets the empty-query branch below clear the filter with
        // clearTextFilter.
        listview.setTextFilterEnabled(true);
        // Kept hidden until the user types a query, so the full product list is not shown at
        // start.
        listview.setVisibility(View.INVISIBLE);
        // A view made again (the reply came earlier) gets the adapter the reply already made.
        listview.setAdapter(searchListAdapter);
        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint("Search Products,Brands & more");
        // The searchable configuration comes from the hosting activity's component, and it is only
        // applied when the search service is available.
        searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        if (null != searchManager) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        }
        searchView.setIconifiedByDefault(false);
        searchView.setQueryRefinementEnabled(true);
        searchView.requestFocus(View.FOCUS_BACKWARD);
        return view;
    }

    @Override
    public void sucessApi(JSONArray responce) {
        try {
            // Each reply builds a fresh list and adapter, replacing any earlier ones instead of
            // adding to them.
            list = new ArrayList<>();
            for (int i = 0; i < responce.length(); i++) {
                JSONObject object = responce.getJSONObject(i);
                ProductModel model = new ProductModel();
                // getString throws JSONException when a key is absent, which stops the loop, so
                // entries already parsed are dropped along with the adapter.
                model.setName(object.getString("pName"));
                model.setPid(object.getString("pid"));
                list.add(model);
            }
            searchListAdapter = new SearchListAdapter(getActivity(), list);
            // Before onCreateView there is no list yet; it takes the adapter when it is made.
            if (listview != null) listview.setAdapter(searchListAdapter);
            searchListAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("------", e.getMessage());
        }
    }

    @Override
    public void failApi(String responce) {
        // The failure text from the request layer is shown to the user exactly as it was received.
        Toast.makeText(getActivity(), responce, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onQueryTextSubmit(String newText) {
        // Returning true tells SearchView the submit was handled, so it starts no default search
        // action. Before the product list has loaded there is nothing to filter.
        if (searchListAdapter != null) searchListAdapter.getFilter().filter(newText);
        listview.setVisibility(View.VISIBLE);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        try{
        // One typed character changes nothing: for "a" neither branch runs and true is returned,
        // while "ab" shows the list and filters it.
        if (newText.length() > 1) {
            listview.setVisibility(View.VISIBLE);
            searchListAdapter.getFilter().filter(newText);

        } else if (newText.isEmpty()) {
            listview.clearTextFilter();
            listview.setVisibility(View.INVISIBLE);
            return false;
        }} catch (Exception e){
            e.printStackTrace();
        }
        return true;
    }


}
