/*
 * Shows the members at one repurchase income level for the logged-in user. onCreate shows a
 * progress dialog, reads the "lvlid" extra and asks StringRequestApi to fetch
 * GetRepLevelincomedetails for that level and the user id from SharePref, with this activity as
 * the callback. Either sucessApi or failApi then dismisses the dialog. sucessApi turns each JSON
 * object into a LevelDetailModel numbered from 1 and shows the list through a new
 * RepurchaseDetailAdpter. The "lvlid" extra is set by RepurchaseIncomeAdapter when a row's member
 * count is tapped.
 */
package com.sellalin.dcollection.Activity.reports.repurchase;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.Api.ApiResponceInteface;
import com.sellalin.dcollection.Api.StringRequestApi;
import com.sellalin.dcollection.Model.LevelDetailModel;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.GlobalProgresBar;
import com.sellalin.dcollection.Utils.SharePref;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RepurchaseIncomeActivity extends AppCompatActivity implements ApiResponceInteface {
    RepurchaseDetailAdpter detailAdapter;
    /**
     * Starts empty in onCreate and is filled only by sucessApi.
     */
    ArrayList<LevelDetailModel> detailModels;
    String lvlid;
    SharePref sharePref;
    GlobalProgresBar progresBar;
    @BindView(R.id.rv_lvl)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.level_list)
    HorizontalScrollView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_income);
        ButterKnife.bind(this);
        progresBar = new GlobalProgresBar();
        // The dialog is shown before the request is sent, and both callbacks dismiss it.
        progresBar.ProgressDialogShow(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        detailModels = new ArrayList<>();
        sharePref = new SharePref(this);
        // getExtras() is used without a null check, so the activity must be started with a "lvlid"
        // extra. RepurchaseIncomeAdapter supplies the row's level number.
        lvlid = getIntent().getExtras().getString("lvlid");
        // This activity is both the context and the listener, so the reply arrives in sucessApi or
        // failApi.
        StringRequestApi.getInstance().getJsonValue(this,
                "https://api.member-store.example/api/MemberService/GetRepLevelincomedetails?lvlid=" + lvlid
                + "&mRegno=" + sharePref.getLoginUserID(), this);
    }

    @Override
    public void sucessApi(JSONArray data) {
        // The dialog is dismissed before parsing, so a parse error does not leave it on screen.
        progresBar.dismissProgressDialog();
        try {
            for (int i = 0; i < data.length(); i++) {
                JSONObject jsonObject = data.getJSONObject(i);
                LevelDetailModel detailModel = new LevelDetailModel();
                // The serial number comes from the array position, so the third object gets "3".
                detailModel.setSno(String.valueOf(i + 1));
                // getString throws if a key is missing. That ends the loop, and no adapter is set
                // and the list is not shown. Mobile uses optString, so a missing mobile gives an
                // empty string instead.
                detailModel.setIncome(jsonObject.getString("Income"));
                detailModel.setLoginid(jsonObject.getString("Loginid"));
                detailModel.setSponsorid(jsonObject.getString("Sponsorid"));
                detailModel.setUsername(jsonObject.getString("Username"));
                detailModel.setMobile(jsonObject.optString("Mobile"));
                detailModels.add(detailModel);
            }
            // The scroll view is shown only after every object has parsed.
            list.setVisibility(View.VISIBLE);
            // A new adapter is built on each successful reply over the same list.
            detailAdapter = new RepurchaseDetailAdpter(this, detailModels);
            recyclerView.setAdapter(detailAdapter);
            detailAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void failApi(String fail) {
        Toast.makeText(this, fail, Toast.LENGTH_SHORT).show();
        progresBar.dismissProgressDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item selection acts as back. Home-as-up is the one enabled in onCreate.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() runs after the default back handling.
        finish();
    }
}
