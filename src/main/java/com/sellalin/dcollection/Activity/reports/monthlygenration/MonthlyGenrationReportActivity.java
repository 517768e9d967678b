/*
 * Shows the logged-in user's monthly generation income summary, one row per level. onCreate binds
 * the views, shows a progress dialog and requests a JSON array for the user's id from
 * StringRequestApi, registering itself as the callback. sucessApi builds a LevelIncomeModel per
 * object, numbers them from 1, attaches a MonthlyGenrationIncomeAdapter and reveals level_layout,
 * while failApi toasts the error. Both callbacks close the dialog, and tapping a row's member
 * count leads on to MonthlyGenrationIncomeActivity.
 */
package com.sellalin.dcollection.Activity.reports.monthlygenration;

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

public class MonthlyGenrationReportActivity extends AppCompatActivity implements ApiResponceInteface {
    /**
     * Filled only by sucessApi; the adapter reads this same list.
     */
    ArrayList<LevelIncomeModel> levle_list;
    MonthlyGenrationIncomeAdapter incomeAdapter;
    GlobalProgresBar progresBar;

    @BindView(R.id.rv_lvl)
    RecyclerView rv_lvl;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.level_layout)
    LinearLayout level_layout;
    SharePref sharePref;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_report);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Relies on setSupportActionBar having just installed the bound toolbar, so these two
        // lines keep this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progresBar = new GlobalProgresBar();
        progresBar.ProgressDialogShow(this);
        sharePref = new SharePref(this);
        levle_list = new ArrayList<>();
        rv_lvl.setLayoutManager(new LinearLayoutManager(this));
        StringRequestApi.getInstance().getJsonValue(this,
                "https://api.memberportal.example/api/MemberService/getMonthlygenincome"
                        +"?mRegno="+sharePref.getLoginUserID(), this);

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu selection, including the up arrow, goes back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void sucessApi(JSONArray response) {
        progresBar.dismissProgressDialog();
        try {
            // An empty array, or a first object without "Income", shows the no-data toast.
            if (response.length()>0 && response.getJSONObject(0).has("Income")){
                for (int j = 0; j < response.length(); j++) {
                    JSONObject object = response.getJSONObject(j);
                    LevelIncomeModel model = new LevelIncomeModel();
                    // j + 1 gives the visible serial number, so the first object shows as 1.
                    model.setSno(j + 1);
                    model.setIncome(object.getString("Income"));
                    model.setLevelNumber(object.getString("LevelNumber"));
                    // getString throws when a key is missing, which jumps to the catch after the
                    // rows read so far were added; the adapter is then not set and level_layout
                    // keeps its earlier visibility.
                    model.setTlcount(object.getString("Tlcount"));
                    levle_list.add(model);
                }
                incomeAdapter = new MonthlyGenrationIncomeAdapter(this,levle_list);
                rv_lvl.setAdapter(incomeAdapter);
                incomeAdapter.notifyDataSetChanged();
                level_layout.setVisibility(View.VISIBLE);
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
        progresBar.dismissProgressDialog();
        Toast.makeText(this, err, Toast.LENGTH_SHORT).show();
    }
}
