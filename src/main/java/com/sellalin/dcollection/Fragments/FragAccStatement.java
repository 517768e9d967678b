/*
 * Loads the logged-in user's account statement from the server and shows it as a vertical list.
 * onCreate sets up the preferences helper and an empty list, then opens a progress dialog.
 * onCreateView inflates the layout, gives the RecyclerView a LinearLayoutManager and starts the
 * request with the stored user ID. The asynchronous callback closes the dialog. When the response
 * holds at least one row, it wraps the rows in an AccStateAdapter and installs that adapter on the
 * RecyclerView, which is why the view must be assigned before the request starts.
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

import com.sellalin.dcollection.Adapter.AccStateAdapter;
import com.sellalin.dcollection.Api.ApiClient;
import com.sellalin.dcollection.Api.ApiInterface;
import com.sellalin.dcollection.Model.AccStatetodel;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.GlobalProgresBar;
import com.sellalin.dcollection.Utils.SharePref;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragAccStatement extends Fragment {
    AccStateAdapter adapter;
    /**
     * Starts as an empty list in onCreate and is then replaced wholesale by the response body, not
     * appended to.
     */
    ArrayList<AccStatetodel> accStatetodels;
    RecyclerView recyclerView;
    GlobalProgresBar globalProgresBar;
    SharePref sharePref;

    public FragAccStatement() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharePref=new SharePref(getActivity());
        accStatetodels=new ArrayList<>();
        globalProgresBar=new GlobalProgresBar();
        // The dialog opens before any view exists, and every branch of the callback below
        // dismisses it: success, exception and failure.
        globalProgresBar.ProgressDialogShow(getActivity());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater lif=LayoutInflater.from(getActivity());
        View v=lif.inflate(R.layout.fragment_frag_acc_statement, container,false);
        recyclerView=v.findViewById(R.id.acc_statment);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The request starts only after recyclerView is assigned, because the callback sets the
        // adapter on it.
        loadAccStatement(sharePref.getLoginUserID());
        return  v;
    }

    /**
     * Enqueues the statement request for loginuserID and returns at once. Rows reach the screen
     * only later, inside onResponse.
     */
    private void loadAccStatement(int loginuserID) {
        ApiInterface apiInterface = ApiClient.getNetworkData().create(ApiInterface.class);
        Call<ArrayList<AccStatetodel>> call = apiInterface.getStatement(loginuserID);
        call.enqueue(new Callback<ArrayList<AccStatetodel>>() {
            @Override
            public void onResponse(Call<ArrayList<AccStatetodel>> call, Response<ArrayList<AccStatetodel>> response) {
                try {
                    // Dismissed first, so the dialog also closes when the body is null, for
                    // example on a non-2xx response, or when the list is empty.
                    globalProgresBar.dismissProgressDialog();
                    if (response.body() != null) {

                        accStatetodels = response.body();
                        // A list of 0 rows leaves the RecyclerView without an adapter and shows no
                        // message, so the screen stays blank. A list of 3 rows builds an adapter
                        // over those 3.
                        if (accStatetodels.size() > 0) {
                            adapter = new AccStateAdapter(accStatetodels, getActivity());
                            recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }


                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // Any exception raised while reading the body or attaching the adapter ends up
                    // here and shows this fixed message, whatever its cause.
                    Toast.makeText(getActivity(), "No E-Account Statement ", Toast.LENGTH_SHORT).show();
                    globalProgresBar.dismissProgressDialog();

                }
            }

            @Override
            public void onFailure(Call<ArrayList<AccStatetodel>> call, Throwable t) {
                // Network or parsing failures only close the dialog and tell the user nothing.
                globalProgresBar.dismissProgressDialog();
            }

        });


    }
}
