/*
 * Lets a logged-in user ask for a service and shows a second panel with that user's earlier
 * requests. A form takes a contact name, mobile number and address, and a spinner supplies the
 * service. onCreate binds the views, shows a progress dialog and starts two independent server
 * calls: loadMyRequest fills the request list, and load_service fills the spinner and closes the
 * dialog. Choosing a spinner entry stores its service id in sid, which validate checks and
 * submit_request sends. The btn_show button swaps which panel is visible.
 */
package com.sellalin.dcollection.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.Adapter.ServiceListAdapter;
import com.sellalin.dcollection.Api.ApiClient;
import com.sellalin.dcollection.Api.ApiInterface;
import com.sellalin.dcollection.Model.RegisterUserModel;
import com.sellalin.dcollection.Model.ServiceListModel;
import com.sellalin.dcollection.Model.ServiceModel;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.GlobalProgresBar;
import com.sellalin.dcollection.Utils.SharePref;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles both of its buttons itself through onClick, telling them apart by view id.
 */
public class ServiceRequestActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.contact_name)
    EditText username;
    @BindView(R.id.submit_query)
    Button submit_query;
    @BindView(R.id.request_view)
    RelativeLayout req_view;
    @BindView(R.id.user_nob)
    EditText mob;
    @BindView(R.id.service_list)
    Spinner service_list;
    @BindView(R.id.btn_show)
    Button show_request;
    @BindView(R.id.service_img)
    ImageView service_img;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.req_service_list)
    HorizontalScrollView my_req_list;

    GlobalProgresBar progresBar;
    /**
     * Services in the same order as the spinner entries, so a spinner position indexes straight
     * into this list. It starts empty and is replaced by the server's list.
     */
    ArrayList<ServiceModel> list = new ArrayList<>();
    /**
     * The logged-in user's earlier requests, replaced whole by each loadMyRequest response.
     */
    ArrayList<ServiceListModel> req_list = new ArrayList<>();
    /**
     * Id of the service chosen in the spinner. It stays null until an entry is selected, and
     * validate refuses the form while it is null.
     */
    String sid;
    SharePref sharePref;
    ServiceListAdapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_request);
        // Must follow setContentView, because binding looks the views up in the layout just set;
        // every bound field, the toolbar included, is null before this call.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progresBar = new GlobalProgresBar();
        // Only load_service's callbacks close this dialog; replies to loadMyRequest leave it open.
        progresBar.ProgressDialogShow(ServiceRequestActivity.this);
        sharePref = new SharePref(this);
        rv_list.setLayoutManager(new LinearLayoutManager(this));

        // Prefills the contact name from stored preferences; the user can still edit it.
        username.setText(sharePref.getUserName());

        submit_query.setOnClickListener(this);
        show_request.setOnClickListener(this);

        Picasso.get().load("https://bit.ly/37MLoLI").into(service_img);
        loadMyRequest();
        load_service();

        // Spinner entries are built from list in the same order, so a position maps to a service:
        // with entries built from services A, B and C, position 1 sets sid to B's id.
        service_list.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.colorPrimary));
                    sid = list.get(position).getSid();
                    Toast.makeText(ServiceRequestActivity.this, list.get(position).getSid(), Toast.LENGTH_LONG).show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Fetches the requests filed under the logged-in user's id and puts them in the RecyclerView.
     * The button that opens that list is made visible only when at least one request comes back.
     */
    private void loadMyRequest() {
        ApiClient.getNetworkData().create(ApiInterface.class).getServicelst(String.valueOf(sharePref.getLoginUserID()))
                .enqueue(new Callback<ServiceListModel.GetListRequest>() {
                    @Override
                    public void onResponse(Call<ServiceListModel.GetListRequest> call, Response<ServiceListModel.GetListRequest> response) {
                        try {
                            if (response.body() != null) {
                                req_list = response.body().getListrequest();
                                // An empty list leaves show_request as the layout set it and only
                                // reports that nothing was found; a null body changes nothing at
                                // all.
                                if (req_list.size() > 0) {
                                    show_request.setVisibility(View.VISIBLE);
                                    listAdapter = new ServiceListAdapter(ServiceRequestActivity.this, req_list);
                                    rv_list.setAdapter(listAdapter);
                                    listAdapter.notifyDataSetChanged();
                                } else {
                                    Toast.makeText(ServiceRequestActivity.this, "No Data Found", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ServiceListModel.GetListRequest> call, Throwable t) {
                        Toast.makeText(ServiceRequestActivity.this, "Network Issue", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Fetches the catalogue of services, builds the spinner labels from their names and attaches
     * them to the spinner.
     */
    private void load_service() {
        ApiClient.getNetworkData().create(ApiInterface.class).getService().enqueue(new Callback<ServiceModel.GetService>() {
            @Override
            public void onResponse(Call<ServiceModel.GetService> call, Response<ServiceModel.GetService> response) {
                // Dismissed first so the dialog closes whatever the body holds.
                progresBar.dismissProgressDialog();
                try {

                    if (response.body() != null) {
                        list = response.body().getService();
                    }
                    // When the body is null, list keeps its earlier value. On a first load that is
                    // the empty list, so the spinner gets zero entries and sid stays null.
                    if (list != null) {
                        String[] item = new String[list.size()];
                        for (int i = 0; i < list.size(); i++) {
                            item[i] = list.get(i).getSname();
                        }

                        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(ServiceRequestActivity.this, android.R.layout.simple_list_item_1, item);
                        service_list.setAdapter(spinnerArrayAdapter);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ServiceModel.GetService> call, Throwable t) {
                progresBar.dismissProgressDialog();
                // On failure the spinner gets no adapter, so sid stays null and validate refuses
                // the form.
                Toast.makeText(ServiceRequestActivity.this, "Network Issue", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Checks the fields in a fixed order: contact name, then mobile number, then address, then
     * service. It stops at the first failure and marks only that field. The mobile check counts
     * characters only, so "12345" fails while any 10 or more characters pass.
     */
    private boolean validate() {
        if (isEmpty(username)) {
            username.setError("Username not empty");
            return false;
        } else if (mob.getText().toString().length() < 10) {
            mob.setError("Invalid mob no");
            return false;
        } else if (isEmpty(address)) {
            address.setError("Address can't be empty");
            return false;
        } else if (sid == null) {
            Toast.makeText(this, "Service not selected", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * True only for a field with no text; a field holding only spaces counts as filled and passes.
     */
    private boolean isEmpty(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString());
    }


    /**
     * Every item that reaches here is treated as back, so the up arrow enabled in onCreate closes
     * the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_query:
                if (validate()) {
                    // The dialog opened here is closed in both callbacks of submit_request.
                    progresBar.ProgressDialogShow(ServiceRequestActivity.this);
                    submit_request();
                }
                break;
            case R.id.btn_show:
                req_view.setVisibility(View.GONE);

                // Toggles between the new-request form and the list of existing requests
                if (show_request.getText().equals("Request List")) {
                    req_view.setVisibility(View.GONE);
                    my_req_list.setVisibility(View.VISIBLE);
                    show_request.setText("New Request");
                    getSupportActionBar().setTitle("Request List");
                } else {
                    req_view.setVisibility(View.VISIBLE);
                    my_req_list.setVisibility(View.GONE);
                    show_request.setText("Request List");
                    getSupportActionBar().setTitle("Request For Service");
                }
                break;
            default:
        }
    }

    /**
     * Posts the user id, mobile number, address and sid. On a non-null body it opens SuccessPage
     * with the extra "success" set to "request", then finishes this screen so that back does not
     * return to the filled form.
     */
    private void submit_request() {
        // validate has checked that a service was selected, so sid is set.
        ApiClient.getNetworkData().create(ApiInterface.class).sendRequest(
                String.valueOf(sharePref.getLoginUserID()),
                mob.getText().toString(),
                address.getText().toString(), sid
        ).enqueue(new Callback<RegisterUserModel.SubmitRequest>() {
            @Override
            public void onResponse(Call<RegisterUserModel.SubmitRequest> call, Response<RegisterUserModel.SubmitRequest> response) {
                try {
                    if (response.body() != null) {
                        response.body().getRequestResponse();
                        Intent intent = new Intent(ServiceRequestActivity.this, SuccessPage.class);
                        intent.putExtra("success", "request");
                        startActivity(intent);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after the try, so the dialog closes whether the body was null, the success
                // page opened, or an exception was printed.
                progresBar.dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<RegisterUserModel.SubmitRequest> call, Throwable t) {
                Toast.makeText(ServiceRequestActivity.this, "Server Error or Internet Issue", Toast.LENGTH_SHORT).show();
                progresBar.dismissProgressDialog();
            }
        });
    }
}
