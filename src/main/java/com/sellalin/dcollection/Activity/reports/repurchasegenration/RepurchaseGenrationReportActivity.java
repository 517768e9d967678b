/*
 * Opens the repurchase generation income report for the logged-in member, one row per level.
 * onCreate shows a progress dialog and builds a request URL from the user id held in SharePref. It
 * passes that URL to StringRequestApi with this activity as the callback. sucessApi maps each JSON
 * object to a LevelIncomeModel, attaches a RepurchaseGenrationIncomeAdapter and shows
 * level_layout. failApi shows the message as a toast. Either callback dismisses the dialog.
 */
package com.sellalin.dcollection.Activity.reports.repurchasegenration;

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

public class RepurchaseGenrationReportActivity extends AppCompatActivity implements ApiResponceInteface {

    GlobalProgresBar progresBar;
    SharePref sharePref;
    ArrayList<LevelIncomeModel> levle_list;
    RepurchaseGenrationIncomeAdapter incomeAdapter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_lvl)
    RecyclerView rv_lvl;
    @BindView(R.id.level_layout)
    LinearLayout level_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_report);
        ButterKnife.bind(this);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progresBar=new GlobalProgresBar();
        progresBar.ProgressDialogShow(this);
        sharePref=new SharePref(this);
        // Created empty here and only appended to in sucessApi; the adapter reads this same list.
        levle_list=new ArrayList<>();
        rv_lvl.setLayoutManager(new LinearLayoutManager(this));

        String url="https://api.storefront.example/api/MemberService/GetRepgenincome?mRegno="+sharePref.getLoginUserID();
        StringRequestApi.getInstance().getJsonValue(this,url,this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Every menu item, including the home button, is treated as back.
        onBackPressed();
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void sucessApi(JSONArray response) {
        progresBar.dismissProgressDialog();
        try {
                // An empty response still builds an adapter with zero rows and shows level_layout.
                for (int i=0; i<response.length(); i++)
                {
                    JSONObject childObject=response.getJSONObject(i);
                    LevelIncomeModel levelModel=new LevelIncomeModel();
                    // Serial numbers are stored as 1-based ints: the third object gets 3.
                    levelModel.setSno(i+1);
                    levelModel.setIncome(childObject.getString("Income"));
                    levelModel.setLevelNumber(childObject.getString("LevelNumber"));
                    // A missing Income, LevelNumber or Tlcount key makes getString throw. The
                    // catch logs it, so no adapter is attached and level_layout is not made
                    // visible here.
                    levelModel.setTlcount(childObject.getString("Tlcount"));
                    levle_list.add(levelModel);
                }
                incomeAdapter = new RepurchaseGenrationIncomeAdapter(this,levle_list);
                rv_lvl.setAdapter(incomeAdapter);
                incomeAdapter.notifyDataSetChanged();
                level_layout.setVisibility(View.VISIBLE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void failApi(String msg) {
        progresBar.dismissProgressDialog();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
