/*
 * Collects a new shipping address from the user and sends it to a web service. On create it binds
 * the views, fills the name field from SharePref, hides the cart and wishlist badges, and loads
 * the state list with Retrofit into the state spinner. Picking a state stores its id in sid,
 * empties the city spinner and, unless the placeholder was picked, loads that state's cities;
 * picking a city stores ctid. Tapping the add button validates the form, builds a query-string URL
 * and posts it with Volley, then opens ManageAddressActivity when the reply contains "Added". The
 * shared progress bar is shown and dismissed around these asynchronous steps.
 */
package com.sellalin.dcollection.dcshop.ShopActivity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.sellalin.dcollection.Api.ApiClient;
import com.sellalin.dcollection.Api.ApiInterface;
import com.sellalin.dcollection.Model.StateListModel;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.GlobalProgresBar;
import com.sellalin.dcollection.Utils.SharePref;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddCustomAddress extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.mob_no)
    EditText mob_no;
    /**
     * u_mob is filled from the mobile field by checkValidation.
     */
    String u_mob, u_parent;
    @BindView(R.id.house_no)
    EditText house_no;
    @BindView(R.id.street_detail)
    EditText street_detail;
    @BindView(R.id.landmark_detail)
    EditText landmark_detail;
    @BindView(R.id.area_detail)
    EditText area_detail;
    @BindView(R.id.citylist_spinner)
    Spinner city_name;
    @BindView(R.id.statelist_spinner)
    Spinner state_name;
    @BindView(R.id.del_Pincode)
    EditText del_Pincode;
    @BindView(R.id.add_address)
    Button add_address;
    @BindView(R.id.cartlayout)
    RelativeLayout badge_cart;
    @BindView(R.id.wishlist_layout)
    RelativeLayout badge_wishlist;
    String u_name;
    String u_lname;
    /**
     * u_state and u_city hold the names picked in the spinners and are joined into the address
     * text by changeLocation.
     */
    String u_state;
    String u_dob;
    String u_address;
    String u_city;
    String u_pincode;
    String u_mail;
    Context context = this;
    /**
     * city backs the city spinner and is index-aligned with cityListModels, so a spinner position
     * picks the matching model.
     */
    String[] city;
    ArrayList<StateListModel> stateList;
    ArrayList<StateListModel> cityList;
    int city_id;
    int state_id;
    String house, landmark, area;
    SharePref sharePref;
    /**
     * sid and ctid are the picked state and city ids; 0 means the placeholder or no pick yet, and
     * checkValidation rejects it.
     */
    int sid = 0, ctid = 0;
    /**
     * Spinner positions index straight into these lists, and element 0 of each is overwritten as
     * the placeholder with id 0.
     */
    ArrayList<StateListModel> stateListModels = new ArrayList<>();
    ArrayList<StateListModel> cityListModels = new ArrayList<>();
    GlobalProgresBar progresBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_custom_address);
        // Must run after setContentView so the @BindView fields are found in the inflated layout;
        // before it they are all null.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // The action bar exists because the toolbar was installed on the line above; the up arrow
        // is handled by onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        sharePref = new SharePref(this);
        stateList = new ArrayList<>();
        cityList = new ArrayList<>();
        progresBar = new GlobalProgresBar();
        name.setText(sharePref.getUserName());

        // The activity is the listener for the button and both spinners, and its callbacks tell
        // them apart by view id.
        add_address.setOnClickListener(this);
        city_name.setOnItemSelectedListener(this);
        state_name.setOnItemSelectedListener(this);

        badge_wishlist.setVisibility(View.GONE);
        badge_cart.setVisibility(View.GONE);

        getStatelist();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_address:
                // The progress bar is shown only once validation passes and is dismissed by
                // setAdd's response or error listener.
                if (checkValidation()) {
                    progresBar.ProgressDialogShow(context);
                    changeLocation();
                } else {
                    Toast.makeText(context, "Fill all mandatory field", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    /**
     * Fetches the cities of state sid, turns the first returned entry into the "Select city"
     * placeholder, and fills the city spinner. The first server entry is replaced, not pushed
     * down: a reply of [A, B, C] shows "Select city", B, C.
     */
    private void getCity(int sid) {
        ApiInterface apiInterface = ApiClient.getNetworkData().create(ApiInterface.class);
        Call<ArrayList<StateListModel>> call = apiInterface.getCity(sid);
        call.enqueue(new Callback<ArrayList<StateListModel>>() {
            @Override
            public void onResponse(Call<ArrayList<StateListModel>> call, Response<ArrayList<StateListModel>> response) {
                try {

                    // If the body is null the spinner keeps the empty adapter set when the state
                    // was picked.
                    cityListModels = response.body();
                    if (cityListModels != null) {
                        // Sized to the list so that spinner index i matches model i in
                        // onItemSelected.
                        city = new String[cityListModels.size()];
                        // The first entry is turned into the "nothing selected" placeholder
                        cityListModels.get(0).setcName("Select city");
                        cityListModels.get(0).setcId(0);

                        for (int i = 0; i < cityListModels.size(); i++) {
                            city[i] = cityListModels.get(i).getcName();
                        }

                        ArrayAdapter adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, city);
                        city_name.setAdapter(adapter);
                        progresBar.dismissProgressDialog();
                    }
                } catch (Exception e) {
                    progresBar.dismissProgressDialog();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<StateListModel>> call, Throwable t) {

            }
        });
    }

    /**
     * Shows the progress bar and fills the state spinner the same way getCity fills the city
     * spinner. If the body is null the previous stateListModels is kept; when that list is empty,
     * get(0) throws and the catch dismisses the progress bar.
     */
    private void getStatelist() {
        progresBar.ProgressDialogShow(this);
        ApiInterface apiInterface = ApiClient.getNetworkData().create(ApiInterface.class);
        Call<ArrayList<StateListModel>> call = apiInterface.getState();
        call.enqueue(new Callback<ArrayList<StateListModel>>() {
            @Override
            public void onResponse(Call<ArrayList<StateListModel>> call, Response<ArrayList<StateListModel>> response) {
                try {
                    if (response.body() != null) {
                        stateListModels = response.body();
                    }
                    if (stateListModels != null) {
                        String[] state = new String[stateListModels.size()];
                        // The first entry is turned into the "nothing selected" placeholder
                        stateListModels.get(0).setsName("Select State");
                        stateListModels.get(0).setsId(0);

                        for (int i = 0; i < stateListModels.size(); i++) {
                            state[i] = stateListModels.get(i).getsName();

                        }

                        ArrayAdapter adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, state);
                        state_name.setAdapter(adapter);
                    }
                } catch (Exception e) {
                    progresBar.dismissProgressDialog();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<StateListModel>> call, Throwable t) {
                // Shows the failure text and dismisses the progress bar shown at the start of this
                // method.
                Toast.makeText(context, "" + t.toString(), Toast.LENGTH_SHORT).show();
                progresBar.dismissProgressDialog();
            }
        });
    }

    /**
     * Reads the form into fields and runs every check instead of stopping at the first failure, so
     * several toasts can show together. Mobile must be exactly 10 characters, house, landmark and
     * area non-empty, pincode at least 6 characters, and sid and ctid non-zero; street is not
     * checked. For example, mobile "98765" with no city picked returns false after "Invalid mob
     * no." and "Select a City".
     */
    private boolean checkValidation() {
        u_mob = mob_no.getText().toString();
        u_pincode = del_Pincode.getText().toString();
        landmark = landmark_detail.getText().toString();
        area = area_detail.getText().toString();

        u_mob = mob_no.getText().toString();
        house = house_no.getText().toString();
        boolean check = true;
        if (u_mob.length() != 10) {
            check = false;
            Toast.makeText(context, "Invalid mob no.", Toast.LENGTH_SHORT).show();
        }
       // Empty house, landmark or area fail without their own toast; only onClick's general
       // message reports them.
       if (house_no.getText().toString().isEmpty()) {
            check = false;
        }
        if (landmark.isEmpty()) {
            check = false;
        }
        if (area.isEmpty()) {
            check = false;
        }

        if (u_pincode.length() < 6) {
            check = false;
            Toast.makeText(context, "Invalid pincode", Toast.LENGTH_SHORT).show();
        }

        // These stay 0 until a real state and city are picked, since the placeholder at position 0
        // carries id 0.
        if (sid == 0) {
            check = false;
            Toast.makeText(context, "Select a state", Toast.LENGTH_SHORT).show();
        }
        if (ctid == 0) {
            check = false;
            Toast.makeText(context, "Select a City", Toast.LENGTH_SHORT).show();

        }
        return check;
    }

    /**
     * Joins area, city name, state name and pincode into one address text: "MG Road", "Pune",
     * "Maharashtra", "411001" gives "MG Road ,Pune ,Maharashtra,411001". Each typed value is then
     * passed through Uri.encode into the query string, while state and city are sent as the
     * numeric ids sid and ctid.
     */
    private void changeLocation() {
        String fullAddress = area_detail.getText().toString() + " ," + u_city + " ," + u_state + "," +
                del_Pincode.getText().toString();
        String add_url = "https://api.shop.example/api/MemberService/insertShipAdd?regno=" + sharePref.getLoginUserID() +
                "&mobile=" + Uri.encode(mob_no.getText().toString()) + "&address=" + Uri.encode(fullAddress) +
                "&landmark=" + Uri.encode(landmark_detail.getText().toString()) + "&state=" + sid + "&city=" + ctid +
                "&pincode=" + Uri.encode(del_Pincode.getText().toString()) + "&street=" + Uri.encode(street_detail.getText().toString()) +
                "&house=" + Uri.encode(house_no.getText().toString());


        // Uri.encode already writes spaces as %20, so this only reaches the login user id, the one
        // value added without encoding.
        String modifiedString = add_url.replaceAll(" ", "%20");
        Log.d("address_url", modifiedString);
        setAdd(modifiedString);
    }

    /**
     * Builds a new Volley queue for each call and POSTs to the URL with all data in the query
     * string. Success is judged only by the reply text containing "Added"; both outcomes dismiss
     * the progress bar.
     */
    private void setAdd(String url) {
        RequestQueue queue = Volley.newRequestQueue(AddCustomAddress.this);
        url = url.replace(" ", "%20");
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url.trim(),
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            if (response.contains("Added")) {
                                Toast.makeText(context, "Address Added", Toast.LENGTH_LONG).show();
                                startActivity(new Intent(context, ManageAddressActivity.class));
                                // Removes the form from the back stack so Back from the address
                                // list does not return to it.
                                finish();
                            } else {
                                Toast.makeText(context, "Unable To Add Address! ", Toast.LENGTH_LONG).show();
                            }
                            progresBar.dismissProgressDialog();
                        } catch (Exception e) {
                            progresBar.dismissProgressDialog();
                            e.printStackTrace();
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Shows the Volley error text and dismisses the progress bar shown in onClick.
                Toast.makeText(context, "" + error.toString(), Toast.LENGTH_SHORT).show();
                progresBar.dismissProgressDialog();


            }
        });
        queue.add(stringRequest);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.citylist_spinner:
                try {
                    ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.colorPrimary));
                    ctid = cityListModels.get(position).getcId();
                    u_city = cityListModels.get(position).getcName();
                    // city_id and state_id mirror ctid and sid.
                    city_id = cityListModels.get(position).getcId();
                    Log.d("selectcity", u_city);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.statelist_spinner:
                try {
                    progresBar.ProgressDialogShow(context);
                    ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.colorPrimary));
                    sid = stateListModels.get(position).getsId();
                    u_state = stateListModels.get(position).getsName();
                    state_id = stateListModels.get(position).getsId();
                    // Empties the city spinner so the previous state's cities are not shown while
                    // getCity is running.
                    cityListModels.clear();
                    city = new String[cityListModels.size()];
                    city_name.setAdapter(new ArrayAdapter(context, android.R.layout.simple_list_item_1, city));
                    progresBar.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The placeholder state has id 0, so picking it does not fetch cities.
                if (sid > 0)
                    getCity(sid);
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Every options item, the up arrow included, acts as Back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
