/*
 * Collects a name, e-mail, phone and message, refuses to send while any of them is empty, and
 * posts the four values through the Retrofit API. A reply with a body opens SuccessPage with the
 * "query" marker and closes the form. A network failure shows a toast and leaves the form filled,
 * so the user can send again.
 */
package com.sellalin.dcollection.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sellalin.dcollection.Api.ApiClient;
import com.sellalin.dcollection.Api.ApiInterface;
import com.sellalin.dcollection.Model.RegisterUserModel;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.GlobalProgresBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The contact form: name, e-mail, phone and message go to the company as a support query, then
 * SuccessPage confirms it.
 */
public class ContactUs extends AppCompatActivity {

    /**
     * Looked up once in onCreate; sendQuery reads them again on every tap.
     */
    EditText name;
    EditText email;
    EditText phone;
    EditText message;
    GlobalProgresBar globalProgresBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        globalProgresBar = new GlobalProgresBar();
        name = findViewById(R.id.contact_name);
        email = findViewById(R.id.contact_mail);
        phone = findViewById(R.id.contact_phone);
        message = findViewById(R.id.contact_message);
        findViewById(R.id.back_contact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.send_query).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendQuery();
            }
        });
    }

    private void sendQuery() {
        // TextUtils.isEmpty counts only zero-length text as empty, so a field of spaces passes.
        // The first empty field shows one toast and ends the method.
        for (EditText field : new EditText[]{name, email, phone, message}) {
            if (TextUtils.isEmpty(field.getText().toString())) {
                Toast.makeText(this, "fill all field", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // The dialog is shown only after the check passes, so a rejected form never leaves it
        // open.
        globalProgresBar.ProgressDialogShow(this);
        ApiClient.getNetworkData().create(ApiInterface.class).sendQuery(name.getText().toString(), email.getText().toString(),
                phone.getText().toString(), message.getText().toString()).enqueue(new Callback<RegisterUserModel.SubmitQuery>() {
            @Override
            public void onResponse(Call<RegisterUserModel.SubmitQuery> call, Response<RegisterUserModel.SubmitQuery> response) {
                globalProgresBar.dismissProgressDialog();
                // With Retrofit a non-2xx reply has a null body. Such a reply only closes the
                // dialog: no message appears and the form stays open.
                if (response.body() != null) {
                    Intent intent = new Intent(ContactUs.this, SuccessPage.class);
                    intent.putExtra("success", "query");
                    startActivity(intent);
                    // finish takes the form off the back stack, so pressing back on SuccessPage
                    // does not return to the filled form.
                    finish();
                }
            }

            @Override
            public void onFailure(Call<RegisterUserModel.SubmitQuery> call, Throwable t) {
                globalProgresBar.dismissProgressDialog();
                Toast.makeText(ContactUs.this, "Server Error or Internet Issue", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
