/*
 * Shows the member's cancelled orders. onCreateView binds the views, sets a vertical layout
 * manager and requests the member's order list from the server using the stored login ID. The
 * response arrives in sucessApi, which keeps only entries whose Status is "Cancel", maps them to
 * OrderModel, and either shows them in the RecyclerView or reveals the empty placeholder. failApi
 * shows the error text in a toast.
 */
package com.sellalin.dcollection.dcshop.ShopFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.Api.ApiResponceInteface;
import com.sellalin.dcollection.Api.StringRequestApi;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.SharePref;
import com.sellalin.dcollection.dcshop.ShopAdapter.OrderAdapter;
import com.sellalin.dcollection.dcshop.ShopModel.OrderModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CancelOrderlist extends Fragment implements ApiResponceInteface {
    @BindView(R.id.rv_order)
    RecyclerView view;
    @BindView(R.id.empty_order)
    LinearLayout no_order;
    SharePref sharePref;
    /**
     * Created in onCreate and cleared on every response, so a repeated response replaces the list
     * instead of appending to it.
     */
    ArrayList<OrderModel> orderList;
    OrderAdapter orderAdapter;

    public CancelOrderlist() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharePref = new SharePref(getActivity());
        orderList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_order_list, container, false);
        ButterKnife.bind(this, view);
        this.view.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The member ID comes from preferences and is appended unencoded as the mRegno query
        // parameter.
        String url = "https://api.shop.example/api/MemberService/_Orderlist?mRegno=" + sharePref.getLoginUserID();
        StringRequestApi.getInstance().getJsonValue(getActivity(), url, this);
        return view;
    }

    @Override
    public void sucessApi(JSONArray jsonArray) {
        try {
            orderList.clear();

            // Only an exact, case-sensitive "Cancel" status passes. For example, a response with
            // statuses Pending, Cancel and Cancel yields two rows.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jobj = jsonArray.getJSONObject(i);
                if (jobj.getString("Status").equals("Cancel")) {
                    OrderModel model = new OrderModel();
                    // getString throws JSONException when a key is absent. The catch below then
                    // ends processing, with the list partly filled and the views unchanged.
                    model.setStatus(jobj.getString("Status"));
                    model.setmPoid(jobj.getString("mPoid"));
                    model.setOrderdate(jobj.getString("orderdate"));
                    model.setOrderno(jobj.getString("orderno"));
                    model.setTotalamount(jobj.getString("totalamount"));

                    orderList.add(model);
                }
            }
            if (!orderList.isEmpty()) {
                // A new adapter is built for each response, and setAdapter already triggers a
                // redraw.
                orderAdapter = new OrderAdapter(orderList, getActivity());
                view.setAdapter(orderAdapter);
                orderAdapter.notifyDataSetChanged();
                no_order.setVisibility(View.GONE);
            } else {
                // Only the placeholder's visibility changes; the RecyclerView keeps whatever
                // adapter it had.
                no_order.setVisibility(View.VISIBLE);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void failApi(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();

    }
}
