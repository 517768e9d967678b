/*
 * Screen that lists the members behind one monthly level, chosen by the "lvlid" extra. onCreate
 * binds views, shows a progress dialog and requests rows for that level and the logged-in user.
 * The request reports back through sucessApi or failApi, and each of them dismisses the dialog.
 * sucessApi turns each JSON object into a LevelDetailModel, appends it to detailModels and hands
 * that list to a new MonthlyLevelDetailAdpter.
 */
package com.sellalin.dcollection.Activity.reports.monthlylevel;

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

public class MonthlyLevelIncomeActivity extends AppCompatActivity implements ApiResponceInteface {
    @BindView(R.id.rv_lvl)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.level_list)
    HorizontalScrollView list;
    String lvlid;

    MonthlyLevelDetailAdpter detailAdapter;
    ArrayList<LevelDetailModel> detailModels;

    GlobalProgresBar progresBar;
    SharePref sharePref;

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
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry extras with a "lvlid" string. With no extras at all,
        // getExtras returns null and this call throws.
        lvlid = bundle.getString("lvlid");
        // The level id and the stored login user id are appended as query parameters. This
        // activity is passed both as the context and as the callback.
        StringRequestApi.getInstance().getJsonValue(this, "https://api.shop.example/api/MemberService/getMonthlylevelincomedetails?lvlid=" + lvlid + "&mRegno=" + sharePref.getLoginUserID(), this);

    }

    @Override
    public void sucessApi(JSONArray array) {
        progresBar.dismissProgressDialog();
        try {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                LevelDetailModel levelDetailModel = new LevelDetailModel();
                // Serial numbers are 1-based positions in the response, so the third object gets
                // "3".
                levelDetailModel.setSno(String.valueOf(i + 1));
                levelDetailModel.setIncome(object.getString("Income"));
                levelDetailModel.setLoginid(object.getString("Loginid"));
                levelDetailModel.setSponsorid(object.getString("Sponsorid"));
                levelDetailModel.setUsername(object.getString("Username"));
                // Mobile uses optString, so a missing key gives an empty string. A missing Income,
                // Loginid, Sponsorid or Username makes getString throw, and the catch below then
                // skips the remaining rows and the adapter setup.
                levelDetailModel.setMobile(object.optString("Mobile"));
                detailModels.add(levelDetailModel);
            }
            list.setVisibility(View.VISIBLE);
            detailAdapter = new MonthlyLevelDetailAdpter(this, detailModels);
            recyclerView.setAdapter(detailAdapter);
            detailAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void failApi(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        progresBar.dismissProgressDialog();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item acts as back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
