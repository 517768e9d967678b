/*
 * Fetches the members under one auto-pool level for the logged-in user and one kit, and lists
 * them. onCreate reads lvlid and kitid from the launching Intent, shows a progress dialog and
 * sends one request through StringRequestApi; the reply comes back through sucessApi or failApi,
 * and both dismiss the dialog. sucessApi turns each JSON object into a LevelDetailModel and hands
 * the list to AutoPoolDetailAdpter.
 */
package com.sellalin.dcollection.Activity.reports.autopool;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.Toast;

import androidx.annotation.Nullable;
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

public class AutoPoolIncomeActivity extends AppCompatActivity implements ApiResponceInteface {
    @BindView(R.id.rv_lvl)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.level_list)
    HorizontalScrollView list;
    GlobalProgresBar progresBar;
    AutoPoolDetailAdpter detailAdapter;
    ArrayList<LevelDetailModel> detailModels;
    SharePref sharePref;
    /**
     * Level and kit ids from the Intent extras, which AutoPoolIncomeAdapter puts there under lvlid
     * and kitid.
     */
    String lvlid, kitid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_income);
        ButterKnife.bind(this);
        progresBar = new GlobalProgresBar();
        progresBar.ProgressDialogShow(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        detailModels = new ArrayList<>();
        sharePref = new SharePref(this);
        // getExtras() needs the Intent to carry extras; a missing key gives null, which string
        // concatenation writes into the query as "null".
        lvlid = getIntent().getExtras().getString("lvlid");
        kitid = getIntent().getExtras().getString("kitid");
        // The query sends lvlid, the stored login user id as mRegno, and kitid as kid, with this
        // activity as the callback.
        StringRequestApi.getInstance().getJsonValue(this, "https://api.store.example/api/MemberService/getAutoPoolincomedetails?" + "lvlid="+lvlid+"&mRegno="+sharePref.getLoginUserID()+"&kid="+kitid, this);


    }

    @Override
    public void sucessApi(JSONArray object) {
        progresBar.dismissProgressDialog();
        try {
            // An empty array, or a first object without "Income", shows the no-data toast.
            if (object.length() > 0 && object.getJSONObject(0).has("Income")) {
                // Sno counts from 1 in array order, so the third object becomes row 3.
                for (int i = 0; i < object.length(); i++) {
                    JSONObject jsonObject = object.getJSONObject(i);
                    LevelDetailModel detailModel = new LevelDetailModel();
                    detailModel.setSno(String.valueOf(i+1));
                    // getString throws for a missing key, which ends the loop and skips the
                    // adapter setup below; Mobile uses optString instead, so its absence does not
                    // stop the loop.
                    detailModel.setIncome(jsonObject.getString("Income"));
                    detailModel.setLoginid(jsonObject.getString("Loginid"));
                    detailModel.setSponsorid(jsonObject.getString("Sponsorid"));
                    detailModel.setUsername(jsonObject.getString("Username"));
                    detailModel.setMobile(jsonObject.optString("Mobile"));
                    detailModels.add(detailModel);
                }
                // The horizontally scrolling list becomes visible only once rows have been parsed.
                list.setVisibility(View.VISIBLE);
                detailAdapter = new AutoPoolDetailAdpter(AutoPoolIncomeActivity.this, detailModels);
                recyclerView.setAdapter(detailAdapter);
                detailAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(AutoPoolIncomeActivity.this, "No Data Found", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void failApi(String data) {
        Toast.makeText(this, data, Toast.LENGTH_SHORT).show();
        progresBar.dismissProgressDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


}
