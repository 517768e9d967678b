/*
 * Requests a password reset for the entered mobile number through a Volley POST to the Forgetpass
 * endpoint. The number is sent as a URL query parameter, not in the request body. The reply text
 * decides the outcome: a message containing the known success phrase hides the form and shows that
 * message, and any other text appears as a toast. A progress dialog opened on the click is
 * dismissed on success, error and exception paths. The back image returns to LoginActivity and
 * closes this screen.
 */
package com.sellalin.dcollection.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.GlobalProgresBar;

public class FogotPasswordActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.btn_reset)
    Button btn_reset;
    @BindView(R.id.gotomain)
    ImageView gotomain;
    @BindView(R.id.reset_id)
    EditText login_id;
    @BindView(R.id.forgot_layout)
    LinearLayout forgot_layout;
    @BindView(R.id.success_result)
    TextView success_result;
    @BindView(R.id.success_layout)
    RelativeLayout success_layout;
    GlobalProgresBar progresBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fogot_password);
        ButterKnife.bind(this);
        progresBar=new GlobalProgresBar();

        btn_reset.setOnClickListener(this);
        gotomain.setOnClickListener(this);
    }

    private void sendPassword(String s) {
        // A new request queue is made for each reset request instead of being shared or reused.
        RequestQueue queue = Volley.newRequestQueue(this);
        // Uri.encode escapes the input, so characters such as "+" or "&" in the typed value cannot
        // break the query string.
        String apiURl = "https://api.store.example/api/MemberService/Forgetpass?mobl=" + Uri.encode(s);

        StringRequest req =
                new StringRequest(Request.Method.POST, apiURl,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                            try{
                                // Success is recognised only by this exact substring; a reply
                                // phrased any other way, even a successful one, is shown as a
                                // toast and the form stays visible.
                                if (!response.contains("Password has been sent to your")) {
                                    Toast.makeText(FogotPasswordActivity.this, response, Toast.LENGTH_SHORT).show();
                                }
                                else {
                                    // Clearing the field before the form is hidden keeps the
                                    // number from showing if the form is shown again.
                                    login_id.setText("");
                                    success_result.setText(response);
                                    forgot_layout.setVisibility(View.GONE);
                                    success_layout.setVisibility(View.VISIBLE);
                                }
                                progresBar.dismissProgressDialog();
                            }catch (Exception e){
                                progresBar.dismissProgressDialog();
                                e.printStackTrace();
                            }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Timeouts, HTTP errors and no-connection cases all arrive here, and the
                        // VolleyError's text is shown as it is.
                        Toast.makeText(FogotPasswordActivity.this, error.toString(), Toast.LENGTH_SHORT).show();
                        progresBar.dismissProgressDialog();
                    }
                });
        queue.add(req);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gotomain:
                startActivity(new Intent(FogotPasswordActivity.this, LoginActivity.class));
                // Finishing means Back from the login screen does not return here.
                finish();
                break;
            case R.id.btn_reset:
                // Only a fully empty field is rejected; spaces alone pass and are sent.
                if (login_id.getText().toString().equals("")) {
                    Toast.makeText(this, "Enter MobileNo to reset", Toast.LENGTH_SHORT).show();
                } else {
                   // The dialog opens before the request is queued, so every path in
                   // sendPassword's listeners has one to dismiss.
                   progresBar.ProgressDialogShow(FogotPasswordActivity.this);
                    // Fires the field's done editor action before the request is sent.
                    login_id.onEditorAction(EditorInfo.IME_ACTION_DONE);
                    sendPassword(login_id.getText().toString());
                }

        }
    }

}
