/*
 * Shows the logged-in member's level income as a list. onCreate shows a progress dialog, prepares
 * the RecyclerView and requests a JSON array for the stored user ID through StringRequestApi, with
 * this activity as the callback. Both callbacks dismiss the dialog. sucessApi turns each array
 * element into a LevelIncomeModel, attaches a LevelIncomeAdapter and only then makes the level
 * layout visible, while failApi shows the error text.
 */
package com.sellalin.dcollection.Activity;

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

import com.sellalin.dcollection.Adapter.LevelIncomeAdapter;
import com.sellalin.dcollection.Api.ApiResponceInteface;
import com.sellalin.dcollection.Api.StringRequestApi;
import com.sellalin.dcollection.Model.LevelIncomeModel;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.GlobalProgresBar;
import com.sellalin.dcollection.Utils.SharePref;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class LevelReportActivity extends AppCompatActivity implements ApiResponceInteface {

    @BindView(R.id.rv_lvl)
    RecyclerView rv_lvl;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.level_layout)
    LinearLayout level_layout;

    SharePref sharePref;

    /**
     * Filled only by sucessApi and handed to the adapter; rows are appended without clearing, so a
     * second response would add after the first.
     */
    ArrayList<LevelIncomeModel> levle_list;
    GlobalProgresBar progresBar;
    LevelIncomeAdapter incomeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_report);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Shows the up arrow, whose tap reaches onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        progresBar=new GlobalProgresBar();
        // Shown before the request is sent so that either callback has a dialog to dismiss.
        progresBar.ProgressDialogShow(this);

        sharePref=new SharePref(this);
        levle_list=new ArrayList<>();
        rv_lvl.setLayoutManager(new LinearLayoutManager(this));

        // The user ID saved by LoginActivity at login is appended to the query string.
        StringRequestApi.getInstance().getJsonValue(this,"https://api.shop.example/api/MemberService/GetLevelincome?mRegno="+sharePref.getLoginUserID(),this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, not just the up arrow, goes back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void sucessApi(JSONArray response) {
        progresBar.dismissProgressDialog();
        try{
            // Only the first element is checked; an empty array or a missing "Income" key makes
            // this call throw, so control lands in the catch with no rows and no toast.
            if (response.getJSONObject(0).getString("Income") != null){

                for (int i=0; i<response.length();i++)
                {
                    JSONObject get_obj=response.getJSONObject(i);
                    LevelIncomeModel model=new LevelIncomeModel();
                    // Serial numbers are 1-based, so element 0 gets 1 and element 4 gets 5.
                    model.setSno(i+1);
                    model.setIncome(get_obj.getString("Income"));
                    model.setLevelNumber(get_obj.getString("LevelNumber"));
                    model.setTlcount(get_obj.getString("Tlcount"));

                    levle_list.add(model);
                }

                // The adapter is created only after the list is complete, so it receives every
                // parsed row at once.
                incomeAdapter=new LevelIncomeAdapter(this,levle_list);
                rv_lvl.setAdapter(incomeAdapter);
                incomeAdapter.notifyDataSetChanged();
                // The layout stays hidden until at least one row has been parsed.
                level_layout.setVisibility(View.VISIBLE);

            }else {
                Toast.makeText(this, "No Data Found", Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void failApi(String response) {
        progresBar.dismissProgressDialog();
        // The failure text from the API layer is shown as-is.
        Toast.makeText(this, response, Toast.LENGTH_SHORT).show();
    }
}
