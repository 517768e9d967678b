/*
 * Requests the downline of the logged-in member by registration number and hands it to
 * DownlineAdapter. The adapter also gets a root entry built from the stored login id, the user
 * name and that number. The toolbar serves as the action bar with an up arrow, and any menu item
 * goes back.
 */
package com.sellalin.dcollection.Activity;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellalin.dcollection.Adapter.DownlineAdapter;
import com.sellalin.dcollection.Api.ApiClient;
import com.sellalin.dcollection.Api.ApiInterface;
import com.sellalin.dcollection.Model.DownlineModel;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.GlobalProgresBar;
import com.sellalin.dcollection.Utils.SharePref;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the logged-in member with the left and right child and the count of each side. Tapping a
 * side opens the paged downline below that child (Downline_detail).
 */
public class DownlineActivity extends AppCompatActivity {
    ArrayList<DownlineModel> downlinelist;
    DownlineAdapter downlineAdapter;
    GlobalProgresBar globalProgresBar;
    RecyclerView recyclerView;
    SharePref sharePref;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_downline);
        this.toolbar = findViewById(R.id.toolbar);
        this.recyclerView = findViewById(R.id.dowline_list);
        this.globalProgresBar = new GlobalProgresBar();
        this.sharePref = new SharePref(this);
        // Starts as an empty list so the field is not null before a reply arrives; a reply with a
        // body replaces it.
        this.downlinelist = new ArrayList<>();
        setSupportActionBar(this.toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Shown before loadDownline starts the request; whichever callback runs dismisses it.
        this.globalProgresBar.ProgressDialogShow(this);
        loadDownline(this.sharePref.getLoginUserID());
    }

    /**
     * The request runs asynchronously, so this method returns before any reply. regno is final so
     * the callback can copy it into the root entry.
     */
    private void loadDownline(final int regno) {
        ApiClient.getNetworkData().create(ApiInterface.class).getUserDownline(regno).enqueue(new Callback<DownlineModel.GetDownline>() {
            @Override
            public void onFailure(Call<DownlineModel.GetDownline> call, Throwable throwable) {
                DownlineActivity.this.globalProgresBar.dismissProgressDialog();
            }

            @Override
            public void onResponse(Call<DownlineModel.GetDownline> call, Response<DownlineModel.GetDownline> response) {
                DownlineActivity.this.globalProgresBar.dismissProgressDialog();
                if (response.body() != null) {
                    DownlineActivity.this.downlinelist = response.body().getDownline();
                    // The root entry is not taken from the reply. It is filled from the stored
                    // preferences and the number that was requested.
                    DownlineModel root = new DownlineModel();
                    root.setRootchildid(DownlineActivity.this.sharePref.getLoginId());
                    root.setRootchildname(DownlineActivity.this.sharePref.getUserName());
                    // Stored as text, so 1025 becomes "1025".
                    root.setRootChildregno(String.valueOf(regno));
                    DownlineActivity.this.downlineAdapter = new DownlineAdapter(DownlineActivity.this.downlinelist, DownlineActivity.this, root);
                    DownlineActivity.this.recyclerView.setAdapter(DownlineActivity.this.downlineAdapter);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Every menu item, not only the up arrow, triggers back.
        onBackPressed();
        return super.onOptionsItemSelected(menuItem);
    }
}
