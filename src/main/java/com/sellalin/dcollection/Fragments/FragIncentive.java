/*
 * Loads the logged-in user's incentive payout rows from the server and lists them vertically.
 * onCreate prepares the preferences helper and opens a progress dialog. onCreateView inflates the
 * layout, creates an empty list, sets the layout manager and starts the request with the stored
 * user ID. The callback closes the dialog and then takes one of three paths: it shows the rows
 * through an IncentiveAdapter, shows a "No Data Found" toast for an empty list, or shows a toast
 * for an exception or failure.
 */
package com.sellalin.dcollection.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellalin.dcollection.Adapter.IncentiveAdapter;
import com.sellalin.dcollection.Api.ApiClient;
import com.sellalin.dcollection.Api.ApiInterface;
import com.sellalin.dcollection.Model.PayIncentModel;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.GlobalProgresBar;
import com.sellalin.dcollection.Utils.SharePref;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragIncentive extends Fragment {
    RecyclerView recyclerView;
    IncentiveAdapter adapter;
    /**
     * Reset to an empty list in onCreateView and then replaced by the response body when one
     * arrives.
     */
    ArrayList<PayIncentModel> incentiveModelslist;
    GlobalProgresBar globalProgresBar;
    SharePref sharePref;

    public FragIncentive() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharePref = new SharePref(getActivity());
        globalProgresBar = new GlobalProgresBar();
        // Opened once per onCreate. Each callback path below dismisses it.
        globalProgresBar.ProgressDialogShow(getActivity());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater lif = LayoutInflater.from(getActivity());
        View v = lif.inflate(R.layout.fragment_frag_incentive, container, false);
        recyclerView = v.findViewById(R.id.incentive_list);
        incentiveModelslist = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Called after recyclerView is found, because the callback attaches the adapter to that
        // view.
        loadPayout(sharePref.getLoginUserID());
        return v;
    }

    /**
     * Enqueues the incentive request for loginuserID. The result is handled only in the callback
     * methods, which Retrofit runs on the main thread on Android.
     */
    private void loadPayout(int loginuserID) {
        ApiInterface apiInterface = ApiClient.getNetworkData().create(ApiInterface.class);
        Call<ArrayList<PayIncentModel>> call = apiInterface.getIncentive(loginuserID);
        call.enqueue(new Callback<ArrayList<PayIncentModel>>() {
            @Override
            public void onResponse(Call<ArrayList<PayIncentModel>> call, Response<ArrayList<PayIncentModel>> response) {
                try {
                    // Closed before the body is checked, so a null body, for example from a
                    // non-2xx response, still clears the dialog without showing anything else.
                    globalProgresBar.dismissProgressDialog();
                    if (response.body() != null) {

                        incentiveModelslist = response.body();
                        // For example, a body of 4 rows builds an adapter over those 4 rows, while
                        // a body of 0 rows takes the else branch and shows "No Data Found".
                        // IncentiveAdapter takes the context first and the list second.
                        if (incentiveModelslist.size() > 0) {
                            adapter = new IncentiveAdapter(getActivity(), incentiveModelslist);
                            recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();

                        } else {
                            Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_SHORT).show();
                        }

                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // Catches any exception from reading the body or setting the adapter, and
                    // reports it with this fixed text.
                    Toast.makeText(getActivity(), "No payout Report Found", Toast.LENGTH_SHORT).show();
                    globalProgresBar.dismissProgressDialog();

                }
            }

            @Override
            public void onFailure(Call<ArrayList<PayIncentModel>> call, Throwable t) {
                globalProgresBar.dismissProgressDialog();
                // Concatenating with "" turns a null exception message into the text "null"
                // instead of passing null to makeText.
                Toast.makeText(getActivity(), "" + t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });

    }

}
