/*
 * Entry screen offering distributor sign-up, user sign-up or login. Every click first checks
 * connectivity through Constant.checkNetwork and only shows a toast when offline. For sign-up it
 * records the chosen role in SharePref, 1 for dist_register and 0 for user_register, before
 * opening SignUpActivity. Login opens LoginActivity and finishes this screen.
 */
package com.sellalin.dcollection.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.Constant;
import com.sellalin.dcollection.Utils.SharePref;

public class RegisterOptionActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.dist_register)
    Button distRegister;
    @BindView(R.id.user_register)
    Button userRegister;
    @BindView(R.id.login_here)
    TextView goLogin;
    SharePref sharePref;
    private boolean doubleBackToExitPressedOnce = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_option);
        ButterKnife.bind(this);
        sharePref = new SharePref(this);
        distRegister.setOnClickListener(this);
        userRegister.setOnClickListener(this);
        goLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The network check runs before the id switch, so offline no button navigates.
        if (!Constant.checkNetwork(this)) {
            Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
        } else {
            switch (id) {
                case R.id.dist_register:
                    // The role is saved before SignUpActivity starts so the value is already
                    // stored when it opens. This screen stays on the back stack.
                    sharePref.setRegisterAs(1);
                    startActivity(new Intent(this, SignUpActivity.class));
                    break;
                case R.id.user_register:
                    sharePref.setRegisterAs(0);
                    startActivity(new Intent(this, SignUpActivity.class));
                    break;
                case R.id.login_here:
                    startActivity(new Intent(this, LoginActivity.class));
                    // Only the login path finishes this screen, so pressing back from login does
                    // not return here.
                    finish();
                    break;
            }
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
