/*
 * Binds the tab strip with ButterKnife and finds the view pager directly. It gives the pager a
 * ReportPagerAdapter on the support fragment manager and links the two, so the tabs take their
 * titles and selection from the pager.
 */
package com.sellalin.dcollection.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.sellalin.dcollection.Adapter.ReportPagerAdapter;
import com.sellalin.dcollection.R;

/**
 * The member's payout reports: two tabs, "Payout Incentive" (FragIncentive) and "E-Account"
 * (FragAccStatement), paged by ReportPagerAdapter.
 */
public class PayReportActivity extends AppCompatActivity {

    @BindView(R.id.report_tab)
    TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_report);
        ButterKnife.bind(this);

        ViewPager viewPager = findViewById(R.id.report_pager);
        viewPager.setAdapter(new ReportPagerAdapter(getSupportFragmentManager(), this));
        // Runs after setAdapter so the tabs are built from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
    }
}
