/*
 * Shows the logged-in user's auto-pool income per level for a chosen kit. onCreate shows a
 * progress dialog and calls loadKitDetail, which loads the user's kits through Retrofit and fills
 * the spinner with their descriptions. Selecting a kit stores its id in kitId and requests that
 * kit's level income through StringRequestApi. sucessApi rebuilds levle_list from the reply and
 * shows it with AutoPoolIncomeAdapter, which carries kitId into the detail screen. kitDetail must
 * stay in the same order as the spinner entries, since the selected position indexes it.
 */
package com.sellalin.dcollection.Activity.reports.autopool;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.Api.ApiClient;
import com.sellalin.dcollection.Api.ApiInterface;
import com.sellalin.dcollection.Api.ApiResponceInteface;
import com.sellalin.dcollection.Api.StringRequestApi;
import com.sellalin.dcollection.Model.LevelIncomeModel;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.GlobalProgresBar;
import com.sellalin.dcollection.Utils.SharePref;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AutoPoolReportActivity extends AppCompatActivity implements ApiResponceInteface {
    @BindView(R.id.rv_lvl)
    RecyclerView rv_lvl;
    @BindView(R.id.kit_Code)
    Spinner spinKit;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.spinLayout)
    LinearLayout llKit;
    @BindView(R.id.level_layout)
    LinearLayout level_layout;

    AutoPoolIncomeAdapter incomeAdapter;
    SharePref sharePref;
    ArrayList<LevelIncomeModel> levle_list;
    GlobalProgresBar progresBar;
    ArrayAdapter kitAdapter;
    /**
     * Kits in spinner order; loadKitDetail replaces this with the response list.
     */
    ArrayList<AutoPoolModel> kitDetail = new ArrayList<>();
    /**
     * Empty until the first selection; the adapter built in sucessApi gets whatever value this
     * holds when the reply arrives.
     */
    String kitId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_report);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        llKit.setVisibility(View.VISIBLE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progresBar = new GlobalProgresBar();
        // The first sucessApi or failApi dismisses this: after a kit selection, or when no kit loads.
        progresBar.ProgressDialogShow(this);
        sharePref = new SharePref(this);
        levle_list = new ArrayList<>();
        rv_lvl.setLayoutManager(new LinearLayoutManager(this));
        loadKitDetail();

        // Each kit selection reloads the level income for that kit
        spinKit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.colorPrimary));
                // The position indexes kitDetail directly; this works because the spinner's names
                // were built from that list in the same order.
                kitId = kitDetail.get(position).getKitId();
                // The query sends the stored login user id as mRegno and the kit id as kid.
                StringRequestApi.getInstance().getJsonValue(AutoPoolReportActivity.this, "https://api.store.example/api/MemberService/getAutoPoollincome?" + "mRegno="+sharePref.getLoginUserID()+"&kid=" + kitId, AutoPoolReportActivity.this);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void sucessApi(JSONArray object) {
        progresBar.dismissProgressDialog();
        // Clearing first keeps rows from an earlier kit out of the new list.
        levle_list.clear();
        try {
            for (int i = 0; i < object.length(); i++) {
                JSONObject jsonObject = object.getJSONObject(i);
                LevelIncomeModel incomeModel = new LevelIncomeModel();
                incomeModel.setSno(i + 1);
                // getString throws on a missing key, which stops the loop and skips the adapter
                // setup below.
                incomeModel.setIncome(jsonObject.getString("Income"));
                incomeModel.setLevelNumber(jsonObject.getString("LevelNumber"));
                incomeModel.setTlcount(jsonObject.getString("Tlcount"));
                levle_list.add(incomeModel);
            }

            // Each reply gets a new adapter, and every one of them wraps the same levle_list
            // object.
            incomeAdapter = new AutoPoolIncomeAdapter(this, levle_list, kitId);
            rv_lvl.setAdapter(incomeAdapter);
            incomeAdapter.notifyDataSetChanged();
            // level_layout becomes visible only after a reply has been parsed.
            level_layout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadKitDetail() {
        ApiInterface apiInterface = ApiClient.getNetworkData().create(ApiInterface.class);
        // Requests the kits for the stored login user id through ApiInterface.getKitName.
        Call<AutoPoolModel.GetKitDetail> call = apiInterface.getKitName(sharePref.getLoginUserID());
        call.enqueue(new Callback<AutoPoolModel.GetKitDetail>() {
            @Override
            public void onResponse(Call<AutoPoolModel.GetKitDetail> call, Response<AutoPoolModel.GetKitDetail> response) {
                Log.d("response", response.toString());
                try {
                    if (response.body() != null) {
                        kitDetail = response.body().getKitDetail();
                        if (kitDetail != null && !kitDetail.isEmpty()) {
                            String[] kitName = new String[kitDetail.size()];
                            for (int i = 0; i < kitDetail.size(); i++) {
                                kitName[i] = kitDetail.get(i).getKitDesc();
                            }
                            // Setting the spinner adapter makes the spinner select the first kit,
                            // which fires onItemSelected and loads that kit's levels; that reply
                            // then dismisses the progress dialog.
                            kitAdapter = new ArrayAdapter<>(AutoPoolReportActivity.this, android.R.layout.simple_list_item_1, kitName);
                            spinKit.setAdapter(kitAdapter);
                        } else {
                            // With no kits no selection happens, so this call is what dismisses
                            // the dialog.
                            failApi("No Data Found");
                        }
                    } else {
                        failApi(getString(R.string.server_error));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<AutoPoolModel.GetKitDetail> call, Throwable t) {
                // A transport failure shows the network error text and dismisses the dialog
                // through failApi.
                failApi(getString(R.string.network_error));
            }
        });
    }

    @Override
    public void failApi(String data) {
        // loadKitDetail's callbacks also call this when the kit reply is empty, has no body or
        // fails.
        progresBar.dismissProgressDialog();
        Toast.makeText(this, data, Toast.LENGTH_SHORT).show();

    }
}
