package com.sellalin.dcollection.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sellalin.dcollection.R;

/**
 * Confirms a sent form. The "success" extra names what was sent ("request" for a service request,
 * "query" for a contact query); the button goes back to the hub.
 */
public class SuccessPage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success_page);
        TextView message = findViewById(R.id.success_message);
        if ("request".equals(getIntent().getStringExtra("success"))) {
            message.setText("Your service request has been submitted. We will contact you soon.");
        } else {
            message.setText("Thank you for contacting us. We will get back to you soon.");
        }
        findViewById(R.id.go_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SuccessPage.this, MainActivity.class));
                finish();
            }
        });
    }
}
