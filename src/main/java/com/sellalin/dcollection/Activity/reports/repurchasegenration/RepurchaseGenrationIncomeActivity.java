/*
 * Shows the members behind one level of the repurchase generation income report. onCreate reads
 * the level id from the launching intent and builds a request URL from it and the logged-in user's
 * id. It hands that URL to StringRequestApi with this activity as the callback. The progress
 * dialog opened in onCreate is closed by whichever of sucessApi or failApi runs. sucessApi turns
 * each JSON object into a LevelDetailModel and fills detailModels, then attaches a new
 * RepurchaseGenrationDetailAdpter and reveals the scrolling list.
 */
package com.sellalin.dcollection.Activity.reports.repurchasegenration;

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

public class RepurchaseGenrationIncomeActivity extends AppCompatActivity implements ApiResponceInteface {

    GlobalProgresBar progresBar;
    @BindView(R.id.rv_lvl)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.level_list)
    HorizontalScrollView list;
    RepurchaseGenrationDetailAdpter detailAdapter;
    ArrayList<LevelDetailModel> detailModels;
    String lvlid;
    SharePref sharePref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_income);
        ButterKnife.bind(this);
        progresBar = new GlobalProgresBar();
        // Shown before the request is sent; only the two API callbacks dismiss it.
        progresBar.ProgressDialogShow(this);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        detailModels=new ArrayList<>();
        sharePref=new SharePref(RepurchaseGenrationIncomeActivity.this);

        Bundle bundle=getIntent().getExtras();
        // Expects a "lvlid" string extra, as put by RepurchaseGenrationIncomeAdapter when a member
        // count is tapped.
        lvlid=bundle.getString("lvlid");
        String url= "https://api.storefront.example/api/MemberService/GetRepgenincomedetails?lvlid="+lvlid+"&mRegno="+sharePref.getLoginUserID();
        StringRequestApi.getInstance().getJsonValue(RepurchaseGenrationIncomeActivity.this,url, this);
    }

    @Override
    public void sucessApi(JSONArray response) {
        progresBar.dismissProgressDialog();
        try {

            // getJSONObject(0) throws on an empty array, and getString throws if the first object
            // lacks Income. Either way the catch logs it, no adapter is set and the list is not
            // made visible.
            if (response.getJSONObject(0).getString("Income")!=null){
                for (int i=0; i<response.length(); i++)
                {
                    JSONObject childObject=response.getJSONObject(i);
                    LevelDetailModel levelModel=new LevelDetailModel();
                    // Serial numbers are 1-based positions in the response: index 0 becomes "1",
                    // index 4 becomes "5".
                    levelModel.setSno(String.valueOf(i+1));
                    levelModel.setIncome(childObject.getString("Income"));
                    levelModel.setLoginid(childObject.getString("Loginid"));
                    levelModel.setSponsorid(childObject.getString("Sponsorid"));
                    levelModel.setUsername(childObject.getString("Username"));
                    // optString lets Mobile be absent. A missing Income, Loginid, Sponsorid or
                    // Username throws instead and abandons the rest of the loop before any adapter
                    // is attached.
                    levelModel.setMobile(childObject.optString("Mobile"));
                    detailModels.add(levelModel);
                }
                list.setVisibility(View.VISIBLE);
                detailAdapter = new RepurchaseGenrationDetailAdpter(RepurchaseGenrationIncomeActivity.this,detailModels);
                recyclerView.setAdapter(detailAdapter);
                detailAdapter.notifyDataSetChanged();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void failApi(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        progresBar.dismissProgressDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any menu item, not just the home button, goes back.
        onBackPressed();
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
