/*
 * Fetches the members sponsored by the logged-in member, using the stored login user id, and shows
 * them in a vertical list through SponserLostAdapter. The toolbar serves as the action bar with an
 * up arrow, and any menu item goes back.
 */
package com.sellalin.dcollection.Activity;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellalin.dcollection.Adapter.SponserLostAdapter;
import com.sellalin.dcollection.Api.ApiClient;
import com.sellalin.dcollection.Api.ApiInterface;
import com.sellalin.dcollection.Model.DownlineDetailModel;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.GlobalProgresBar;
import com.sellalin.dcollection.Utils.SharePref;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the members the logged-in member sponsored (the direct members).
 */
public class DirectSaleTree extends AppCompatActivity {
    /**
     * Holds the list from the last reply that had a body; null until then.
     */
    ArrayList<DownlineDetailModel> sponsorList;
    GlobalProgresBar globalProgresBar;
    RecyclerView recyclerView;
    SharePref sharePref;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_direct_sale_tree);
        this.toolbar = findViewById(R.id.toolbar);
        this.recyclerView = findViewById(R.id.sponsor_list);
        this.globalProgresBar = new GlobalProgresBar();
        this.sharePref = new SharePref(this);
        setSupportActionBar(this.toolbar);
        // setStatusBarColor exists only from API 21, so older devices keep the theme's status bar
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        // getSupportActionBar is non-null here because setSupportActionBar ran just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.globalProgresBar.ProgressDialogShow(this);
        ApiClient.getNetworkData().create(ApiInterface.class).setSponsor(this.sharePref.getLoginUserID()).enqueue(new Callback<ArrayList<DownlineDetailModel>>() {
            @Override
            public void onFailure(Call<ArrayList<DownlineDetailModel>> call, Throwable throwable) {
                // A network failure only closes the dialog; the list stays empty and no message is
                // shown.
                DirectSaleTree.this.globalProgresBar.dismissProgressDialog();
            }

            @Override
            public void onResponse(Call<ArrayList<DownlineDetailModel>> call, Response<ArrayList<DownlineDetailModel>> response) {
                DirectSaleTree.this.globalProgresBar.dismissProgressDialog();
                // With a null body no adapter is set, so the list stays blank.
                if (response.body() != null) {
                    DirectSaleTree.this.sponsorList = response.body();
                    DirectSaleTree.this.recyclerView.setAdapter(new SponserLostAdapter(DirectSaleTree.this, DirectSaleTree.this.sponsorList));
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The item is not checked, so every menu item, not just the up arrow, acts as back.
        onBackPressed();
        return super.onOptionsItemSelected(menuItem);
    }
}
