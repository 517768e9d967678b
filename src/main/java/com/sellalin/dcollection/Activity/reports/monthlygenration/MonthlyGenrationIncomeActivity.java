/*
 * Shows the member detail rows for one level of the monthly generation income report. onCreate
 * reads the "lvlid" extra, shows a progress dialog and asks StringRequestApi for a JSON array for
 * that level and the logged-in user's id, passing itself as the callback. sucessApi turns each
 * object into a LevelDetailModel, numbers the rows from 1 and hands the list to
 * MonthlyGenrationDetailAdpter, while failApi toasts the error text. Both callbacks dismiss the
 * progress dialog.
 */
package com.sellalin.dcollection.Activity.reports.monthlygenration;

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

public class MonthlyGenrationIncomeActivity extends AppCompatActivity implements ApiResponceInteface {
    /**
     * Level number from the "lvlid" extra put there by MonthlyGenrationIncomeAdapter; it is sent
     * as the lvlid query parameter.
     */
    String lvlid;
    GlobalProgresBar progresBar;
    MonthlyGenrationDetailAdpter detailAdapter;
    ArrayList<LevelDetailModel> detailModels;
    SharePref sharePref;
    @BindView(R.id.rv_lvl)
    RecyclerView recyclerView;
    @BindView(R.id.level_list)
    HorizontalScrollView list;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_income);
        ButterKnife.bind(this);
        progresBar = new GlobalProgresBar();
        // The dialog stays up until sucessApi or failApi runs.
        progresBar.ProgressDialogShow(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        detailModels = new ArrayList<>();
        sharePref = new SharePref(this);
        // getExtras() returns null when the intent carries no extras, so this activity must be
        // started with the "lvlid" extra, as MonthlyGenrationIncomeAdapter does.
        lvlid = getIntent().getExtras().getString("lvlid");
        StringRequestApi.getInstance().getJsonValue(this, "https://api.memberportal.example/api/MemberService/getMonthlygenincomedetails"
                +"?lvlid="+lvlid+"&mRegno="+sharePref.getLoginUserID(), this);
    }
    @Override
    public void sucessApi(JSONArray response) {
        progresBar.dismissProgressDialog();
        try {
            // An empty array, or a first object without "Income", shows the no-data toast.
            if (response.length()>0 && response.getJSONObject(0).has("Income")){
                // sno is pre-incremented, so the first row shows "1" and the second "2".
                int sno = 0;
                for (int j = 0; j < response.length(); j++) {
                    JSONObject object = response.getJSONObject(j);
                    LevelDetailModel model = new LevelDetailModel();
                    model.setSno(String.valueOf(++sno));
                    model.setIncome(object.getString("Income"));
                    model.setLoginid(object.getString("Loginid"));
                    model.setSponsorid(object.getString("Sponsorid"));
                    model.setUsername(object.getString("Username"));
                    // Mobile is read with optString, so a missing key gives an empty string
                    // instead of throwing; the other four keys use getString, and a missing one
                    // jumps to the catch with earlier rows already added but no adapter set.
                    model.setMobile(object.optString("Mobile"));
                    detailModels.add(model);
                }
                list.setVisibility(View.VISIBLE);
                detailAdapter = new MonthlyGenrationDetailAdpter(this,detailModels);
                recyclerView.setAdapter(detailAdapter);
                detailAdapter.notifyDataSetChanged();
            }
            else {
                Toast.makeText(this, "No Data Found", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void failApi(String err) {
        Toast.makeText(this, err, Toast.LENGTH_SHORT).show();
        progresBar.dismissProgressDialog();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar's up arrow, goes back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
