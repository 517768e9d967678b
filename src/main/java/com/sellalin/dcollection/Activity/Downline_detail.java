/*
 * Shows one page of downline members for the child id passed in the launching Intent, with
 * Previous and Next controls that move between pages of 15 rows. getmoreDownline issues an
 * asynchronous Retrofit call for a page number and page size. Its callback replaces the list,
 * swaps in a new adapter and sets which paging controls are visible. The page counter is a field
 * that onClick changes first, and the fetch then starts two seconds later. A progress dialog is
 * shown before each fetch and dismissed on each exit path of the callback.
 */
package com.sellalin.dcollection.Activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.Adapter.DownlineDetailAdapter;
import com.sellalin.dcollection.Api.ApiClient;
import com.sellalin.dcollection.Api.ApiInterface;
import com.sellalin.dcollection.Model.DownlineDetailModel;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.GlobalProgresBar;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Downline_detail extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Holds only the rows of the page last received; each successful response reassigns it rather
     * than appending.
     */
    ArrayList<DownlineDetailModel> detailModels;
    @BindView(R.id.rv_downline)
    RecyclerView recyclerView;
    @BindView(R.id.previous_page)
    TextView PreviousPage;
    @BindView(R.id.next_page)
    TextView NextPage;
    LinearLayoutManager linearLayoutManager;
    DownlineDetailAdapter detailAdapter;
    /**
     * Current 1-based page; onClick changes it before each delayed fetch reads it.
     */
    int pageno;
    int pagesize = 15;
    /**
     * Row count of the last page received; it is compared with pagesize to decide whether a Next
     * page may exist.
     */
    int listno;
    String child_id;
    GlobalProgresBar globalProgresBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downline_detail);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        // Starts equal to pagesize, so before any response it reads as a full page.
        listno = 15;
        pageno = 1;
        // The launching Intent must carry extras with a "ChildId" string, otherwise getExtras() or
        // the lookup fails here.
        child_id = getIntent().getExtras().getString("ChildId");
        detailModels = new ArrayList<>();
        PreviousPage.setOnClickListener(this);
        Log.d("listnop----", String.valueOf(listno));
        globalProgresBar = new GlobalProgresBar();

        NextPage.setOnClickListener(this);
        recyclerView.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(Downline_detail.this);
        recyclerView.setLayoutManager(linearLayoutManager);

        Log.d("list-------------", String.valueOf(detailModels.size()));

        // The dialog stays up until the first response or failure dismisses it.
        globalProgresBar.ProgressDialogShow(this);
        getmoreDownline(child_id, pageno, pagesize);
    }

    /**
     * The parameters shadow the fields, so the callback below tests the page number this call was
     * made with, not any later value of the field.
     */
    private void getmoreDownline(String child_id, int pageno, int pagesize) {
        ApiInterface anInterface = ApiClient.getNetworkData().create(ApiInterface.class);
        Call<DownlineDetailModel.GetDownlineDetail> downlineDetail = anInterface.getDownline(child_id, pageno, pagesize);
        downlineDetail.enqueue(new Callback<DownlineDetailModel.GetDownlineDetail>() {
            @Override
            public void onResponse(Call<DownlineDetailModel.GetDownlineDetail> call, Response<DownlineDetailModel.GetDownlineDetail> response) {
                try {
                    Log.d("list-------", response.toString());
                    if (response.body() != null) {
                        // If the body holds a null list, the size() call below throws and the
                        // outer catch dismisses the dialog.
                        detailModels = response.body().getDetailModels();
                        listno = detailModels.size();

                        // A short page means this is the last one
                        if (listno < pagesize) {
                            NextPage.setEnabled(false);
                            NextPage.setVisibility(View.GONE);
                            Toast.makeText(Downline_detail.this, "No More Data to Load", Toast.LENGTH_SHORT).show();
                            globalProgresBar.dismissProgressDialog();
                        } else {
                            NextPage.setEnabled(true);
                            NextPage.setVisibility(View.VISIBLE);
                        }
                        // Previous is hidden only on page 1, so it can never take the counter
                        // below 1 from the screen.
                        if (pageno == 1) {
                            PreviousPage.setVisibility(View.GONE);

                        } else {
                            PreviousPage.setVisibility(View.VISIBLE);
                        }
                        Log.d("list-------", String.valueOf(detailModels.size()));
                        // When the page is empty, the adapter is not replaced, so rows from the
                        // page shown before stay on screen while only the toast appears.
                        if (detailModels.size() != 0) {

                            try {
                                // A fresh adapter for each page means the list shows one page at a
                                // time and never a running total.
                                detailAdapter = new DownlineDetailAdapter(Downline_detail.this, detailModels);
                                recyclerView.setAdapter(detailAdapter);
                                detailAdapter.notifyDataSetChanged();
                                globalProgresBar.dismissProgressDialog();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {

                            Toast.makeText(Downline_detail.this, "No data to load", Toast.LENGTH_SHORT).show();
                            globalProgresBar.dismissProgressDialog();
                        }
                    } else {
                        // A null body, for example from a non-2xx response, leaves the current
                        // list and paging controls as they were.
                        Toast.makeText(Downline_detail.this, "No Detail Found", Toast.LENGTH_SHORT).show();
                        globalProgresBar.dismissProgressDialog();
                    }
                } catch (Exception ex) {
                    globalProgresBar.dismissProgressDialog();
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<DownlineDetailModel.GetDownlineDetail> call, Throwable t) {
                // Network or conversion failures land here; the page counter has already moved and
                // is not rolled back.
                globalProgresBar.dismissProgressDialog();
                Toast.makeText(Downline_detail.this, "Server issue or Internet issue", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the toolbar's up arrow, acts as Back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_page:
                // There is no upper bound here; further pages are only blocked because Next is
                // hidden after a short page.
                pageno = pageno + 1;
                globalProgresBar.ProgressDialogShow(this);
                // The dialog covers a fixed 2000 ms wait and is dismissed just before the fetch
                // starts, so the request itself runs with no dialog showing.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        globalProgresBar.dismissProgressDialog();
                        getmoreDownline(child_id, pageno, pagesize);
                    }
                }, 2000);


                break;
            case R.id.previous_page:
                // The guard keeps the counter at or above 1 even though the button is normally
                // hidden on page 1.
                if (pageno > 1) {
                    pageno = pageno - 1;
                    globalProgresBar.ProgressDialogShow(this);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            globalProgresBar.dismissProgressDialog();
                            getmoreDownline(child_id, pageno, pagesize);
                        }
                    }, 2000);

                }

                break;
        }
    }
}
