/*
 * Offers a retry button that checks connectivity through Constant.checkNetwork and either opens
 * MainActivity or shows a no-Internet toast. The progress dialog is shown and then dismissed
 * straight away in both branches, because the check runs synchronously on the click.
 */
package com.sellalin.dcollection.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.Constant;
import com.sellalin.dcollection.Utils.GlobalProgresBar;

public class EmptyActivity extends AppCompatActivity {
    @BindView(R.id.retry)
    TextView retry;
    GlobalProgresBar globalProgresBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);
        ButterKnife.bind(this);
        globalProgresBar = new GlobalProgresBar();

        // Each tap repeats the check, so the user can stay on this screen and retry until a
        // connection is reported.
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                globalProgresBar.ProgressDialogShow(EmptyActivity.this);
                if (Constant.checkNetwork(EmptyActivity.this)) {
                    globalProgresBar.dismissProgressDialog();
                    // This activity is not finished, so Back from MainActivity can return to it.
                    startActivity(new Intent(EmptyActivity.this, MainActivity.class));
                } else {
                    globalProgresBar.dismissProgressDialog();
                    Toast.makeText(EmptyActivity.this, "No Internet Found", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
