/*
 * Shows the logged-in member's repurchase income summary by level. onCreate shows a progress
 * dialog and asks StringRequestApi for GetRepLevelincome with the user id from SharePref, with
 * this activity as the listener. Either callback dismisses the dialog. sucessApi maps each JSON
 * object to a LevelIncomeModel numbered from 1, shows the list through RepurchaseIncomeAdapter and
 * then reveals level_layout. Tapping a row's member count opens RepurchaseIncomeActivity for that
 * level.
 */
package com.sellalin.dcollection.Activity.reports.repurchase;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.Api.ApiResponceInteface;
import com.sellalin.dcollection.Api.StringRequestApi;
import com.sellalin.dcollection.Model.LevelIncomeModel;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.GlobalProgresBar;
import com.sellalin.dcollection.Utils.SharePref;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RepurchaseReportActivity extends AppCompatActivity implements ApiResponceInteface {
    RepurchaseIncomeAdapter incomeAdapter;
    /**
     * Created empty in onCreate and filled only by sucessApi.
     */
    ArrayList<LevelIncomeModel> levle_list;
    GlobalProgresBar progresBar;
    SharePref sharePref;
    @BindView(R.id.rv_lvl)
    RecyclerView rv_lvl;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.level_layout)
    LinearLayout level_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_report);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progresBar = new GlobalProgresBar();
        // Shown before the request, and both sucessApi and failApi dismiss it.
        progresBar.ProgressDialogShow(this);
        sharePref = new SharePref(this);
        levle_list = new ArrayList<>();
        rv_lvl.setLayoutManager(new LinearLayoutManager(this));
        // Passes this activity as both the context and the result listener.
        StringRequestApi.getInstance().getJsonValue(this,
                "https://api.member-store.example/api/MemberService/GetRepLevelincome?mRegno="
                + sharePref.getLoginUserID(), this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every selected menu item, including home-as-up, acts as back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void sucessApi(JSONArray data) {
        // Dismissed first, so a parse failure does not leave the dialog showing.
        progresBar.dismissProgressDialog();
        try {
            for (int i = 0; i < data.length(); i++) {
                JSONObject jsonObject = data.getJSONObject(i);
                LevelIncomeModel incomeModel = new LevelIncomeModel();
                // The serial number is the array position plus one, so the first object gets 1.
                incomeModel.setSno(i + 1);
                // getString throws on a missing Income, LevelNumber or Tlcount. The catch then
                // skips the adapter setup, and level_layout stays as it was.
                incomeModel.setIncome(jsonObject.getString("Income"));
                incomeModel.setLevelNumber(jsonObject.getString("LevelNumber"));
                incomeModel.setTlcount(jsonObject.getString("Tlcount"));
                levle_list.add(incomeModel);
            }
            incomeAdapter = new RepurchaseIncomeAdapter(this, levle_list);
            rv_lvl.setAdapter(incomeAdapter);
            incomeAdapter.notifyDataSetChanged();
            // level_layout becomes visible only after the adapter is set.
            level_layout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void failApi(String fail) {
        progresBar.dismissProgressDialog();
        Toast.makeText(this, fail, Toast.LENGTH_SHORT).show();
    }
}
