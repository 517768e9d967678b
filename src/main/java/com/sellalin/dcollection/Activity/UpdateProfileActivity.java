/*
 * Shows a profile form pre-filled with the stored user name and with the mobile, address, pincode
 * and mail passed in the launching intent's extras, then sends the edited values to a
 * profile-update endpoint when the button is pressed. The click shows a progress dialog and hands
 * a URL with an encoded query string to StringRequestApi, which answers through sucessApi or
 * failApi on this activity. Both callbacks dismiss the dialog the click showed. A reply whose
 * result text contains "successfully" opens MemberProfile and closes this screen.
 */
package com.sellalin.dcollection.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.Api.ApiResponceInteface;
import com.sellalin.dcollection.Api.StringRequestApi;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.GlobalProgresBar;
import com.sellalin.dcollection.Utils.SharePref;

import org.json.JSONArray;

public class UpdateProfileActivity extends AppCompatActivity implements ApiResponceInteface {
    private static final String TAG = "UpdateProfileActivity";

    /**
     * Supplies the user name shown in the form and the login ID sent as the mRegno query
     * parameter.
     */
    SharePref sharePref;
    GlobalProgresBar progresBar;

    @BindView(R.id.update_name)
    EditText update_name;
    @BindView(R.id.update_number)
    EditText update_mob;
    @BindView(R.id.update_mail)
    EditText update_mail;
    @BindView(R.id.update_pincode)
    EditText update_pincode;
    @BindView(R.id.update_add)
    EditText update_add;
    @BindView(R.id.update_profile)
    Button update_profile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_profile);
        // Binding has to follow setContentView so the annotated fields can find their views;
        // before this they are null.
        ButterKnife.bind(this);
        sharePref=new SharePref(this);

        update_name.setText(sharePref.getUserName());

        // If the intent has no extras bundle, getExtras() returns null and the first setText
        // throws, so the catch leaves the remaining fields empty instead of crashing the screen.
        try{
            update_mob.setText(getIntent().getExtras().getString("mob"));
            update_add.setText(getIntent().getExtras().getString("add"));
            update_pincode.setText(getIntent().getExtras().getString("pin"));
            update_mail.setText(getIntent().getExtras().getString("mail"));
        }catch (Exception e){
            e.printStackTrace();
        }

        // Created before any click can happen, so both callbacks dismiss the same dialog instance
        // the click showed.
        progresBar = new GlobalProgresBar();
        update_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progresBar.ProgressDialogShow(UpdateProfileActivity.this);
                // Each field goes through Uri.encode so spaces and ampersands in user input cannot
                // break the query; for example "12 A&B Road" becomes "12%20A%26B%20Road". The
                // login ID is appended without encoding.
                String url = "https://api.shop.example/api/MemberService/updateprofile?mRegno=" + sharePref.getLoginUserID()
                        + "&Name=" + Uri.encode(update_name.getText().toString()) + "&mobile=" + Uri.encode(update_mob.getText().toString())
                        + "&mailid=" + Uri.encode(update_mail.getText().toString()) + "&pincode=" + Uri.encode(update_pincode.getText().toString())
                        + "&address=" + Uri.encode(update_add.getText().toString());
                // This activity is passed both as the context and as the ApiResponceInteface that
                // receives the reply.
                StringRequestApi.getInstance().getJsonValuePutType(UpdateProfileActivity.this, url, UpdateProfileActivity.this);
            }
        });
    }


    @Override
    public void sucessApi(JSONArray jsonArray) {
        progresBar.dismissProgressDialog();
        try {
            // Reads only the first element of the array; an empty array or a missing key throws
            // into the catch, and then no toast is shown.
            String result = jsonArray.getJSONObject(0).getString("updateprofileResult");
            if (result.contains("successfully")) {
                startActivity(new Intent(UpdateProfileActivity.this, MemberProfile.class));
                finish();
            }
            // Runs whether or not the result matched, so the server's message reaches the user in
            // both cases.
            Toast.makeText(this, result, Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void failApi(String Error) {
        // Also dismissed here so that a failed request does not leave the dialog on screen.
        progresBar.dismissProgressDialog();
        Toast.makeText(this, Error, Toast.LENGTH_SHORT).show();
    }
}
