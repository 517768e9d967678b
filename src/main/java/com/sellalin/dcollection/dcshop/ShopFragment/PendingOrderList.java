/*
 * Lists the logged-in member's orders whose status is "Not Confirm". onCreate makes the SharePref
 * reader and the order list. onCreateView binds the views, gives the RecyclerView a vertical list
 * layout and requests the order list for the stored login id, with this fragment as the callback.
 * sucessApi rebuilds the list from the reply and shows either the adapter or the empty-order
 * layout; failApi only shows a toast.
 */
package com.sellalin.dcollection.dcshop.ShopFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class PendingOrderList extends Fragment implements ApiResponceInteface {

    OrderAdapter orderAdapter;
    ArrayList<OrderModel> orderList;

    /**
     * Created in onCreate, so it exists before onCreateView reads the login id for the request
     * URL.
     */
    SharePref sharePref;

    @BindView(R.id.rv_order)
    RecyclerView view;

    @BindView(R.id.empty_order)
    LinearLayout no_order;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharePref = new SharePref(getActivity());
        orderList = new ArrayList<>();

    }


    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_order_list, container, false);
        ButterKnife.bind(this, view1);
        view.setLayoutManager(new LinearLayoutManager(getActivity()));
        StringRequestApi api = StringRequestApi.getInstance();
        api.getJsonValue(getActivity(), "https://api.shop.example/api/MemberService/_Orderlist?mRegno=" + sharePref.getLoginUserID(), this);
        return view1;
    }

    @Override
    public void sucessApi(JSONArray jsonArray) {
        try {
            // Cleared first, so a second reply replaces the rows instead of adding to them.
            orderList.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                // Only orders whose status is exactly "Not Confirm" are kept. getString throws on
                // a missing key, which stops the loop in the catch and leaves the views as they
                // were.
                if (object.getString("Status").equals("Not Confirm")) {
                    OrderModel model = new OrderModel();
                    model.setStatus(object.getString("Status"));
                    model.setmPoid(object.getString("mPoid"));
                    model.setOrderdate(object.getString("orderdate"));
                    model.setOrderno(object.getString("orderno"));
                    model.setTotalamount(object.getString("totalamount"));
                    orderList.add(model);
                }
            }
            // An empty result shows the empty-order layout and leaves any adapter set earlier in
            // place.
            if (!orderList.isEmpty()) {
                orderAdapter = new OrderAdapter(orderList, getActivity());
                view.setAdapter(orderAdapter);
                orderAdapter.notifyDataSetChanged();
                no_order.setVisibility(View.GONE);
            } else {
                no_order.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void failApi(String message) {
        // Only the message is shown; the list and the empty layout keep their current state.
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }


}
