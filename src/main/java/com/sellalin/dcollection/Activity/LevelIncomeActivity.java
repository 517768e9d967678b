/*
 * Lists the level-income entries for the level id in the launching Intent and the logged-in user's
 * id from SharePref. It requests them through the StringRequestApi singleton, which calls back
 * into sucessApi with a JSONArray or into failApi with a message. Each array element becomes one
 * numbered LevelDetailModel row, and the horizontal list container is only made visible after rows
 * were added. The progress dialog shown in onCreate is dismissed by whichever callback runs.
 */
package com.sellalin.dcollection.Activity;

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

import com.sellalin.dcollection.Adapter.LevelDetailAdpter;
import com.sellalin.dcollection.Api.ApiResponceInteface;
import com.sellalin.dcollection.Api.StringRequestApi;
import com.sellalin.dcollection.Model.LevelDetailModel;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.GlobalProgresBar;
import com.sellalin.dcollection.Utils.SharePref;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class LevelIncomeActivity extends AppCompatActivity implements ApiResponceInteface {
    @BindView(R.id.rv_lvl)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.level_list)
    HorizontalScrollView list;
    LevelDetailAdpter detailAdapter;
    /**
     * Rows accumulate here; the activity issues one request, so in practice it holds one
     * response's entries.
     */
    ArrayList<LevelDetailModel> detailModels;
    String lvlid;
    SharePref sharePref;
    GlobalProgresBar progresBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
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
        // The launching Intent must supply "lvlid"; the value is concatenated into the query
        // string without encoding.
        lvlid = getIntent().getExtras().getString("lvlid");
        // This activity is passed both as the context and as the response listener, so the results
        // return to sucessApi or failApi below.
        StringRequestApi.getInstance().getJsonValue(LevelIncomeActivity.this, "https://api.store.example/api/MemberService/GetLevelincomedetails?lvlid=" + lvlid + "&mRegno=" + sharePref.getLoginUserID(),
                LevelIncomeActivity.this);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Calling finish after the default Back handling closes the screen even when the toolbar's
        // up item reaches it through onOptionsItemSelected.
        finish();

    }

    @Override
    public void sucessApi(JSONArray jsonArray) {
        // Dismissed before parsing so that a parsing exception below cannot leave the dialog open.
        progresBar.dismissProgressDialog();
        try {

            // getString throws when "Income" is missing, so a first element without it goes to the
            // catch, which only logs, and no "No Data Found" toast appears. An empty array does
            // show the toast.
            if (jsonArray.length() > 0 && jsonArray.getJSONObject(0).getString("Income") != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    LevelDetailModel model = new LevelDetailModel();
                    // The serial number is the 1-based position in the response, so the element at
                    // index 0 becomes "1" and index 4 becomes "5".
                    model.setSno(String.valueOf(i + 1));
                    model.setIncome(object.getString("Income"));
                    model.setLoginid(object.getString("Loginid"));
                    model.setSponsorid(object.getString("Sponsorid"));
                    model.setUsername(object.getString("Username"));
                    // optString lets a row with no Mobile still be added, while a missing Income,
                    // Loginid, Sponsorid or Username aborts the whole loop in the catch.
                    model.setMobile(object.optString("Mobile"));
                    detailModels.add(model);

                }
                // The list container is made visible only on this path, so it stays in its layout
                // state when there is no data or an error.
                list.setVisibility(View.VISIBLE);
                detailAdapter = new LevelDetailAdpter(LevelIncomeActivity.this, detailModels);
                recyclerView.setAdapter(detailAdapter);
                detailAdapter.notifyDataSetChanged();

            } else {
                Toast.makeText(LevelIncomeActivity.this, "No Data Found", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void failApi(String string) {
        // The message from StringRequestApi is shown as it is.
        Toast.makeText(LevelIncomeActivity.this, string, Toast.LENGTH_SHORT).show();
        progresBar.dismissProgressDialog();
    }

}
