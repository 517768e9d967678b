/*
 * Shows the logged-in user's binary-tree children in a RecyclerView. onCreate binds views, reads
 * the user id, login id, name and kit price from SharePref, shows a progress dialog and calls
 * loadChild. loadChild enqueues a Retrofit request, and its callback dismisses the dialog, stores
 * the returned list, writes the first entry's root kit price back to SharePref and installs a
 * fresh BinaryTreeAdapter. The static instance field holds the activity that last ran onCreate.
 */
package com.sellalin.dcollection.Activity;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.Adapter.BinaryTreeAdapter;
import com.sellalin.dcollection.Api.ApiClient;
import com.sellalin.dcollection.Api.ApiInterface;
import com.sellalin.dcollection.Model.BinaryTreeModel;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.GlobalProgresBar;
import com.sellalin.dcollection.Utils.SharePref;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BinaryTreeActivity extends AppCompatActivity {
    /**
     * Set in onCreate and never cleared in this class, so it keeps pointing at the last created
     * activity.
     */
    public static BinaryTreeActivity instance;
    /**
     * Starts empty; when a response has no body, this previous list is what the new adapter
     * receives, together with a null root entry.
     */
    ArrayList<BinaryTreeModel> binarychildlist;
    BinaryTreeAdapter downlineAdapter;
    GlobalProgresBar globalProgresBar;
    @BindView(R.id.dowline_list)
    RecyclerView recyclerView;
    SharePref sharePref;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_binary_tree);
        ButterKnife.bind(this);
        this.globalProgresBar = new GlobalProgresBar();
        this.sharePref = new SharePref(this);
        this.binarychildlist = new ArrayList<>();
        setSupportActionBar(this.toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        instance = this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The dialog shown here is dismissed by whichever callback of loadChild runs.
        this.globalProgresBar.ProgressDialogShow(this);
        // This adapter is never attached to recyclerView; onResponse builds and attaches a new
        // one.
        this.downlineAdapter = new BinaryTreeAdapter(this, this.sharePref.getPKITPRICE());
        loadChild(String.valueOf(this.sharePref.getLoginUserID()), this.sharePref.getLoginId(), this.sharePref.getUserName(), this.sharePref.getPKITPRICE());
    }

    /**
     * Fetches the children of loginUserId. rootLoginid and rootchildname become the root entry
     * handed to the adapter.
     */
    public void loadChild(final String loginUserId, final String rootLoginid, final String rootchildname, String pkitPrice) {
        // Retrofit's enqueue runs the call in the background and delivers onFailure or onResponse
        // back on the main thread, so the callbacks can touch views directly.
        ApiClient.getNetworkData().create(ApiInterface.class).getBinaryChild(loginUserId).enqueue(new Callback<ArrayList<BinaryTreeModel>>() {
            @Override // retrofit2.Callback
            public void onFailure(Call<ArrayList<BinaryTreeModel>> call, Throwable throwable) {
                // On a network failure only the dialog is closed; the list keeps its previous
                // adapter or stays empty.
                BinaryTreeActivity.this.globalProgresBar.dismissProgressDialog();
            }

            @Override // retrofit2.Callback
            public void onResponse(Call<ArrayList<BinaryTreeModel>> call, Response<ArrayList<BinaryTreeModel>> response) {
                BinaryTreeModel binaryTreeModel;
                BinaryTreeActivity.this.globalProgresBar.dismissProgressDialog();
                try {
                    if (response.body() != null) {
                        Log.d("DownlineResponse2", response.toString());
                        BinaryTreeActivity.this.binarychildlist = response.body();
                        // Takes the root kit price from element 0, so an empty list throws here
                        // and control jumps to the catch, leaving the current adapter in place.
                        BinaryTreeActivity.this.sharePref.setPKITPRICE(BinaryTreeActivity.this.binarychildlist.get(0).getRootKiprice());
                        binaryTreeModel = new BinaryTreeModel();
                        binaryTreeModel.setRootchildid(rootLoginid);
                        binaryTreeModel.setRootchildname(rootchildname);
                    } else {
                        // Without a body, the adapter below gets the old list and no root entry.
                        binaryTreeModel = null;
                    }
                    BinaryTreeActivity.this.downlineAdapter = new BinaryTreeAdapter(BinaryTreeActivity.this.binarychildlist, BinaryTreeActivity.this, binaryTreeModel);
                    BinaryTreeActivity.this.recyclerView.setAdapter(BinaryTreeActivity.this.downlineAdapter);
                } catch (Exception e) {
                    BinaryTreeActivity.this.globalProgresBar.dismissProgressDialog();
                    e.printStackTrace();
                    Log.d("DownlineResponse3", e.getMessage());
                }
            }
        });
    }

    @Override // androidx.appcompat.app.AppCompatActivity, android.app.Activity
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Every menu item, including the home-up arrow, acts as back.
        onBackPressed();
        return super.onOptionsItemSelected(menuItem);
    }
}
