/*
 * Shows the logged-in user's e-pins of one of two kinds, chosen with a radio group. Picking a
 * button sets the title, toggles the registration columns, stores listType 1 or 2, shows a
 * progress dialog and calls loadPinlist. loadPinlist fetches the pins for the user ID saved in
 * SharePref through a Retrofit call. The asynchronous response replaces availPinlist and, when the
 * list is non-empty, fills the RecyclerView with a new adapter and reveals the list container.
 * Every response, exception and failure path closes the dialog.
 */
package com.sellalin.dcollection.Activity;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.Adapter.EpinListAdapter;
import com.sellalin.dcollection.Api.ApiClient;
import com.sellalin.dcollection.Api.ApiInterface;
import com.sellalin.dcollection.Model.AvailPinModel;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.GlobalProgresBar;
import com.sellalin.dcollection.Utils.SharePref;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PinListActivity extends AppCompatActivity {
    @BindView(R.id.pin_group)
    RadioGroup radioGroup;
    @BindView(R.id.rv_pinlist)
    RecyclerView recyclerView;
    @BindView(R.id.layout_list)
    HorizontalScrollView layout_list;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.RegBy)
    TextView reg_by;
    @BindView(R.id.RegDate)
    TextView reg_date;
    /**
     * Replaced by each response rather than appended to, so it only holds the last loaded type.
     */
    ArrayList<AvailPinModel> availPinlist;
    /**
     * 1 selects available pins and 2 selects used top-up pins. The value is sent as the type
     * argument of the request.
     */
    int listType;
    EpinListAdapter epinListAdapter;
    SharePref sharePref;
    GlobalProgresBar globalProgresBar;
    /**
     * Holds the button last checked. Its label text, not its id, decides which list is loaded.
     */
    RadioButton radioButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_list);
        // Must follow setContentView so the bound views exist. The annotated fields stay null
        // until this runs.
        ButterKnife.bind(this);
        globalProgresBar = new GlobalProgresBar();
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Pin list");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Setting the status bar color needs API 21 (Lollipop), so older devices keep the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimary));
        }
        availPinlist = new ArrayList<>();
        sharePref = new SharePref(this);
        // Stays hidden until a load returns at least one pin, so no list shows before a choice is
        // made.
        layout_list.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup1, int i) {
                // A label matching neither string below loads nothing and leaves the title and
                // columns unchanged.
                radioButton = radioGroup1.findViewById(i);
                if (radioButton.getText().toString().equals("Available E-Pins")) {
                    layout_list.setVisibility(View.GONE);
                    getSupportActionBar().setTitle("Available E-Pins");
                    listType = 1;
                    globalProgresBar.ProgressDialogShow(PinListActivity.this);
                    // The RegBy and RegDate column headers only apply to used pins, so they are
                    // hidden here and shown in the other branch.
                    reg_by.setVisibility(View.GONE);
                    reg_date.setVisibility(View.GONE);
                    loadPinlist(listType);

                } else if (radioButton.getText().toString().equals("Used Topup E-pin")) {
                    getSupportActionBar().setTitle("Used E-Pins");
                    reg_by.setVisibility(View.VISIBLE);
                    reg_date.setVisibility(View.VISIBLE);
                    // Hiding the container first keeps the previous type's rows out of view until
                    // the new response arrives.
                    layout_list.setVisibility(View.GONE);
                    listType = 2;
                    globalProgresBar.ProgressDialogShow(PinListActivity.this);
                    loadPinlist(listType);

                }
            }
        });

    }

    private void loadPinlist(int type) {
        // Builds a fresh service proxy on each call. The callbacks below run after the request
        // completes.
        ApiInterface apiInterface = ApiClient.getNetworkData().create(ApiInterface.class);
        Call<AvailPinModel.GetAllPin> call = apiInterface.getpinlist(sharePref.getLoginUserID(), type);
        call.enqueue(new Callback<AvailPinModel.GetAllPin>() {
            @Override
            public void onResponse(Call<AvailPinModel.GetAllPin> call, Response<AvailPinModel.GetAllPin> response) {
                try {
                    // A null body throws here and lands in the catch, which reports a server or
                    // network problem.
                    availPinlist = response.body().getAllPin();
                    if (availPinlist != null) {
                        globalProgresBar.dismissProgressDialog();
                        // With an empty list the dialog closes, but the container stays hidden and
                        // no message appears.
                        if (availPinlist.size() > 0) {
                            layout_list.setVisibility(View.VISIBLE);
                            epinListAdapter = new EpinListAdapter(availPinlist, PinListActivity.this);
                            recyclerView.setAdapter(epinListAdapter);
                        }
                    } else {
                        // A null pin list is the only case that shows "No Pin Found".
                        Toast.makeText(PinListActivity.this, "No Pin Found", Toast.LENGTH_SHORT).show();
                        globalProgresBar.dismissProgressDialog();
                        layout_list.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(PinListActivity.this, "Server Problem or Internet Issue", Toast.LENGTH_SHORT).show();
                    globalProgresBar.dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<AvailPinModel.GetAllPin> call, Throwable t) {
                Toast.makeText(PinListActivity.this, "Server Problem or Internet Issue", Toast.LENGTH_SHORT).show();
                globalProgresBar.dismissProgressDialog();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected menu item, the up arrow included, is treated as back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
