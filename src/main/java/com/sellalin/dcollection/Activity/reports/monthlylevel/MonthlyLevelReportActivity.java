/*
 * Screen that lists the logged-in user's monthly income per level. onCreate binds views, shows a
 * progress dialog and requests the summary for the user id kept in SharePref. The request answers
 * through sucessApi or failApi, and both of them dismiss the dialog. On success each JSON object
 * becomes a LevelIncomeModel with a 1-based serial number. The list then goes to a
 * MonthlyLevelIncomeAdapter, whose rows open the per-level detail screen.
 */
package com.sellalin.dcollection.Activity.reports.monthlylevel;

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

public class MonthlyLevelReportActivity extends AppCompatActivity implements ApiResponceInteface {
    @BindView(R.id.rv_lvl)
    RecyclerView rv_lvl;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.level_layout)
    LinearLayout level_layout;

    MonthlyLevelIncomeAdapter incomeAdapter;
    /**
     * Only sucessApi fills this list, and the adapter keeps this same list.
     */
    ArrayList<LevelIncomeModel> levle_list;
    GlobalProgresBar progresBar;
    SharePref sharePref;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_report);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progresBar = new GlobalProgresBar();
        progresBar.ProgressDialogShow(this);
        sharePref = new SharePref(this);
        levle_list = new ArrayList<>();
        rv_lvl.setLayoutManager(new LinearLayoutManager(this));
        // The user id from SharePref is the only query parameter. This activity serves as both the
        // context and the callback.
        StringRequestApi.getInstance().getJsonValue(this, "https://api.shop.example/api/MemberService/getMonthlylevelincome?mRegno=" + sharePref.getLoginUserID(), this);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar's up arrow, is treated as back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void sucessApi(JSONArray array) {
        progresBar.dismissProgressDialog();
        try {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                LevelIncomeModel levelIncomeModel = new LevelIncomeModel();
                // Position i gives serial number i + 1, so the first level row shows 1.
                levelIncomeModel.setSno(i + 1);
                levelIncomeModel.setIncome(object.getString("Income"));
                levelIncomeModel.setLevelNumber(object.getString("LevelNumber"));
                // getString throws when Income, LevelNumber or Tlcount is absent. The catch then
                // skips the remaining rows, the adapter setup and revealing level_layout.
                levelIncomeModel.setTlcount(object.getString("Tlcount"));
                levle_list.add(levelIncomeModel);
            }
            incomeAdapter = new MonthlyLevelIncomeAdapter(this, levle_list);
            rv_lvl.setAdapter(incomeAdapter);
            incomeAdapter.notifyDataSetChanged();
            level_layout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void failApi(String message) {
        progresBar.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
