/*
 * Shows the business plan by loading an HTML file from the app's assets into a WebView that
 * ButterKnife binds.
 */
package com.sellalin.dcollection.Activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.R;

/**
 * The company's business plan, a page shipped in the app's assets.
 */
public class DrplPlan extends AppCompatActivity {

    @BindView(R.id.drpl_plan)
    WebView wv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drpl_plan);
        ButterKnife.bind(this);
        // bind must run first, otherwise wv is still null here.
        wv.loadUrl("file:///android_asset/drpl_plan.html");
    }
}
