/*
 * Shows the activity_about layout and binds its back image with ButterKnife; a tap on that image
 * finishes this activity and returns to the screen that opened it.
 */
package com.sellalin.dcollection.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.R;

/**
 * A plain page about the company; the back image closes it.
 */
public class About extends AppCompatActivity {

    @BindView(R.id.back_about)
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // bind has to follow setContentView, because it looks the view up in that layout; until it
        // runs, imageView is null.
        ButterKnife.bind(this);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
