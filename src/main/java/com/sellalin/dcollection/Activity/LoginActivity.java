/*
 * Login screen that routes four clickable views through one onClick switch. Login reads ID and
 * password, sends them with Retrofit, and on the first response entry with a positive registration
 * number stores that user's details in SharePref and opens MainActivity. Sign-up is reached only
 * with a network connection and after a two-second progress dialog that sets the register-as value
 * to 1. Forgot-password and skip open their screens directly. The back button needs two presses
 * within two seconds before it sends the user to the home screen.
 */
package com.sellalin.dcollection.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.Api.ApiClient;
import com.sellalin.dcollection.Api.ApiInterface;
import com.sellalin.dcollection.Model.LoginUserModel;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.Constant;
import com.sellalin.dcollection.Utils.GlobalProgresBar;
import com.sellalin.dcollection.Utils.SharePref;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.member_id)
    EditText loginId;

    @BindView(R.id.member_pass)
    EditText loginPass;

    @BindView(R.id.goto_signup)
    TextView goto_signup;

    @BindView(R.id.skip)
    TextView skip;

    @BindView(R.id.gotoForgot)
    TextView gotoForgot;

    @BindView(R.id.member_login)
    Button memberlogin;


    SharePref sharePref;
    GlobalProgresBar progressDialog;


    /**
     * Read fresh from the two EditTexts on each login click.
     */
    String login_id, login_pass;

    /**
     * Stays true for 2000 ms after a back press and is reset by a posted Runnable.
     */
    private boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        progressDialog=new GlobalProgresBar();

        // Gives the keyboard a Go key; the listener routes it to performClick so the same checks
        // run as for a button tap.
        loginPass.setImeOptions(EditorInfo.IME_ACTION_GO);
        loginPass.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    memberlogin.performClick();
                    handled = true;
                }
                // Returning false for other actions leaves them to the default handling.
                return handled;
            }
        });

        sharePref = new SharePref(this);

        gotoForgot.setOnClickListener(this);
        goto_signup.setOnClickListener(this);
        skip.setOnClickListener(this);
        memberlogin.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goto_signup:
                // The network check guards only the sign-up path.
                boolean check_net=Constant.checkNetwork(this);
                if (check_net) {
                    progressDialog.ProgressDialogShow(this);
                    // The dialog stays up for 2000 ms; the register-as value is saved just before
                    // SignUpActivity starts.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismissProgressDialog();
                            sharePref.setRegisterAs(1);
                            startActivity(new Intent(LoginActivity.this, SignUpActivity.class));
                        }
                    }, 2000);
                } else {
                    Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.gotoForgot:
                startActivity(new Intent(LoginActivity.this, FogotPasswordActivity.class));
                break;
            case R.id.skip:
                // Opens MainActivity without writing any login state.
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                break;

            case R.id.member_login:
                login_id = loginId.getText().toString();
                login_pass = loginPass.getText().toString();

                // Only empty fields are rejected, so whitespace counts as input.
                if (!login_id.isEmpty() && !login_pass.isEmpty()) {
                    // Every branch of the callback below dismisses this dialog.
                    progressDialog.LoginProgressShow(this);
                    ApiInterface apiInterface = ApiClient.getNetworkData().create(ApiInterface.class);

                    Call<ArrayList<LoginUserModel>> call = apiInterface.getLoginResult(login_id, login_pass);

                    // The call runs asynchronously, and Retrofit on Android delivers the callbacks
                    // on the main thread, so the UI work inside them is allowed.
                    call.enqueue(new Callback<ArrayList<LoginUserModel>>() {
                        @Override
                        public void onResponse(Call<ArrayList<LoginUserModel>> call, Response<ArrayList<LoginUserModel>> response) {
                            try {
                                boolean loggedIn = false;
                                // A null body, for example on an error status, leaves loggedIn
                                // false and leads to the fail toast.
                                if (response.body() != null) {
                                    ArrayList<LoginUserModel> user = response.body();
                                    for (int i = 0; i < user.size(); i++) {
                                        int regno = user.get(i).getRegno();
                                        String userName = user.get(i).getUserName();
                                        String imgUrl = user.get(i).getImgUrl();
                                        String id = user.get(i).getId();
                                        int gender_id = user.get(i).getGender_id();
                                        int ship_id = user.get(i).getShip_id();
                                        // Only a positive registration number counts as a
                                        // successful login. For example, a response holding one
                                        // entry with regno 0 is skipped and ends in "Login fail
                                        // !".
                                        if (regno > 0) {
                                            loggedIn = true;
                                            // These values are read by other screens;
                                            // LevelReportActivity builds its request from
                                            // getLoginUserID.
                                            sharePref.setLoginSuccess(true);
                                            sharePref.setLoginUserID(regno);
                                            sharePref.setUserName(userName);
                                            sharePref.setUserImage(imgUrl);
                                            sharePref.setShipingAddress(ship_id);
                                            sharePref.setCheckGender(gender_id);
                                            sharePref.setLoginId(id);
                                            progressDialog.dismissProgressDialog();
                                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                            startActivity(intent);
                                        }
                                    }
                                }
                                // Reached when no entry had a positive regno.
                                if (!loggedIn) {
                                    progressDialog.dismissProgressDialog();
                                    Toast.makeText(getApplicationContext(), "Login fail !", Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                // Any exception while reading entries gets the same dismissal and
                                // message as a rejected login.
                                progressDialog.dismissProgressDialog();
                                Toast.makeText(getApplicationContext(), "Login fail !", Toast.LENGTH_LONG).show();
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<ArrayList<LoginUserModel>> call, Throwable t) {
                            // A network failure only closes the dialog and shows no message.
                            progressDialog.dismissProgressDialog();
                        }
                    });
                } else {
                    Toast.makeText(this, "fill all field", Toast.LENGTH_SHORT).show();
                }

                break;

        }
    }

    @Override
    public void onBackPressed() {
        // A second press within the window starts the home screen with an intent; this activity is
        // not finished.
        if (doubleBackToExitPressedOnce) {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startMain);
        }
        // The flag is set and the toast shown on every press, including the one that opens the
        // home screen. For example, presses at 0 s and 1.5 s open home, but a press at 2.5 s finds
        // the flag reset and only shows the toast.
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }
}
