/*
 * Runs a member registration screen. On start it shows a progress overlay and requests the state
 * list, whose callback closes that overlay. It then fills the sponsor id from the stored login,
 * from the install referrer, or from the user's Yes/No choice. Choosing a state clears the city
 * spinner and fetches that state's cities. Leaving the sponsor field looks up and shows the
 * sponsor's name. On Sign Up the form is validated, the values are sent as a query-string POST,
 * and the returned login id replaces the form with a success panel. Callbacks write shared fields
 * such as sid, u_state, sexselected and side_selected, and the request reads them later.
 */
package com.sellalin.dcollection.Activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.sellalin.dcollection.Api.ApiClient;
import com.sellalin.dcollection.Api.ApiInterface;
import com.sellalin.dcollection.Api.ApiResponceInteface;
import com.sellalin.dcollection.Api.StringRequestApi;
import com.sellalin.dcollection.Model.SponsorNameModel;
import com.sellalin.dcollection.Model.StateListModel;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.GlobalProgresBar;
import com.sellalin.dcollection.Utils.SharePref;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Shown in onCreate and again before each registration request. Only the getStatelist and
     * registerUser callbacks dismiss it, so each show depends on one of those requests finishing.
     */
    GlobalProgresBar progressDialog;
    /**
     * Supplies the registration mode (getRegisterAs), the logged-in user id, the login id and the
     * user name that onCreate and the sponsor logic branch on.
     */
    SharePref sharePref;
    @BindView(R.id.sign_up)
    Button btnSignup;
    @BindView(R.id.fname)
    EditText username;
    @BindView(R.id.lastname)
    EditText lastname;
    @BindView(R.id.mobile_no)
    EditText usermob;
    @BindView(R.id.email)
    EditText usermail;
    @BindView(R.id.address)
    EditText useraddress;
    @BindView(R.id.pin_code)
    EditText userpincode;
    @BindView(R.id.user_pas)
    EditText user_pas;
    @BindView(R.id.dob)
    EditText dob;
    @BindView(R.id.u_pan)
    EditText u_panno;
    @BindView(R.id.u_nominee)
    EditText u_nominee;
    @BindView(R.id.u_nominee_relation)
    EditText u_nominee_relation;
    @BindView(R.id.spponsorid)
    EditText sponser_id;
    @BindView(R.id.rbsex)
    RadioGroup sex;
    @BindView(R.id.loginId)
    TextView txt_loginId;
    @BindView(R.id.sponser_name)
    EditText sponsor_name;
    @BindView(R.id.sponsor_check)
    RadioGroup check_sponsor;
    @BindView(R.id.sponsor_layout)
    LinearLayout sponsor_layout;
    @BindView(R.id.gologin)
    ImageView go_login;
    @BindView(R.id.signin1)
    TextView signin1;
    @BindView(R.id.have_sponsor)
    RadioGroup have_sponsor;
    @BindView(R.id.select_sponsor)
    LinearLayout select_sponsor;
    @BindView(R.id.btn_no)
    RadioButton btn_no;
    @BindView(R.id.side_left)
    RadioButton side_left;
    @BindView(R.id.parent)
    EditText parent_name;
    @BindView(R.id.success_layout)
    RelativeLayout success_layout;
    @BindView(R.id.btn_yes)
    RadioButton have_sponser;

    @BindView(R.id.address_removal)
    LinearLayout addressRemoval;
    @BindView(R.id.state_removal)
    LinearLayout stateRemoval;
    @BindView(R.id.father_name_removal)
    LinearLayout fatherNameRemoval;
    @BindView(R.id.signup_main)
    RelativeLayout signup_main;

    Spinner statelistSpinner;
    Spinner citylistSpinner;

    /**
     * Stays null until a gender button is checked, and checkValidation refuses to submit while it
     * is null. Only the exact label "Male" gives "Male"; any other label gives "Female".
     */
    String sexselected;
    RadioButton RadioSexbutton;
    /**
     * Defaults to "L", so the request sends side L if the user never touches check_sponsor.
     */
    String side_selected = "L";
    String u_sex;
    String u_side;

    InstallReferrerClient mReferrerClient;
    String register_refer;
    String i_code;
    /**
     * An id of 0 means no real state is chosen. getStatelist forces the first spinner entry to id
     * 0, so selecting it never triggers a city fetch.
     */
    int sid = 0;
    int ctid = 0;
    /**
     * Holds city names in the same order as cityListModels, so spinner position i maps to
     * cityListModels.get(i).
     */
    String[] city;

    /**
     * Replaced by the server's list in getStatelist, which overwrites element 0 to serve as the
     * "Select State" placeholder.
     */
    ArrayList<StateListModel> stateListModels = new ArrayList<StateListModel>();
    ArrayList<StateListModel> cityListModels = new ArrayList<StateListModel>();

    Calendar calendar;

    String u_name, u_lname, u_dob, u_mail, u_mob, u_address, u_state, u_city, u_pincode, u_parent;
    /**
     * Set to "1" only when the install referrer yields a non-empty sponsor code.
     */
    private String referrel_point = "0";
    int agreement = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        // Must run before any @BindView field is touched; until then those fields are null.
        ButterKnife.bind(this);
        statelistSpinner = findViewById(R.id.statelist_spinner);
        citylistSpinner = findViewById(R.id.citylist_spinner);
        // This first overlay is closed only by the getStatelist callbacks further down.
        progressDialog = new GlobalProgresBar();
        progressDialog.ProgressDialogShow(SignUpActivity.this);
        sharePref = new SharePref(SignUpActivity.this);
        btnSignup.setOnClickListener(this);

        dob.setOnClickListener(this);
        go_login.setOnClickListener(this);
        signin1.setOnClickListener(this);

        success_layout.setVisibility(View.GONE);

        // Built here, but the connection is opened only in getReferreCode, which runs only when no
        // user is logged in.
        mReferrerClient = InstallReferrerClient.newBuilder(SignUpActivity.this).build();

        // Registration mode 0 hides the sponsor, address, state and father-name sections. It
        // presets a fixed sponsor id so the sponsor check in checkValidation passes.
        if (sharePref.getRegisterAs() == 0) {
            select_sponsor.setVisibility(View.GONE);
            sponsor_layout.setVisibility(View.GONE);
            addressRemoval.setVisibility(View.GONE);
            stateRemoval.setVisibility(View.GONE);
            fatherNameRemoval.setVisibility(View.GONE);

            sponser_id.setText("maroot");

        }


        // A RadioGroup keeps a single change listener, so the identical registration below
        // replaces this one. Both set sexselected in the same way.
        sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rGroup, int checkedId) {

                RadioSexbutton = rGroup.findViewById(checkedId);
                if (RadioSexbutton.getText().equals("Male")) {
                    sexselected = "Male";
                } else
                    sexselected = "Female";

            }
        });
        btnSignup.setOnClickListener(this);
        // Replaces the activity-wide click listener set on dob a few lines above, so taps on dob
        // are handled by this block.
        dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The picker month is zero-based. Picking 5 March 2003 gives month=2, so mon=3,
                // m="03", d="05", and the text "05/03/2003". Months from October on (month 9 and
                // up) need no padding.
                DatePickerDialog.OnDateSetListener date = (picker, year, month, day) -> {
                    int mon = month + 1;
                    String m = "" + mon;
                    String d = "" + day;
                    if (month < 9)
                        m = "0" + m;

                    if (day < 10)
                        d = "0" + day;
                    dob.setText(d + "/" + m + "/" + year);
                };
                // The dialog always opens on 1 January 2003, whatever dob already holds.
                DatePickerDialog d = new DatePickerDialog(SignUpActivity.this, date, 2003, 0, 1);
                d.show();
            }
        });

        // A stored non-zero user id means a logged-in member is registering someone. Their own
        // login id becomes the locked sponsor, and their stored name is shown, so the install
        // referrer is not consulted.
        if (sharePref.getLoginUserID() != 0) {
            sponser_id.setText(sharePref.getLoginId());
            have_sponser.setChecked(false);
            sponsor_layout.setVisibility(View.VISIBLE);
            sponsor_name.setText(sharePref.getUserName());
            sponsor_name.setVisibility(View.VISIBLE);
            sponser_id.setEnabled(false);
        } else {
            getReferreCode();
        }

        // Requested in every case; its callback is what dismisses the overlay shown above.
        getStatelist();

        // Leaving the field looks up whatever text it holds, including an empty string. Focusing
        // it hides the old name until the next lookup shows it again.
        sponser_id.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {

                    loadSponsorName(sponser_id.getText().toString());
                } else {

                    sponsor_name.setVisibility(View.GONE);
                }
            }
        });
        sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rGroup, int checkedId) {

                RadioSexbutton = rGroup.findViewById(checkedId);
                if (RadioSexbutton.getText().equals("Male")) {
                    sexselected = "Male";
                } else
                    sexselected = "Female";

            }
        });

        // This reassigns the side_left field to whichever button is now checked. Only the label
        // "Left" gives "L"; any other label gives "R".
        check_sponsor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rGroup, int checkedId) {

                side_left = rGroup.findViewById(checkedId);
                if (side_left.getText().equals("Left")) {
                    side_selected = "L";
                } else
                    side_selected = "R";

            }
        });

        have_sponsor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rGroup, int checkedId) {

                RadioButton chosen = rGroup.findViewById(checkedId);
                // The choice is made on the button label, so renaming "No" in the layout changes
                // this branch. "No" locks the fixed "DCROOT" sponsor. Any other choice clears and
                // unlocks the field and shows the name for the stored login id, if one is stored.
                if (chosen.getText().equals("No")) {
                    sponser_id.setText("DCROOT");
                    sponser_id.setEnabled(false);
                    loadSponsorName("DCROOT");
                    sponsor_layout.setVisibility(View.GONE);

                } else {
                    sponsor_name.setVisibility(View.GONE);
                    sponser_id.setText("");
                    sponser_id.setEnabled(true);
                    if (sharePref.getLoginId() != null)
                        loadSponsorName(sharePref.getLoginId());
                    sponsor_layout.setVisibility(View.VISIBLE);

                }


            }
        });


        // Records the chosen state's id and name. It then empties both the city list and the city
        // spinner so no city from a previous state stays selectable. A new list is fetched only
        // for a real state (sid > 0).
        statelistSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                try {
                    ((TextView) adapterView.getChildAt(0)).setTextColor(getResources().getColor(R.color.colorPrimary));
                    sid = stateListModels.get(position).getsId();
                    u_state = stateListModels.get(position).getsName();
                    // Clearing first makes the new array zero-length, so the spinner is given an
                    // empty adapter until getCity fills it.
                    cityListModels.clear();
                    city = new String[cityListModels.size()];
                    citylistSpinner.setAdapter(new ArrayAdapter(SignUpActivity.this, android.R.layout.simple_list_item_1, city));

                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (sid > 0)
                    getCity(sid);


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

                Toast.makeText(SignUpActivity.this, "State not selected",
                        Toast.LENGTH_SHORT).show();

            }
        });

        // Reads id and name at the same position, relying on getCity building the city array in
        // list order.
        citylistSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                try {
                    ((TextView) adapterView.getChildAt(0)).setTextColor(getResources().getColor(R.color.colorPrimary));
                    ctid = cityListModels.get(position).getcId();
                    u_city = cityListModels.get(position).getcName();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                Toast.makeText(SignUpActivity.this, "City not selected",
                        Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Fetches sponsor details asynchronously and shows the first entry's name. An empty list makes
     * get(0) throw, and the catch then clears the sponsor id, hides the name and reports "Invalid
     * Sponsor Id". A null body or a network failure leaves the fields untouched.
     */
    private void loadSponsorName(String sponsor) {

        Call<ArrayList<SponsorNameModel>> call = ApiClient.getNetworkData().create(ApiInterface.class).getSponame(sponsor);

        call.enqueue(new Callback<ArrayList<SponsorNameModel>>() {
            @Override
            public void onResponse(Call<ArrayList<SponsorNameModel>> call, Response<ArrayList<SponsorNameModel>> response) {
                try {

                    if (response.body() != null) {
                        String name = response.body().get(0).getSponsorName();
                        sponsor_name.setText(name + "");
                        sponsor_name.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {
                    // With the id cleared, the next Sign Up stops at checkValidation's "Enter
                    // Sponsor id" message.
                    sponser_id.setText("");
                    sponsor_name.setVisibility(View.GONE);
                    Toast.makeText(SignUpActivity.this, "Invalid Sponsor Id", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<SponsorNameModel>> call, Throwable t) {

            }
        });

    }

    /**
     * Opens the install-referrer connection and, on OK, reads the referrer string. A referrer
     * containing "utm_source" changes nothing. Any other referrer is Base64-decoded as UTF-8 and
     * treated as a sponsor code. The other response codes leave the form as it is.
     */
    private void getReferreCode() {

        mReferrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        // Connection established.
                        try {
                            ReferrerDetails response = mReferrerClient.getInstallReferrer();
                            // A campaign-style referrer carrying utm_source is taken as having no
                            // sponsor code, so the sponsor fields keep their current state.
                            if (response.getInstallReferrer().contains("utm_source")) {
                            } else {
                                // The referrer carries the sponsor code as Base64
                                byte[] valueDecoded = Base64.decode(response.getInstallReferrer(), Base64.DEFAULT);

                                String scode = new String(valueDecoded, StandardCharsets.UTF_8);
                                // An empty decoded code (for example an empty referrer) selects
                                // "No", presets the fixed sponsor id and hides the sponsor
                                // section.
                                if (scode.equals("")) {
                                    register_refer = "";
                                    btn_no.setChecked(true);

                                    sponser_id.setText("maroot");

                                    sponsor_layout.setVisibility(View.GONE);
                                } else {
                                    // A non-empty code checks Yes, writes the code into the
                                    // sponsor field and locks it. It then disables "No" and looks
                                    // up the sponsor's name.
                                    have_sponser.setChecked(true);
                                    register_refer = scode;
                                    sponser_id.setText(register_refer);

                                    btn_no.setEnabled(false);
                                    referrel_point = "1";


                                    sponser_id.setEnabled(false);
                                    loadSponsorName(sponser_id.getText().toString());
                                }

                                // Shows the resulting sponsor id in both branches.
                                Toast.makeText(SignUpActivity.this, "" + sponser_id.getText().toString(), Toast.LENGTH_SHORT).show();
                            }


                        } catch (Exception e) {
                            // Catches, among other things, the IllegalArgumentException that
                            // Base64.decode throws on malformed input, and shows its message.
                            Toast.makeText(SignUpActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }

                        // Runs after the try/catch, so the connection is ended in the OK case even
                        // when reading or decoding failed.
                        mReferrerClient.endConnection();
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        // API not available on the current Play Store app.
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        // Connection couldn't be established.
                        break;
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
    }


    /**
     * Replaces cityListModels with the server's list and rebuilds the name array in the same
     * order, so spinner positions match list indexes. A null body sets cityListModels to null and
     * leaves the spinner as it was.
     */
    private void getCity(int sid) {
        Call<ArrayList<StateListModel>> call = ApiClient.getNetworkData().create(ApiInterface.class).getCity(sid);
        call.enqueue(new Callback<ArrayList<StateListModel>>() {
            @Override
            public void onResponse(Call<ArrayList<StateListModel>> call, Response<ArrayList<StateListModel>> response) {

                try {
                    cityListModels = response.body();
                    if (cityListModels != null) {
                        city = new String[cityListModels.size()];
                        for (int i = 0; i < cityListModels.size(); i++) {
                            city[i] = cityListModels.get(i).getcName();
                        }
                        ArrayAdapter cityArray = new ArrayAdapter(SignUpActivity.this, android.R.layout.simple_list_item_1, city);
                        citylistSpinner.setAdapter(cityArray);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override

            public void onFailure(Call<ArrayList<StateListModel>> call, Throwable t) {

            }
        });


    }

    /**
     * Dismisses the startup overlay on both success and failure. The stored list is replaced only
     * when the body is non-null. An empty list makes get(0) throw inside the try, so no adapter is
     * set.
     */
    private void getStatelist() {


        Call<ArrayList<StateListModel>> call = ApiClient.getNetworkData().create(ApiInterface.class).getState();

        call.enqueue(new Callback<ArrayList<StateListModel>>() {
            @Override
            public void onResponse(Call<ArrayList<StateListModel>> call, Response<ArrayList<StateListModel>> response) {

                progressDialog.dismissProgressDialog();


                try {
                    if (response.body() != null) {
                        stateListModels = response.body();
                    }

                    if (stateListModels != null) {
                        String[] state = new String[stateListModels.size()];
                        // The server's first entry is overwritten, not prepended to. For server
                        // data [A(1), B(2)] the spinner shows ["Select State", "B"], with ids 0
                        // and 2.
                        stateListModels.get(0).setsName("Select State");
                        stateListModels.get(0).setsId(0);
                        for (int i = 0; i < stateListModels.size(); i++) {
                            state[i] = stateListModels.get(i).getsName();
                        }
                        ArrayAdapter stateArray = new ArrayAdapter(SignUpActivity.this, android.R.layout.simple_list_item_1, state);

                        statelistSpinner.setAdapter(stateArray);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


            @Override

            public void onFailure(Call<ArrayList<StateListModel>> call, Throwable t) {
                progressDialog.dismissProgressDialog();
                Toast.makeText(SignUpActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Handles the login links and Sign Up for all three views. The dob case is reached only while
     * dob still uses this listener.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.gologin:
            case R.id.signin1:

                // finish() removes this screen, so Back from the login screen does not return
                // here.
                startActivity(new Intent(SignUpActivity.this, LoginActivity.class));
                finish();
                break;
            case R.id.sign_up:


                // Blocks repeated taps for two seconds. The posted runnable re-enables the button
                // whether or not validation or the request succeeds.
                btnSignup.setEnabled(false);

                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        btnSignup.setEnabled(true);
                    }
                }, 2000);

                // Only fully validated input goes on. The overlay shown here is dismissed by the
                // registerUser callbacks.
                if (checkValidation()) {
                    progressDialog.ProgressDialogShow(this);

                    // Each value is passed through Uri.encode. The request carries sponsor id,
                    // first and last name, mobile, email, address, pin code, gender, side, PAN and
                    // the two nominee fields. sexselected is non-null here because validation
                    // passed.
                    String url = "https://api.storefront.example/api/MemberService/customerReg?" + "&iCode=" + Uri.encode(sponser_id.getText().toString()) + "&fName=" + Uri.encode(username.getText().toString()) + "&lname=" + Uri.encode(lastname.getText().toString())
                            + "&mobile=" + Uri.encode(usermob.getText().toString()) + "&emailid=" + Uri.encode(usermail.getText().toString()) + "&address=" + Uri.encode(useraddress.getText().toString())
                            + "&pincode=" + Uri.encode(userpincode.getText().toString()) + "&gender=" + Uri.encode(sexselected) + "&intrside=" + Uri.encode(side_selected)
                            + "&panno=" + Uri.encode(u_panno.getText().toString()) + "&nomineename=" + Uri.encode(u_nominee.getText().toString())
                            + "&nomineerelation=" + Uri.encode(u_nominee_relation.getText().toString());
                    registerUser(url.replaceAll(" ", "%20"));

                }

                break;

            // Same dd/MM/yyyy formatting as the picker set up in onCreate.
            case R.id.dob:
                DatePickerDialog.OnDateSetListener date = (picker, year, month, day) -> {
                    int mon = month + 1;
                    String m = "" + mon;
                    String d = "" + day;
                    if (month < 9)
                        m = "0" + m;

                    if (day < 10)
                        d = "0" + day;
                    dob.setText(d + "/" + m + "/" + year);
                };
                DatePickerDialog d = new DatePickerDialog(SignUpActivity.this, date, 2003, 0, 1);
                d.show();
                break;
        }


    }


    /**
     * Sends a Volley POST and reads the plain response text. A response containing "Invalid
     * sponsor ID" shows nothing and leaves the form up. A response with "already registered" shows
     * a toast. Anything else is taken as the new login id and swaps the form for the success
     * panel.
     */
    private void registerUser(String urlaye) {


        StringRequest stringRequest = new StringRequest(Request.Method.POST, urlaye,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {


                        try {
                            Log.d("response----", response);
                            if (!response.contains("Invalid sponsor ID")) {


                                if (response.contains("already registered")) {
                                    Toast.makeText(SignUpActivity.this, "Mobile number already registered", Toast.LENGTH_SHORT).show();
                                } else {
                                    // The whole response is shown as the id. A response of "AB123"
                                    // displays "LogIn Id : AB123".
                                    txt_loginId.setText("LogIn Id : " + response);
                                    success_layout.setVisibility(View.VISIBLE);
                                    signup_main.setVisibility(View.GONE);
                                }

                            }
                            // Reached on every non-throwing path, including the invalid-sponsor
                            // case, so the overlay always closes.
                            progressDialog.dismissProgressDialog();
                        } catch (Exception e) {
                            progressDialog.dismissProgressDialog();
                            e.printStackTrace();
                        }


                    }
                }
                , new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Shows the Volley error's text and closes the overlay, leaving the form filled in
                // for another try.
                Toast.makeText(SignUpActivity.this, error.toString(), Toast.LENGTH_SHORT).show();

                progressDialog.dismissProgressDialog();

            }
        });


        // A new request queue is created for each registration.
        Volley.newRequestQueue(SignUpActivity.this).add(stringRequest);
    }

    /**
     * Posts through StringRequestApi and expects a JSON array whose first object holds
     * "customerRegResult". That string goes through the same three-way branching as in
     * registerUser, and the overlay is dismissed before parsing.
     */
    private void createUser(String urlaye) {

        StringRequestApi.getInstance().getJsonValuePostType(SignUpActivity.this, urlaye, new ApiResponceInteface() {
            @Override
            public void sucessApi(JSONArray jsonArray) {

                progressDialog.dismissProgressDialog();

                try {

                    // An empty array or a missing key throws here; that is logged and nothing is
                    // shown to the user.
                    JSONObject jsonObject = jsonArray.getJSONObject(0);

                    String response = jsonObject.getString("customerRegResult");

                    Log.d("response----", response);


                    if (!response.contains("Invalid sponsor ID")) {


                        if (response.contains("already registered")) {
                            Toast.makeText(SignUpActivity.this, "Mobile number already registered", Toast.LENGTH_SHORT).show();
                        } else {
                            txt_loginId.setText("LogIn Id : " + response);
                            success_layout.setVisibility(View.VISIBLE);
                            signup_main.setVisibility(View.GONE);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("response----", e.getMessage());

                }



            }

            @Override
            public void failApi(String msg) {
                Toast.makeText(SignUpActivity.this, "" + msg, Toast.LENGTH_SHORT).show();

                progressDialog.dismissProgressDialog();

            }
        });


    }


    /**
     * Only zero-length text counts as empty; text made only of spaces passes.
     */
    private boolean isEmpty(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString());
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so at most one error is shown per
     * tap. The order is sponsor id, first name, email pattern, mobile length, gender, PAN, nominee
     * and relation. Last name, address and pin code are not checked.
     */
    private boolean checkValidation() {

        if (isEmpty(sponser_id)) {
            Toast.makeText(this, "Enter Sponsor id", Toast.LENGTH_SHORT).show();
            return false;

        } else if (isEmpty(username)) {
            username.setError("Enter your name");
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(usermail.getText().toString()).matches()) {

            usermail.setError("Invalid mail-id");
            return false;

        } else if (usermob.getText().toString().length() < 10) {
            usermob.setError("Invalid mob no");
            return false;

        } else if (sexselected == null) {
            Toast.makeText(this, "Select gender", Toast.LENGTH_SHORT).show();
            return false;

        } else if (isEmpty(u_panno)) {
            Toast.makeText(this, "Enter Pan no", Toast.LENGTH_SHORT).show();
            return false;

        } else if (isEmpty(u_nominee)) {
            Toast.makeText(this, "Enter Nominee name", Toast.LENGTH_SHORT).show();
            return false;

        } else if (isEmpty(u_nominee_relation)) {
            Toast.makeText(this, "Enter Nominee Relation", Toast.LENGTH_SHORT).show();
            return false;

        } else {
            if (sharePref.getRegisterAs() != 0) {

            }

        }


        return true;

    }

    /**
     * A variant of the validation that checks name, email pattern, mobile length and a non-empty
     * password, in that order. It stops at the first failure just like checkValidation.
     */
    private boolean checkValidations() {

        if (isEmpty(username)) {
            username.setError("Enter your name");
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(usermail.getText().toString()).matches()) {

            usermail.setError("Invalid mail-id");
            return false;

        } else if (usermob.getText().toString().length() < 10) {
            usermob.setError("Invalid mob no");
            return false;

        } else if (isEmpty(user_pas)) {
            Toast.makeText(this, "Enter a password", Toast.LENGTH_SHORT).show();
            return false;

        } else {

        }


        return true;

    }


    /**
     * Defers to the default behaviour, which closes this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
