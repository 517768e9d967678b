/*
 * Lets the user change either the login password or the security password. onCreate binds views
 * and a radio-group listener that sets passId from the checked button's text. onClick validates
 * the three fields, checks that new and confirm match, shows a progress dialog and calls
 * ChangeLoginPassword or ChangeSecutityPassword according to passId. Both send the SharePref user
 * id with the old and new password through Retrofit, and on success hide passlayout, show
 * successlayout and clear the fields; from there gotomain opens MainActivity.
 */
package com.sellalin.dcollection.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.Api.ApiClient;
import com.sellalin.dcollection.Api.ApiInterface;
import com.sellalin.dcollection.Model.ChangePasswordModel;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.GlobalProgresBar;
import com.sellalin.dcollection.Utils.SharePref;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.back)
    ImageView backpress;
    @BindView(R.id.btn_changePass)
    Button button;
    @BindView(R.id.conf_pass)
    EditText edt_confPass;
    @BindView(R.id.new_pass)
    EditText edt_newPass;
    @BindView(R.id.old_pass)
    EditText edt_oldPass;
    GlobalProgresBar globalProgresBar;
    @BindView(R.id.gotomain)
    ImageView gotomain;
    @BindView(R.id.password_layout)
    RelativeLayout passlayout;
    @BindView(R.id.change_pass)
    RadioGroup radioGroup;
    SharePref sharePref;
    @BindView(R.id.success_layout)
    RelativeLayout successlayout;
    /**
     * Starts at 1, so submitting without touching the radio group changes the login password.
     */
    int passId=1;


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        this.sharePref=new SharePref(this);
        this.globalProgresBar=new GlobalProgresBar();
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Matches on the button's visible text, so any other label leaves passId at its
                // previous value.
                RadioButton checkedRadioButton = radioGroup.findViewById(i);
                if(checkedRadioButton.getText().toString().equals("Login Password")){
                    passId = 1;
                }
                else if (checkedRadioButton.getText().toString().equals("Security Password")){
                    passId = 2;
                }
            }
        });
        this.backpress.setOnClickListener(this);
        this.gotomain.setOnClickListener(this);
        this.button.setOnClickListener(this);
    }

    /**
     * The security endpoint answers with a ChangePasswordModel.ChangeSecurityPass whose text is
     * searched for the rejection message; the field texts are read when this runs, after onClick
     * has already validated them.
     */
    private void ChangeSecutityPassword(int aLoginUserID) {
        ApiClient.getNetworkData().create(ApiInterface.class).
                getSecurityPass(aLoginUserID,this.edt_oldPass.getText().toString(),this.edt_newPass.getText().toString()).
                enqueue(new Callback<ChangePasswordModel.ChangeSecurityPass>() {
                    @Override // retrofit2.Callback
                    public void onFailure(Call<ChangePasswordModel.ChangeSecurityPass> call, Throwable throwable) {
                        Toast.makeText(ChangePasswordActivity.this, "Server error or Internet issue", Toast.LENGTH_SHORT).show();
                        ChangePasswordActivity.this.globalProgresBar.dismissProgressDialog();
                    }

                    @Override // retrofit2.Callback
                    public void onResponse(Call<ChangePasswordModel.ChangeSecurityPass> call, Response<ChangePasswordModel.ChangeSecurityPass> response) {
                        Log.d("response",response.toString());
                        try {
                            if (response.body() != null) {
                                // Only this exact substring counts as a wrong old password; any
                                // other text is treated as success.
                                if (response.body().getChangeSecurityPass().contains("Invalid Old Tansaction Password")) {
                                    ChangePasswordActivity.this.globalProgresBar.dismissProgressDialog();
                                    ChangePasswordActivity.this.edt_oldPass.setError("Invalid Old Password");
                                    ChangePasswordActivity.this.edt_oldPass.setText("");
                                } else {
                                    // Re-applies colorPrimary to the status bar before swapping to
                                    // the success layout.
                                    ChangePasswordActivity.this.getWindow().setStatusBarColor(ChangePasswordActivity.this.getResources().getColor(R.color.colorPrimary));
                                    ChangePasswordActivity.this.globalProgresBar.dismissProgressDialog();
                                    ChangePasswordActivity.this.successlayout.setVisibility(View.VISIBLE);
                                    ChangePasswordActivity.this.passlayout.setVisibility(View.GONE);
                                    ChangePasswordActivity.this.edt_oldPass.setText("");
                                    ChangePasswordActivity.this.edt_newPass.setText("");
                                    ChangePasswordActivity.this.edt_confPass.setText("");
                                }
                            } else {
                                Toast.makeText(ChangePasswordActivity.this, "Server error or Internet issue", Toast.LENGTH_SHORT).show();
                                ChangePasswordActivity.this.globalProgresBar.dismissProgressDialog();
                            }
                        }
                        catch (Exception e) {
                            // An exception inside the try is only printed; if it is thrown before
                            // a dismiss call, the progress dialog stays open.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Same flow as ChangeSecutityPassword, but the endpoint returns a plain String and the
     * rejection text searched for is Invalid Old Password.
     */
    private void ChangeLoginPassword(int aLoginUserID) {
        ApiClient.getNetworkData().create(ApiInterface.class).
                getPassResponse(aLoginUserID,this.edt_oldPass.getText().toString(),this.edt_newPass.getText().toString()).
                enqueue(new Callback<String>() {
                    @Override // retrofit2.Callback
                    public void onFailure(Call<String> call, Throwable throwable) {
                        // A network or conversion failure shows a toast and closes the dialog,
                        // leaving the form as typed.
                        Toast.makeText(ChangePasswordActivity.this, "Server error or Internet issue", Toast.LENGTH_SHORT).show();
                        ChangePasswordActivity.this.globalProgresBar.dismissProgressDialog();
                    }

                    @Override // retrofit2.Callback
                    public void onResponse(Call<String> call, Response<String> response) {
                        try {
                            if (response.body() != null) {
                                // Substring match on the raw body: a body of "Error: Invalid Old
                                // Password" counts as a rejection, anything else as success.
                                if (response.body().toString().contains("Invalid Old Password")) {
                                    ChangePasswordActivity.this.globalProgresBar.dismissProgressDialog();
                                    ChangePasswordActivity.this.edt_oldPass.setError("Invalid Old Password");
                                    ChangePasswordActivity.this.edt_oldPass.setText("");
                                } else {
                                    ChangePasswordActivity.this.globalProgresBar.dismissProgressDialog();
                                    ChangePasswordActivity.this.successlayout.setVisibility(View.VISIBLE);
                                    ChangePasswordActivity.this.passlayout.setVisibility(View.GONE);
                                    ChangePasswordActivity.this.edt_oldPass.setText("");
                                    ChangePasswordActivity.this.edt_newPass.setText("");
                                    ChangePasswordActivity.this.edt_confPass.setText("");
                                }
                            } else {
                                // Retrofit gives no body for an error status, so such a response
                                // is reported the same way as a network failure.
                                Toast.makeText(ChangePasswordActivity.this, "Server error or Internet issue", Toast.LENGTH_SHORT).show();
                                ChangePasswordActivity.this.globalProgresBar.dismissProgressDialog();
                            }
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Checks old, new and confirm in that order and stops at the first empty one with the same
     * toast; whitespace-only text is not empty to TextUtils.isEmpty, so it passes.
     */
    private boolean checkValidation() {
        if (isEmpty(this.edt_oldPass)) {
            Toast.makeText(this, "fill all field", Toast.LENGTH_SHORT).show();
            return false;
        } else if (isEmpty(this.edt_newPass)) {
            Toast.makeText(this, "fill all field", Toast.LENGTH_SHORT).show();
            return false;
        } else if (isEmpty(this.edt_confPass)) {
            Toast.makeText(this, "fill all field", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    boolean isEmpty(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString());
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Branches on the view id: back goes back, gotomain opens MainActivity and finishes, and
        // only btn_changePass reaches validation and submission.
        int id = view.getId();
        if (id == R.id.back) {
            onBackPressed();
        } else if (id != R.id.btn_changePass) {
            if (id == R.id.gotomain) {
                startActivity(new Intent(this, MainActivity.class));
                // finish removes this screen, so pressing back in MainActivity does not return to
                // the success layout.
                finish();
            }
        } else if (!checkValidation()) {
        } else {
            // Runs after the emptiness checks, so the mismatch error only appears when all three
            // fields have text; for example new "abc1" and confirm "abc2" stop here and send no
            // request.
            if (!this.edt_newPass.getText().toString().equals(this.edt_confPass.getText().toString())) {
                this.edt_confPass.setError("Password not match");
                return;
            }
            // Shown before dispatch; each request callback, or the fallback branch below,
            // dismisses it.
            this.globalProgresBar.ProgressDialogShow(this);
            if(passId == 1){
                ChangeLoginPassword(this.sharePref.getLoginUserID());
            }
            else if(passId == 2){
                ChangeSecutityPassword(this.sharePref.getLoginUserID());
            }else{
                // Reached only when passId is neither 1 nor 2, in which case the dialog just shown
                // is closed again.
                Toast.makeText(ChangePasswordActivity.this, "Select Password Type to reset", Toast.LENGTH_SHORT).show();
                globalProgresBar.dismissProgressDialog();
            }

        }
    }
}
