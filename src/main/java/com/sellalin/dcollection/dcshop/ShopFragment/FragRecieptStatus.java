/*
 * Requests the logged-in member's receipt list when the view is created and shows it through a new
 * ReceiptAdapter. sucessApi builds a fresh list for each answer from each JSON object's sno,
 * amount, reqdate, status and url, so nothing from an earlier answer carries over.
 */
package com.sellalin.dcollection.dcshop.ShopFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellalin.dcollection.Api.ApiResponceInteface;
import com.sellalin.dcollection.Api.StringRequestApi;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.SharePref;
import com.sellalin.dcollection.dcshop.ShopAdapter.ReceiptAdapter;
import com.sellalin.dcollection.dcshop.ShopModel.UploadReceiptModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The "Status" tab: the member's uploaded payment receipts with their status.
 */
public class FragRecieptStatus extends Fragment implements ApiResponceInteface {

    RecyclerView rv_receipt;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reciept_status, container, false);
        rv_receipt = view.findViewById(R.id.rv_receipt);
        rv_receipt.setLayoutManager(new LinearLayoutManager(getActivity()));
        StringRequestApi.getInstance().getJsonValue(getActivity(), "https://api.shop.example/api/MemberService/_ReceiptList?regno=" + new SharePref(getActivity()).getLoginUserID(), this);
        return view;
    }

    @Override
    public void sucessApi(JSONArray jsonArray) {
        // Declared before the try so it can still be shown when parsing stops part-way.
        ArrayList<UploadReceiptModel> receipts = new ArrayList<>();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                receipts.add(new UploadReceiptModel(object.getString("sno"), object.getString("amount"),
                        object.getString("reqdate"), object.getString("status"), object.getString("url")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set on every answer, so an empty array gives an empty list rather than leaving older
        // rows.
        rv_receipt.setAdapter(new ReceiptAdapter(getActivity(), receipts));
    }

    @Override
    public void failApi(String message) {
        // Only a toast; the list keeps whatever adapter it had.
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
